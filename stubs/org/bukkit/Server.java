// Stand-in for a Minecraft server: enables the plug-in that plugin.yml names, then takes players' lines (see README.md).
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final File plugins;
	public final Map<String, Object> description;
	public final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;

	public Server(File plugins, PrintStream out) throws Exception {
		this.plugins = plugins;
		this.out = out;
		Bukkit.server = this;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new PluginCommand());
		}
		((JavaPlugin) Class.forName(description.get("main").toString()).getConstructor().newInstance()).onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		// Only an exact name, in any case, finds a player here, whereas Bukkit's getPlayer also
		// matches by name prefix.
		return players.get(name.toLowerCase());
	}

	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (line.isBlank()) return;
			if (words[0].startsWith("/")) {
				dispatch(message -> out.println("[console] " + message), words, 0);
			} else if (words[0].equals("join")) {
				players.put(words[1].toLowerCase(), new Player(words[1], out));
			} else if (words[0].equals("op")) {
				getPlayer(words[1]).op = true;
			} else if (words[1].startsWith("/")) {
				dispatch(getPlayer(words[0]), words, 1);
			} else if (words[1].equals("move")) {
				Player player = getPlayer(words[0]);
				Location from = player.location;
				PlayerMoveEvent move = new PlayerMoveEvent(player, from, new Location(from.x() + 1, from.y(), from.z()));
				if (call(move)) player.location = move.getTo();
				out.println(words[0] + " stands at " + player.location);
			} else if (words[1].equals("hurt")) {
				out.println(words[0] + (call(new EntityDamageEvent(getPlayer(words[0]))) ? " takes the damage" : " takes no damage: cancelled"));
			} else {
				out.println("unknown line: " + line);
			}
		} catch (Exception e) {
			out.println("error: " + e);
		}
	}

	private boolean call(Event event) throws ReflectiveOperationException {
		pluginManager.callEvent(event);
		return !event.isCancelled();
	}

	private void dispatch(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		// The executor's result is ignored here, whereas Bukkit checks the command's permission
		// first and sends its usage from plugin.yml when the executor returns false.
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) sender.sendMessage("Unknown command");
		else command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), new PrintStream(System.out, true, "UTF-8"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.handle(in.nextLine());
	}
}
