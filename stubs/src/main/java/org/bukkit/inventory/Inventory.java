// Stand-in for the server API's Inventory: numbered slots that hold items, and the title it opens with.
package org.bukkit.inventory;

public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

}
