/*
 * Plugin entry point: on enable it stores itself in a static field for global lookup, writes the
 * default config if absent, binds the two command executors, loads default messages and registers
 * the inventory listener.
 */
package de.dravelio.partysystem;

import de.dravelio.partysystem.commands.CMD_PartyAdmin;
import de.dravelio.partysystem.commands.CMD_PartySystem;
import de.dravelio.partysystem.files.Language_File;
import de.dravelio.partysystem.listener.Inventory_Listener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PartySystem extends JavaPlugin {
	
	static PartySystem instance;
	
	@Override
	public void onEnable() {
		
		// Set before init so that anything reached from there can already call getInstance.
		instance = this;
		
		init();
		
	}
	
	private void init() {
		
		saveDefaultConfig();
		
		this.getCommand("partysystem").setExecutor(new CMD_PartySystem());
		this.getCommand("partyadmin").setExecutor(new CMD_PartyAdmin());
		
		Language_File.loadDefaultMessages();
		
		PluginManager pM = Bukkit.getPluginManager();
		
		pM.registerEvents(new Inventory_Listener(), this);
		
	}
	
	public static PartySystem getInstance() {
		return instance;
	}

}
