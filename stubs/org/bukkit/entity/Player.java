// Stand-in for the Bukkit API: an online player; its id comes from its name.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.UUID;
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

	/**
	 * Unlike Bukkit, every permission follows op alone.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}
}
