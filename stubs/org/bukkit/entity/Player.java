// Stand-in for the Bukkit API: an online player, whose messages are printed.
package org.bukkit.entity;

import java.io.PrintStream;
import org.bukkit.Location;

public class Player implements Entity {

	private final String name;
	private final PrintStream out;
	public boolean op;
	public Location location = new Location(0, 64, 0);

	public Player(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}
}
