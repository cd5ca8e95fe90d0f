// Stand-in for the Bukkit API: a player tries to move.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's PlayerMoveEvent, this stub has no getFrom or setTo.
 */
public class PlayerMoveEvent extends Event {

	private final Player player;
	private Location from;
	private final Location to;

	public PlayerMoveEvent(Player player, Location from, Location to) {
		this.player = player;
		this.from = from;
		this.to = to;
	}

	public Player getPlayer() {
		return player;
	}

	public Location getTo() {
		return to;
	}

	public void setFrom(Location from) {
		this.from = from;
	}
}
