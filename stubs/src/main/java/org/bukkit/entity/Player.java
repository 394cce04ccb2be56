// Stand-in for the server API's Player: an online player of the stand-in Server. It keeps the
// messages it got and its open view, and prints both.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions;
	private final Server server;
	private final List<String> messages = new ArrayList<>();
	private InventoryView openInventory;

	public Player(String name, Set<String> permissions, Server server) {
		this.name = name;
		this.permissions = permissions;
		this.server = server;
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		server.print(name, message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Server getServer() {
		return server;
	}

	public InventoryView openInventory(Inventory inventory) {
		openInventory = new InventoryView(inventory);
		server.print(name, "opened " + inventory.getTitle());
		for(int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if(item != null) {
				server.print(name, "  slot " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName());
			}
		}
		return openInventory;
	}

	/** The view open for this player, or null when none is. */
	public InventoryView getOpenInventory() {
		return openInventory;
	}

	public void closeInventory() {
		openInventory = null;
		server.print(name, "closed the inventory");
	}

}
