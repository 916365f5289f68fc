// Stand-in for a Minecraft server: loads the plugin in plugin.yml; its console plays one player.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface with no main; this class also runs the console.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	private final JavaPlugin plugin;
	private final Set<String> permissions = new HashSet<>();
	private boolean sneaking;
	private Block target = new Block(0, 0, 0);

	public Server(File folder) throws ReflectiveOperationException {
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		if (((Map<?, ?>) description.get("commands")).containsKey(words[0]))
			return plugin.onCommand(sender, () -> words[0], words[0],
					Arrays.copyOfRange(words, 1, words.length));
		// Commands not listed in plugin.yml are only printed here, where Bukkit would run them.
		System.out.println("Server runs /" + line);
		return true;
	}

	// The console: the README gives its lines.
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args.length > 0 ? args[0] : "."));
		Console player = server.new Console();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			try {
				player.play(in.nextLine().trim().split(" "));
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		server.plugin.onDisable();
	}

	class Console implements Player {
		void play(String[] words) throws ReflectiveOperationException {
			if (words[0].startsWith("/"))
				performCommand(String.join(" ", words).substring(1));
			else if (words[0].equals("sneak"))
				sneaking = !sneaking;
			else if (words[0].equals("perm"))
				permissions.add(words[1]);
			else {
				Block block = new Block(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
						Integer.parseInt(words[3]));
				if (words[0].equals("look")) {
					target = block;
					return;
				}
				Event event = words[0].equals("place") ? new BlockPlaceEvent(this, block)
						: words[0].equals("break") ? new BlockBreakEvent(this, block)
								: new PlayerInteractEvent(this, Action.valueOf(words[0].toUpperCase() + "_CLICK_BLOCK"), block);
				pluginManager.callEvent(event);
				System.out.println(words[0] + (event.isCancelled() ? " cancelled" : " done"));
			}
		}

		public boolean hasPermission(String name) {
			return permissions.contains(name);
		}

		public void sendMessage(String message) {
			System.out.println(message);
		}

		public World getWorld() {
			return () -> "world";
		}

		public boolean isSneaking() {
			return sneaking;
		}

		public boolean performCommand(String command) {
			return dispatchCommand(this, command);
		}

		/**
		 * Both arguments are ignored and the last looked-at block is returned, where Bukkit traces
		 * the player's line of sight.
		 */
		public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
			return target;
		}
	}
}
