/*
 * Builds and opens a three-row menu that shows whether elections are running and offers the
 * opposite action. The state comes from the boolean PartySystem.Booleans.isVote in the plugin
 * configuration. When it is true, slot 12 shows a green "started" banner and slot 14 a red "stop"
 * button. When it is false, slot 12 offers "start" and slot 14 shows a red "stopped" banner. All
 * four banners are built up front, though only two are placed. Every other slot holds glass-pane
 * filler, and the menu is stored in Vars.electionGUI before it is opened.
 */
package de.dravelio.partysystem.guis;

import de.dravelio.partysystem.PartySystem;
import de.dravelio.partysystem.util.ItemCreator;
import de.dravelio.partysystem.util.Vars;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/*
	ELECTION GUI
*/
public class ElectionGUI extends GUIClass {
	
	public static void openGUI(Player p) {
		
		//GUI Create
		Vars.electionGUI = p.getServer().createInventory(null, 27, "§aStart/Stop GUI");
		
		//Filler
		ItemStack filler = ItemCreator.createItem("§0", 1, Material.BLACK_STAINED_GLASS_PANE, (short) 7);
		
		//Election Started
		ItemStack electionStarted = ItemCreator.createItem("§aElections started", 1, Material.GREEN_BANNER);
		
		//Start Election
		ItemStack startElection = ItemCreator.createItem("§eStart election", 1, Material.GREEN_BANNER);
		
		//Election Stopped
		ItemStack electionStopped = ItemCreator.createItem("§cElections stopped", 1, Material.RED_BANNER);
		
		//Stop Election
		ItemStack stopElection = ItemCreator.createItem("§eStop election", 1, Material.RED_BANNER);
		
		// getBoolean returns false when the path is missing, so an unset configuration skips this
		// branch and gets the stopped layout below.
		if(PartySystem.getInstance().getConfig().getBoolean("PartySystem.Booleans.isVote") == true) {
		
			//Set Items
			Vars.electionGUI.setItem(0, filler);
			Vars.electionGUI.setItem(1, filler);
			Vars.electionGUI.setItem(2, filler);
			Vars.electionGUI.setItem(3, filler);
			Vars.electionGUI.setItem(4, filler);
			Vars.electionGUI.setItem(5, filler);
			Vars.electionGUI.setItem(6, filler);
			Vars.electionGUI.setItem(7, filler);
			Vars.electionGUI.setItem(8, filler);
			
			Vars.electionGUI.setItem(9, filler);
			Vars.electionGUI.setItem(10, filler);
			Vars.electionGUI.setItem(11, filler);
			
			Vars.electionGUI.setItem(12, electionStarted);
			
			Vars.electionGUI.setItem(13, filler);
			
			Vars.electionGUI.setItem(14, stopElection);
			
			Vars.electionGUI.setItem(15, filler);
			Vars.electionGUI.setItem(16, filler);
			Vars.electionGUI.setItem(17, filler);
			Vars.electionGUI.setItem(18, filler);
			Vars.electionGUI.setItem(19, filler);
			Vars.electionGUI.setItem(20, filler);
			Vars.electionGUI.setItem(21, filler);
			Vars.electionGUI.setItem(22, filler);
			Vars.electionGUI.setItem(23, filler);
			Vars.electionGUI.setItem(24, filler);
			Vars.electionGUI.setItem(25, filler);
			Vars.electionGUI.setItem(26, filler);
		
		}
		
		// The two checks together cover both boolean values, so exactly one layout is applied; the
		// configuration is read a second time here instead of being held in a variable.
		if(PartySystem.getInstance().getConfig().getBoolean("PartySystem.Booleans.isVote") == false) {
		
			//Set Items
			Vars.electionGUI.setItem(0, filler);
			Vars.electionGUI.setItem(1, filler);
			Vars.electionGUI.setItem(2, filler);
			Vars.electionGUI.setItem(3, filler);
			Vars.electionGUI.setItem(4, filler);
			Vars.electionGUI.setItem(5, filler);
			Vars.electionGUI.setItem(6, filler);
			Vars.electionGUI.setItem(7, filler);
			Vars.electionGUI.setItem(8, filler);
			
			Vars.electionGUI.setItem(9, filler);
			Vars.electionGUI.setItem(10, filler);
			Vars.electionGUI.setItem(11, filler);
			
			// Green stays on the left and red on the right in both states; only which side shows
			// the status and which side the action swaps.
			Vars.electionGUI.setItem(12, startElection);
			
			Vars.electionGUI.setItem(13, filler);
			
			Vars.electionGUI.setItem(14, electionStopped);
			
			Vars.electionGUI.setItem(15, filler);
			Vars.electionGUI.setItem(16, filler);
			Vars.electionGUI.setItem(17, filler);
			Vars.electionGUI.setItem(18, filler);
			Vars.electionGUI.setItem(19, filler);
			Vars.electionGUI.setItem(20, filler);
			Vars.electionGUI.setItem(21, filler);
			Vars.electionGUI.setItem(22, filler);
			Vars.electionGUI.setItem(23, filler);
			Vars.electionGUI.setItem(24, filler);
			Vars.electionGUI.setItem(25, filler);
			Vars.electionGUI.setItem(26, filler);
		
		}
		
		//Open Inventory
		p.openInventory(Vars.electionGUI);
		
	}
	
}
