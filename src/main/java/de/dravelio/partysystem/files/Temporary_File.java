/*
 * Holds a shared YAML configuration for temporary per-player data, loaded from its file when the
 * class is initialized and written back by saveFile.
 */
package de.dravelio.partysystem.files;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/*
	TEMPORARY FILE
*/
public class Temporary_File {
	
	//Temporary-File
	public static File tFile = new File("plugins//PartySystem//Temporary//Temporary.yml");
	public static YamlConfiguration tCfg = YamlConfiguration.loadConfiguration(tFile);
	
	//Save File
	public static void saveFile() {
		try {
			tCfg.save(tFile);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
		
		
}
