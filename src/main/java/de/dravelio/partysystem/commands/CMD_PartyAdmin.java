/*
 * Handles the admin command for players who hold the permission node named in the config. With no
 * arguments it prints help; otherwise it deletes a party, clears every player's vote flag or opens
 * the election GUI.
 */
package de.dravelio.partysystem.commands;

import de.dravelio.partysystem.PartySystem;
import de.dravelio.partysystem.api.parties.PartyManager;
import de.dravelio.partysystem.files.Temporary_File;
import de.dravelio.partysystem.guis.ElectionGUI;
import de.dravelio.partysystem.util.Vars;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_PartyAdmin implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("partyadmin")) {
			if(sender instanceof Player) {
				
				Player p = (Player) sender;
				
				if(p.hasPermission(PartySystem.getInstance().getConfig().getString("PartySystem.Permissions.PartyAdminCMD"))) {

					// More than two arguments gets a usage line; one or two arguments that match
					// no subcommand get no reply.
					if(args.length > 2) {
						p.sendMessage(Vars.pr + "§cUsage: /padmin");
					} else if(args.length == 0) {
						
						p.sendMessage(Vars.pr + "§4PartyAdmin §7Commands");
						p.sendMessage("§7- §c/padmin delete [String<Party>] §7- §cDeletes a §4Party§c.");
						p.sendMessage("§7- §c/padmin resetvotes §7- §cResets votes that all players can vote again.");
						p.sendMessage("§7- §c/padmin elections §7- §cStarts/Stops the election phase.");
						
					} else if(args.length == 2 && args[0].equalsIgnoreCase("delete")) {
						
						String partyName = args[1];
						
						if(PartyManager.isExisting(partyName) == false) {
							p.sendMessage(Vars.pr + "§cThis party doesn't exist!");
							return true;
						}
						
						PartyManager.deleteParty(partyName);
						p.sendMessage(Vars.pr + "§7You deleted the party §e" + partyName);
						
					} else if(args.length == 1 && args[0].equalsIgnoreCase("resetvotes")) {
						
						// Clearing the whole hasVoted section makes each player's vote check read
						// false again, so everyone can vote.
						Temporary_File.tCfg.set("Votes.hasVoted", null);
						Temporary_File.saveFile();
						p.sendMessage(Vars.pr + "§7Now, all players can vote again!");
						
					} else if(args.length == 1 && args[0].equalsIgnoreCase("elections")) {
						
						ElectionGUI.openGUI(p);
						
					}
					
				}
				
			}
		}
		
		// Returning true in every case means Bukkit never shows the usage text from the plugin
		// description.
		return true;
	}

}
