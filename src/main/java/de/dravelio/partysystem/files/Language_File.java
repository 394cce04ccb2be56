/*
 * Keeps the language YAML file and its configuration in static fields, which are loaded once when
 * the class is initialized.
 */
package de.dravelio.partysystem.files;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/*
	LANGUAGE FILE
*/
public class Language_File {
	
	//Language-File
	public static File lFile = new File("plugins//PartySystem//Language//Language.yml");
	public static YamlConfiguration lCfg = YamlConfiguration.loadConfiguration(lFile);
	
	//Save File
	public static void saveFile() {
		try {
			lCfg.save(lFile);
		} catch(Exception ex) {
			// Errors are only printed, so callers cannot tell whether saving failed.
			ex.printStackTrace();
		}
	}
	
	public static void loadDefaultMessages() {
	}
	
	
	
}
