// Stand-in for the Bukkit API: a thing in the world.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {

	UUID getUniqueId();
}
