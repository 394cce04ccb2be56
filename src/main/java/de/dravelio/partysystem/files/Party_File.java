/*
 * Loads the parties YAML file once into a shared static configuration; callers edit pCfg and then
 * call saveFile to persist their changes.
 */
package de.dravelio.partysystem.files;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/*
	PARTY FILE
*/
public class Party_File {
	
	//Party-File
	public static File pFile = new File("plugins//PartySystem//Parties//parties.yml");
	public static YamlConfiguration pCfg = YamlConfiguration.loadConfiguration(pFile);
	
	//Save File
	public static void saveFile() {
		try {
			pCfg.save(pFile);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
}
