/*
 * Keeps the party list YAML file and its configuration as shared static state, loaded on first use
 * of the class; saveFile writes in-memory changes back to that file.
 */
package de.dravelio.partysystem.files;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/*
	PARTYLIST FILE
*/
public class PartyList_File {
	
	//PartyList-File
	public static File plistFile = new File("plugins//PartySystem//Parties//partyList.yml");
	public static YamlConfiguration plistCfg = YamlConfiguration.loadConfiguration(plistFile);
	
	//Save File
	public static void saveFile() {
		try {
			plistCfg.save(plistFile);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
}
