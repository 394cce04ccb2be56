/*
 * Abstract base for the menus; its static openGUI does nothing.
 */
package de.dravelio.partysystem.guis;

import org.bukkit.entity.Player;

/*
	GUI CLASS
*/
public abstract class GUIClass {

	public static void openGUI(Player p) {
		
	}
	
}
