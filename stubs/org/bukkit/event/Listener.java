// Stand-in for the Bukkit API: receives events.
package org.bukkit.event;

public interface Listener {
}
