// Stand-in for the server API's Bukkit: static access to the one running stand-in Server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}

}
