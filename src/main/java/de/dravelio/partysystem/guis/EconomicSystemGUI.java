/*
 * Builds and opens a three-row menu where the player chooses an economic system. The layout
 * matches the orientation menu: an information sign at slot 4, the two choices at slots 12 and 14
 * on the middle row, and glass-pane filler in every other slot. The result is kept in the shared
 * Vars.economicGUI field, which each call replaces, and is then opened for the given player.
 */
package de.dravelio.partysystem.guis;

import de.dravelio.partysystem.util.ItemCreator;
import de.dravelio.partysystem.util.Vars;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/*
	ECONOMIC-SYSTEM GUI
*/
public class EconomicSystemGUI extends GUIClass {
	
	public static void openGUI(Player p) {
		
		// Size 27 gives slots 0 to 26, and every setItem below uses an index in that range; an
		// index of 27 or more would fail.
		Vars.economicGUI = p.getServer().createInventory(null, 27, "§7Choose the §eEconomic System");
		
		//Filler
		ItemStack filler = ItemCreator.createItem("§0", 1, Material.BLACK_STAINED_GLASS_PANE, (short) 7);
		
		//Information
		ArrayList<String> Lore = new ArrayList<>();
		// The lore lines appear under the item name in the order they are added.
		Lore.add("§7You can choose between 2");
		Lore.add("§7systems.");
		Lore.add("§eCapitalism §7and §eCommunism§7.");
		
		ItemStack information = ItemCreator.createItem("§eInformation", 1, Material.OAK_SIGN, Lore);
		
		//Communism
		ArrayList<String> Lore2 = new ArrayList<>();
		Lore2.add("§7Communism is an economic form, with the desire");
		Lore2.add("§7to abolish private property, transfer the means");
		Lore2.add("§7of production to common property, and regulate");
		Lore2.add("§7consumption on the basis of community life and general");
		Lore2.add("§7property community, and the material and cultural needs");
		Lore2.add("§7of all people are equally satisfied.");
		
		ItemStack communism = ItemCreator.createItem("§eCommunism", 1, Material.NAME_TAG, Lore2);

		//Capitalism
		ArrayList<String> Lore3 = new ArrayList<>();
		Lore3.add("§7Capitalism is an economic form in which the");
		Lore3.add("§7means of production are private property and");
		Lore3.add("§7in which the economy is controlled primarily by");
		Lore3.add("§7the mechanisms of the market (and not by a central government)");
		
		ItemStack capitalism = ItemCreator.createItem("§eCapitalism", 1, Material.NAME_TAG, Lore3);
		
		//Set Items
		Vars.economicGUI.setItem(0, filler);
		Vars.economicGUI.setItem(1, filler);
		Vars.economicGUI.setItem(2, filler);
		Vars.economicGUI.setItem(3, filler);
		
		Vars.economicGUI.setItem(4, information);
		
		Vars.economicGUI.setItem(5, filler);
		Vars.economicGUI.setItem(6, filler);
		Vars.economicGUI.setItem(7, filler);
		Vars.economicGUI.setItem(8, filler);
		
		Vars.economicGUI.setItem(9, filler);
		Vars.economicGUI.setItem(10, filler);
		Vars.economicGUI.setItem(11, filler);
		
		// Communism takes the left choice slot (12) and capitalism the right (14), the reverse of
		// the order the information lore names them.
		Vars.economicGUI.setItem(12, communism);
		
		Vars.economicGUI.setItem(13, filler);
		
		Vars.economicGUI.setItem(14, capitalism);
		
		Vars.economicGUI.setItem(15, filler);
		Vars.economicGUI.setItem(16, filler);
		Vars.economicGUI.setItem(17, filler);
		Vars.economicGUI.setItem(18, filler);
		Vars.economicGUI.setItem(19, filler);
		Vars.economicGUI.setItem(20, filler);
		Vars.economicGUI.setItem(21, filler);
		Vars.economicGUI.setItem(22, filler);
		Vars.economicGUI.setItem(23, filler);
		Vars.economicGUI.setItem(24, filler);
		Vars.economicGUI.setItem(25, filler);
		Vars.economicGUI.setItem(26, filler);
		
		//Open Inventory
		p.openInventory(Vars.economicGUI);
		
	}
	
}
