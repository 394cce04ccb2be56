/*
 * Keeps party state in two YAML configurations through static helpers. The party file holds
 * per-party data (leader, member count and list, orientation, economy, votes) and the president.
 * The list file holds the party names and the players who are in any party. Two in-memory lists
 * mirror the list file: each change is applied to them, copied back into the list configuration
 * and saved. electPresident and broadcastResult walk the party list in order to pick and announce
 * the winner.
 */
package de.dravelio.partysystem.api.parties;

import de.dravelio.partysystem.files.PartyList_File;
import de.dravelio.partysystem.files.Party_File;
import de.dravelio.partysystem.util.Vars;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PartyManager {
	
	/**
	 * These copy the references that Party_File and PartyList_File hold at the moment PartyManager
	 * is first loaded.
	 */
	static File pFile = Party_File.pFile;
	static YamlConfiguration pCfg = Party_File.pCfg;
	
	/**
	 * Read once at class load; from then on these in-memory lists are what each writer copies back
	 * into the list file.
	 */
	static ArrayList<String> partyList = (ArrayList<String>) PartyList_File.plistCfg.getStringList("PartyList");
	static ArrayList<String> playersInParties = (ArrayList<String>) PartyList_File.plistCfg.getStringList("PlayersInParties");

	public static void createParty(String partyName, Player partyLeader) {
		
		ArrayList<String> tempPartyMemberList = new ArrayList<>();
		tempPartyMemberList.add(partyLeader.getName());
		
		pCfg.set("Parties." + partyName + ".Name", partyName);
		pCfg.set("Parties." + partyName + ".partyLeader", partyLeader.getName());
		// The stored count starts at 1 for the leader and is adjusted separately from
		// partyMemberList by the add and remove methods.
		pCfg.set("Parties." + partyName + ".partyMember", 1);
		pCfg.set("PartyLeaders." + partyName, partyLeader.getName());
		
		pCfg.set("Parties." + partyName + ".partyMemberList", tempPartyMemberList);
		
		Party_File.saveFile();
		
		// The new name goes to the end of partyList, which fixes its place in the results and in
		// tie-breaking in electPresident.
		partyList.add(partyName);
		
		if(isPlayersInPartiesListCreated() == true) {
			playersInParties.add(partyLeader.getName());
			
			PartyList_File.plistCfg.set("PlayersInParties", playersInParties);
		}

		PartyList_File.plistCfg.set("PartyList", partyList);
		PartyList_File.saveFile();
		
	}
	
	private static boolean isPlayersInPartiesListCreated() {
		
		if(playersInParties == null) {
			return false;
		} else {
			return true;
		}
		
	}
	
	public static void deleteParty(String partyName) {
		
		partyList.remove(partyName);
		
		// Read before the party section is removed below, since the member list lives under that
		// section.
		ArrayList<String> memberList = getPartyMemberList(partyName);
		
		// Example: players [a, b, c] and members [a, b]: a is removed at index 0, the index steps
		// back so b, now at 0, is removed too, and c remains.
		for(int i = 0; i < playersInParties.size(); i++) {
			
			for(int memberIndex = 0; memberIndex < memberList.size(); memberIndex++) {
				
				if(playersInParties.get(i).equals(memberList.get(memberIndex))) {
					playersInParties.remove(i);
					// re-check the element that moved into this index
					i--;
					break;
				}
				
			}
			
		}
		
		// Setting the whole path to null drops every key under this party, including its votes.
		pCfg.set("Parties." + partyName, null);
		
		Party_File.saveFile();
		
		PartyList_File.plistCfg.set("PlayersInParties", playersInParties);
		PartyList_File.plistCfg.set("PartyList", partyList);
		PartyList_File.saveFile();
		
	}
	
	public static String getPartyLeader(String partyName) {
		return pCfg.getString("Parties." + partyName + ".partyLeader");
	}
	
	public static int getPartyMember(String partyName) {
		// getInt yields 0 when the key is absent.
		return pCfg.getInt("Parties." + partyName + ".partyMember");
	}
	
	public static String getPoliticalOrientation(String partyName) {
		return pCfg.getString("Parties." + partyName + ".politicalOrientation");
	}
	
	public static String getEconomySystem(String partyName) {
		return pCfg.getString("Parties." + partyName + ".economicSystem");
	}
	
	public static void setPoliticalOrientation(String Orientation, String partyName) {
		
		pCfg.set("Parties." + partyName + ".politicalOrientation", Orientation);
		Party_File.saveFile();
		
	}
	
	public static void setEconomicSystem(String System, String partyName) {
		
		pCfg.set("Parties." + partyName + ".economicSystem", System);
		Party_File.saveFile();
		
	}
	
	public static String getPresident() {
		return pCfg.getString("Presidential.CurrentPresident");
	}
	
	public static ArrayList<String> getPartyMemberList(String partyName) {
		
		return (ArrayList<String>) pCfg.getStringList("Parties." + partyName + ".partyMemberList"); 
		
	}
	
	public static boolean isPartyLeader(String partyName, Player p) {
		
		if(pCfg.getString("Parties." + partyName + ".partyLeader").equals(p.getName())) {
			return true;
		} else {
			return false;
		}
		
	}
	
	public static void addPartyMember(String partyName, int Amount, Player p) {
		
		// Count and list change independently, so they only stay in step when Amount is 1.
		pCfg.set("Parties." + partyName + ".partyMember", getPartyMember(partyName) + Amount);
		
		ArrayList<String> memberList = getPartyMemberList(partyName);
		memberList.add(p.getName());
		pCfg.set("Parties." + partyName + ".partyMemberList", memberList);
		
		if(isPlayersInPartiesListCreated() == true) {
			
			playersInParties.add(p.getName());
			
			PartyList_File.plistCfg.set("PlayersInParties", playersInParties);
		}
		
		Party_File.saveFile();
		PartyList_File.saveFile();
		
	}
	
	public static void removePartyMember(String partyName, int Amount, Player p) {
		
		pCfg.set("Parties." + partyName + ".partyMember", getPartyMember(partyName) - Amount);
		
		ArrayList<String> memberList = getPartyMemberList(partyName);
		// Removes only the first matching name; the playersInParties removal below does the same.
		memberList.remove(p.getName());
		pCfg.set("Parties." + partyName + ".partyMemberList", memberList);
		
		if(isPlayersInPartiesListCreated() == true) {
			
			playersInParties.remove(p.getName());
			
			PartyList_File.plistCfg.set("PlayersInParties", playersInParties);
			
		}
		
		Party_File.saveFile();
		PartyList_File.saveFile();
		
	}
	
	public static boolean isPartyMember(String playerName) {
		
		if(playersInParties.contains(playerName)) {
			return true;
		} else {
			return false;
		}
		
	}
	
	
	
	public static void setVotes(String partyName, int Amount) {
		pCfg.set("Parties." + partyName + ".votes", Amount);
		Party_File.saveFile();
	}
	
	public static void addVotes(String partyName, int Amount) {
		
		// A party with no votes key reads as 0, so its first vote stores 1.
		pCfg.set("Parties." + partyName + ".votes", getVotes(partyName) + Amount);
		Party_File.saveFile();
		
	}
	
	public static int getVotes(String partyName) {
		return pCfg.getInt("Parties." + partyName + ".votes");
	}
	
	public static void broadcastResult() {
		
		Bukkit.broadcastMessage(Vars.pr + "§7The §eresults§7: ");
		
		int count = partyList.size();
		
		for(int i = 0; i < count; i++) {
			Bukkit.broadcastMessage(Vars.pr + "§e" + partyList.get(i) + "§7: §e" + getVotes(partyList.get(i)));
		}
		
	}
	
	public static void electPresident() {
		
		int count = partyList.size();
		String current = " ";
		
		int currentMax = 0;
		
		// Only a strictly greater count replaces the current pick, so on a tie the party earlier
		// in partyList wins; for example, votes A=3, B=5, C=5 picks B.
		for(int i = 0; i < count; i++) {
			
			if(getVotes(partyList.get(i)) > currentMax) {
				current = partyList.get(i);
				currentMax = getVotes(current);
			}
				
		}
				
		// Stores the winning party's leader name, not the party name, as president.
		pCfg.set("Presidential.CurrentPresident", getPartyLeader(current));
		Party_File.saveFile();
		
		Bukkit.broadcastMessage(Vars.pr + "§e§l" + getPartyLeader(current) + "§7 is the new §ePresident§7! May he lead the government well!");
		
	}
	
	public static void resetVotes() {
		
		int count = partyList.size();

		for(int i = 0; i < count; i++) {
			// Each call saves the file, so n parties mean n saves.
			setVotes(partyList.get(i), 0);
		}
		
	}
	
	public static boolean isExisting(String partyName) {
		
		// Three checks in turn: the file on disk, the Parties section, then that section's direct
		// keys, which are the party names.
		if(!(pFile.exists())) {
			return false;
		}
		
		if(pCfg.getConfigurationSection("Parties") == null) {
			return false;
		}
		
		if(pCfg.getConfigurationSection("Parties").getKeys(false).contains(partyName)) {
			return true;
		} else {
			return false;
		}
		
	}
	
}
