/*
 * Handles the player command for creating and running parties, gated by a permission node read
 * from the config. Each subcommand checks its preconditions in a fixed order, replies and stops at
 * the first failure, then calls PartyManager for the party data. Per-player flags (the temporary
 * party name, the in-party marker and the has-voted marker) are recorded in the temporary file.
 * Creating a party also opens the creation GUI for it, and voting is refused unless a boolean in
 * the config is set.
 */
package de.dravelio.partysystem.commands;

import de.dravelio.partysystem.PartySystem;
import de.dravelio.partysystem.api.parties.PartyManager;
import de.dravelio.partysystem.files.PartyList_File;
import de.dravelio.partysystem.files.Temporary_File;
import de.dravelio.partysystem.guis.CreateGUI;
import de.dravelio.partysystem.util.Vars;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_PartySystem implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("partysystem")) {
			if(sender instanceof Player) {
				
				Player p = (Player) sender;
				
				if(p.hasPermission(PartySystem.getInstance().getConfig().getString("PartySystem.Permissions.PartySystemCMD"))) {

					// Any argument count or subcommand not matched below gets no reply.
					if(args.length == 0) {
						
						p.sendMessage(Vars.pr + "§7PartySystem Commands");
						p.sendMessage("§7Current §ePresident§7: §e" + PartyManager.getPresident());
						p.sendMessage("§7- §a/psystem create [String<PartyName>] §7- Creates a §5Party§7.");
						p.sendMessage("§7- §a/psystem delete [String<PartyName>] §7- Deletes your §5Party§7.");
						p.sendMessage("§7- §a/psystem join [String<PartyName>] §7- Joins a §5Party§7.");
						p.sendMessage("§7- §a/psystem leave [String<PartyName>] §7- Leaves a §5Party§7.");
						p.sendMessage("§7- §a/psystem vote [String<PartyName>] §7- Choose a §5Party§7 in a election§7.");
						p.sendMessage("§7- §a/psystem list §7- Lists all available §5Parties§7.");
						p.sendMessage("§7- §a/psystem info [String<PartyName>] §7- Lists all informations about a §5Party§7.");
						p.sendMessage("§7Current §ePartySystem §7Version: §e" + PartySystem.getInstance().getDescription().getVersion());
						
					} else if(args.length == 1 && args[0].equalsIgnoreCase("list")) {
						
						// Reads the list file directly instead of PartyManager's copy; an absent
						// key gives null, which is handled below.
						ArrayList<String> partyList = (ArrayList<String>) PartyList_File.plistCfg.getList("PartyList");
						
						if(partyList == null || partyList.isEmpty() == true) {
							p.sendMessage(Vars.pr + "§cThere are no parties created!");
						} else {
							
							p.sendMessage(Vars.pr + "§7Parties:");
							p.sendMessage("§7Amount of Parties: §e" + partyList.size());
							p.sendMessage("§7Parties:");
							// Prints the list's toString, for example [Reds, Blues].
							p.sendMessage("§e" + partyList);
							
						}
						
					} else if(args.length == 2 && args[0].equalsIgnoreCase("create")) {
						
						String partyName = args[1];
						
						// Membership is checked against the list of players in any party, so both
						// create and join refuse a player who is already in some party.
						if(PartyManager.isPartyMember(p.getName()) == true) {
							p.sendMessage(Vars.pr + "§cYou are already in a party!");
							return true;
						}
						
						// A dot would split the name into nested YAML paths under Parties, so such
						// names are refused.
						if(partyName.contains(".") == true) {
							p.sendMessage(Vars.pr + "§cA party name can't contain a dot!");
							return true;
						}
						
						if(PartyManager.isExisting(partyName) == false) {
							
							PartyManager.createParty(partyName, p);
							// Remembers which party this player just created, keyed by player name
							// in the temporary file.
							Temporary_File.tCfg.set("Temp_PartyName_" + p.getName(), partyName);
							Temporary_File.saveFile();
							
							CreateGUI.openGUI(p, partyName);
							
							p.sendMessage(Vars.pr + "§7You created your §5Party §e" + partyName);
							p.sendMessage(Vars.pr + "§7Go find some §evoters§7!");
							
						} else {
							p.sendMessage(Vars.pr + "§cParty is already existing!");
						}
						
					} else if(args.length == 2 && args[0].equalsIgnoreCase("delete")) {
						
						String partyName = args[1];
						
						if(PartyManager.isExisting(partyName) == false) {
							p.sendMessage(Vars.pr + "§cThis party doesn't exist!");
							return true;
						}
						
						// Only the stored leader may delete here; the admin command deletes
						// without this check.
						if(PartyManager.isPartyLeader(partyName, p) == false) {
							p.sendMessage(Vars.pr + "§cYou are not the party leader!");
							return true;
						}
						
						p.sendMessage(Vars.pr + "§7You §cdeleted §7your §5Party §e" + partyName);
						
						PartyManager.deleteParty(partyName);
						
					} else if(args.length == 2 && args[0].equalsIgnoreCase("join")) {
						
						String partyName = args[1];
						
						if(PartyManager.isPartyMember(p.getName())) {
							p.sendMessage(Vars.pr + "§cYou are already in a party!");
							return true;
						}
						
						if(PartyManager.isExisting(partyName) == false) {
							p.sendMessage(Vars.pr + "§cThis party doesn't exist!");
							return true;
						}
						
						// Adds 1 to the stored count and adds the name to the party's member list
						// and to the players-in-parties list.
						PartyManager.addPartyMember(partyName, 1, p);
						p.sendMessage(Vars.pr + "§7You joined the §5Party §e" + partyName);
						
						// The leave command checks this flag, not PartyManager's list.
						Temporary_File.tCfg.set("isInParty." + p.getName(), true);
						Temporary_File.saveFile();
						
					} else if(args.length == 2 && args[0].equalsIgnoreCase("vote")) {
						
						String partyName = args[1];
						
						// Checked in this order: voting enabled, not yet voted, party exists; only
						// then is the vote counted and the flag set.
						if(PartySystem.getInstance().getConfig().getBoolean("PartySystem.Booleans.isVote") == false) {
							p.sendMessage(Vars.pr + "§cThe vote is not enabled!");
							return true;
						}
						
						if(Temporary_File.tCfg.getBoolean("Votes.hasVoted." + p.getName()) == true) {
							p.sendMessage(Vars.pr + "§cYou have already voted!");
							return true;
						}
						
						if(PartyManager.isExisting(partyName) == false) {
							p.sendMessage(Vars.pr + "§cThis party doesn't exist!");
							return true;
						}
						
						PartyManager.addVotes(partyName, 1);
						
						// Set after the vote is counted; the admin resetvotes command clears these
						// flags.
						Temporary_File.tCfg.set("Votes.hasVoted." + p.getName(), true);
						Temporary_File.saveFile();
						
						p.sendMessage(Vars.pr + "§7You §asuccessfully §7voted for §e" + partyName);
						
					} else if(args.length == 2 && args[0].equalsIgnoreCase("leave")) {
						
						String partyName = args[1];
						
						// getBoolean gives false when the flag was never set, so a player with no
						// flag is told they are not in a party.
						if(Temporary_File.tCfg.getBoolean("isInParty." + p.getName()) == false) {
							p.sendMessage(Vars.pr + "§cYou are not in a party!");
							return true;
						}
						
						if(PartyManager.isExisting(partyName) == false) {
							p.sendMessage(Vars.pr + "§cThis party doesn't exist!");
							return true;
						}
						
						// Guards against leaving a party the player is not listed in, which would
						// still lower that party's count.
						if(PartyManager.getPartyMemberList(partyName).contains(p.getName()) == false) {
							p.sendMessage(Vars.pr + "§cYou are not in this party!");
							return true;
						}
						
						PartyManager.removePartyMember(partyName, 1, p);
						p.sendMessage(Vars.pr + "§7You leaved the §5Party §e" + partyName);
						
						// Clears the marker so that the next leave is refused until the player
						// joins again.
						Temporary_File.tCfg.set("isInParty." + p.getName(), false);
						Temporary_File.saveFile();
						
					} else if(args.length == 2 && args[0].equalsIgnoreCase("info")) {
						
						String partyName = args[1];
						
						if(PartyManager.isExisting(partyName) == false) {
							p.sendMessage(Vars.pr + "§cParty doesn't exist!");
							return true;
						}
						
						p.sendMessage(Vars.pr + "§7Informations about §e" + partyName);
						p.sendMessage("§7Amount of Members: §e" + PartyManager.getPartyMember(partyName));
						p.sendMessage("§7Party leader: §e" + PartyManager.getPartyLeader(partyName));
						// Orientation and economy print as null until set, since getString returns
						// null for absent keys.
						p.sendMessage("§7Political Orientation: §e" + PartyManager.getPoliticalOrientation(partyName));
						p.sendMessage("§7Economy System: §e" + PartyManager.getEconomySystem(partyName));
						
					}
					
				}
				
			}
		}
		
		return true;
	}

}
