// Stand-in for the Bukkit API: an event that a listener may cancel.
package org.bukkit.event;

public class Event {

	private boolean cancelled;

	/**
	 * Bukkit keeps cancelling on Cancellable.
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
