/*
 * Builds a three-row chest menu for choosing a party orientation and opens it for the player.
 * Every slot is filled: a sign explaining the choice sits at the top centre, name tags for the two
 * orientations sit on either side of the middle slot, and glass-pane filler covers the rest. The
 * inventory is stored in the shared Vars.createGUI field, which each call replaces.
 */
package de.dravelio.partysystem.guis;

import de.dravelio.partysystem.util.ItemCreator;
import de.dravelio.partysystem.util.Vars;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/*
	CREATE GUI
*/
public class CreateGUI extends GUIClass {
	
	public static void openGUI(Player p, String partyName) {
		
		// A size of 27 gives three rows of nine, slots 0 to 26, and a null holder means no block
		// or entity owns the inventory. Because the shared field is overwritten here, it refers
		// only to the most recent menu, even when several players have one open.
		Vars.createGUI = p.getServer().createInventory(null, 27, "§7Creating §5Party");
		
		//Filler
		ItemStack filler = ItemCreator.createItem("§0", 1, Material.BLACK_STAINED_GLASS_PANE, (short) 7);
		
		//Information
		ArrayList<String> Lore = new ArrayList<>();
		Lore.add("§7You can choose between 2");
		Lore.add("§7orientations.");
		Lore.add("§eLiberalism §7and §eConservatism§7.");
		
		ItemStack information = ItemCreator.createItem("§eInformation", 1, Material.OAK_SIGN, Lore);
		
		//Liberalism
		ArrayList<String> Lore2 = new ArrayList<>();
		Lore2.add("§7Liberalism is a political orientation, according to which");
		Lore2.add("§7, according to which man is to develop as");
		Lore2.add("§7freely as possible in a society,");
		Lore2.add("§7and the state interference in the");
		Lore2.add("§7economy is to be as small as possible.");
		
		ItemStack liberalism = ItemCreator.createItem("§eLiberalism", 1, Material.NAME_TAG, Lore2);

		//Conservatism
		ArrayList<String> Lore3 = new ArrayList<>();
		Lore3.add("§7Conservatism is the collective term");
		Lore3.add("§7for political and intellectual social movements,");
		Lore3.add("§7or the restoration of earlier social orders");
		Lore3.add("§7which aim at preserving the existing");
		
		ItemStack conservatism = ItemCreator.createItem("§eConservatism", 1, Material.NAME_TAG, Lore3);
		
		//Set Items
		Vars.createGUI.setItem(0, filler);
		Vars.createGUI.setItem(1, filler);
		Vars.createGUI.setItem(2, filler);
		Vars.createGUI.setItem(3, filler);
		
		Vars.createGUI.setItem(4, information);
		
		Vars.createGUI.setItem(5, filler);
		Vars.createGUI.setItem(6, filler);
		Vars.createGUI.setItem(7, filler);
		Vars.createGUI.setItem(8, filler);
		
		Vars.createGUI.setItem(9, filler);
		Vars.createGUI.setItem(10, filler);
		Vars.createGUI.setItem(11, filler);
		
		// Slots 12 and 14 are the fourth and sixth columns of the middle row (12 = 9 + 3), on
		// either side of the filler at 13.
		Vars.createGUI.setItem(12, liberalism);
		
		Vars.createGUI.setItem(13, filler);
		
		Vars.createGUI.setItem(14, conservatism);
		
		Vars.createGUI.setItem(15, filler);
		Vars.createGUI.setItem(16, filler);
		Vars.createGUI.setItem(17, filler);
		Vars.createGUI.setItem(18, filler);
		Vars.createGUI.setItem(19, filler);
		Vars.createGUI.setItem(20, filler);
		Vars.createGUI.setItem(21, filler);
		Vars.createGUI.setItem(22, filler);
		Vars.createGUI.setItem(23, filler);
		Vars.createGUI.setItem(24, filler);
		Vars.createGUI.setItem(25, filler);
		Vars.createGUI.setItem(26, filler);
		
		//Open Inventory
		p.openInventory(Vars.createGUI);
		
	}
	
}
