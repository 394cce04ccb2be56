/*
 * Builds an item stack of a material and count with a display name, optionally with a subID passed
 * as the stack's damage value or with lore. Every variant goes through setMeta, which edits the
 * item's meta and writes it back.
 */
package de.dravelio.partysystem.util;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/*
	ITEM CREATOR
*/
public class ItemCreator {
	
	public static ItemStack createItem(String displayName, int amount, Material material) {
		return setMeta(new ItemStack(material, amount), displayName, null);
	}
	
	public static ItemStack createItem(String displayName, int amount, Material material, short subID) {
		return setMeta(new ItemStack(material, amount, subID), displayName, null);
	}
	
	public static ItemStack createItem(String displayName, int amount, Material material, ArrayList<String> lore) {
		return setMeta(new ItemStack(material, amount), displayName, lore);
	}
	
	//Display name and lore
	private static ItemStack setMeta(ItemStack item, String displayName, ArrayList<String> lore) {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		// The variants without lore pass null here, so those items get no lore.
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
	
}
