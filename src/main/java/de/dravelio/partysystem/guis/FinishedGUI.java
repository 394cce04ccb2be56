/*
 * Shows the player a confirmation menu once party creation is done and clears the temporary party
 * name stored for them. The name is read from the temporary configuration under Temp_PartyName_
 * plus the player's name. It is placed into the lore of a sign at the centre slot 13, then removed
 * and saved before the menu opens.
 */
package de.dravelio.partysystem.guis;

import de.dravelio.partysystem.files.Temporary_File;
import de.dravelio.partysystem.util.ItemCreator;
import de.dravelio.partysystem.util.Vars;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/*
	FINISHED GUI
*/
public class FinishedGUI extends GUIClass {

	public static void openGUI(Player p) {
		
		//GUI Create
		Vars.finishedGUI = p.getServer().createInventory(null, 27, "§5Party §7creation finished!");
		
		//Filler
		ItemStack filler = ItemCreator.createItem("§0", 1, Material.BLACK_STAINED_GLASS_PANE, (short) 7);
		
		//Information
		ArrayList<String> Lore = new ArrayList<>();
		Lore.add("§7You're done with the");
		// If no name is stored, getString gives null, and the lore shows the literal text "null".
		Lore.add("§7creation of your §5Party §e" + Temporary_File.tCfg.getString("Temp_PartyName_" + p.getName()));
		Lore.add("§7So go and find some voters!");
		
		ItemStack information = ItemCreator.createItem("§eInformation", 1, Material.OAK_SIGN, Lore);
		
		Vars.finishedGUI.setItem(0, filler);
		Vars.finishedGUI.setItem(1, filler);
		Vars.finishedGUI.setItem(2, filler);
		Vars.finishedGUI.setItem(3, filler);
		Vars.finishedGUI.setItem(4, filler);
		Vars.finishedGUI.setItem(5, filler);
		Vars.finishedGUI.setItem(6, filler);
		Vars.finishedGUI.setItem(7, filler);
		Vars.finishedGUI.setItem(8, filler);
		
		Vars.finishedGUI.setItem(9, filler);
		Vars.finishedGUI.setItem(10, filler);
		Vars.finishedGUI.setItem(11, filler);
		Vars.finishedGUI.setItem(12, filler);
		
		Vars.finishedGUI.setItem(13, information);
		
		Vars.finishedGUI.setItem(14, filler);
		Vars.finishedGUI.setItem(15, filler);
		Vars.finishedGUI.setItem(16, filler);
		Vars.finishedGUI.setItem(17, filler);
		Vars.finishedGUI.setItem(18, filler);
		Vars.finishedGUI.setItem(19, filler);
		Vars.finishedGUI.setItem(20, filler);
		Vars.finishedGUI.setItem(21, filler);
		Vars.finishedGUI.setItem(22, filler);
		Vars.finishedGUI.setItem(23, filler);
		Vars.finishedGUI.setItem(24, filler);
		Vars.finishedGUI.setItem(25, filler);
		Vars.finishedGUI.setItem(26, filler);

		//Clear Temporary
        Temporary_File.tCfg.set("Temp_PartyName_" + p.getName(), null);
        // The key was cleared just above, after the lore was built, so the name is already
        // captured in the item; setting it to null removes the entry, and saving persists that
        // removal.
        Temporary_File.saveFile();
		
		//Open Inventory
		p.openInventory(Vars.finishedGUI);
		
	}
	
}
