// Stand-in for the game server: it loads the plug-in that plugin.yml names, then reads lines from
// standard input until "stop" or the input ends:
//   join NAME [PERMISSION...]   the player comes online with those permissions
//   NAME /LABEL [ARGS...]       the player types a command (name or alias, case ignored)
//   NAME click SLOT             the player clicks that slot of the inventory open for it
// It prints what players get as "[NAME] message", in UTF-8.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public Server() {
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.handle(line);
			} catch(RuntimeException ex) {
				ex.printStackTrace(server.out);
			}
		}
	}

	/** Loads the plug-in that plugin.yml on the classpath names, with its commands, and enables it. */
	@SuppressWarnings("unchecked")
	public void load() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		for(Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
			PluginCommand command = new PluginCommand(entry.getKey());
			commands.put(entry.getKey().toLowerCase(), command);
			if(entry.getValue() != null && entry.getValue().get("aliases") instanceof List) {
				for(Object alias : (List<Object>) entry.getValue().get("aliases")) {
					commands.put(alias.toString().toLowerCase(), command);
				}
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File("plugins", description.getName()));
		plugin.onEnable();
	}

	/** Runs one typed line: a player joins, types a command or clicks a slot. */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		if(words.length >= 2 && words[0].equals("join")) {
			players.put(words[1], new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)), this));
			out.println(words[1] + " joined");
			return;
		}
		Player player = players.get(words[0]);
		if(player == null || words.length < 2) {
			out.println("Not understood (is the player online?): " + line);
		} else if(words[1].startsWith("/")) {
			String label = words[1].substring(1);
			PluginCommand command = commands.get(label.toLowerCase());
			if(command == null) {
				player.sendMessage("Unknown command: " + label);
			} else {
				command.execute(player, label, Arrays.copyOfRange(words, 2, words.length));
			}
		} else if(words[1].equals("click") && words.length == 3) {
			if(player.getOpenInventory() == null) {
				out.println(player.getName() + " has no inventory open");
				return;
			}
			int slot = Integer.parseInt(words[2]);
			pluginManager.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), player.getOpenInventory().getTopInventory().getItem(slot)));
		} else {
			out.println("Not understood: " + line);
		}
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	/** Sends the message to every online player and prints it for the console. */
	public void broadcastMessage(String message) {
		for(Player player : players.values()) {
			player.sendMessage(message);
		}
		print("CONSOLE", message);
	}

	public void print(String name, String message) {
		out.println("[" + name + "] " + message);
	}

}
