/*
 * Bukkit plugin entry point that holds the shared freeze state and, on enable, writes the default
 * config and wires three command executors and one event listener, each handed this same instance.
 * The commands change freezed and history, while the listener only reads freezed.
 */
package fr.ixvelia.freezeplugin;

import fr.ixvelia.freezeplugin.commands.CommandFreeze;
import fr.ixvelia.freezeplugin.commands.CommandHistory;
import fr.ixvelia.freezeplugin.commands.CommandUnFreeze;
import fr.ixvelia.freezeplugin.listeners.PlayerFreezed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Freeze extends JavaPlugin {

	/**
	 * UUIDs of players who are currently frozen; /freeze adds one only when it is absent, so each
	 * UUID appears at most once.
	 */
	public ArrayList<UUID> freezed = new ArrayList<>();
	
	public String prefix = getConfig().getString("prefix");
	
	public Map<Player, Integer> history = new HashMap<>();
	
	/**
	 * Counts successful freezes since load; the shown commands only ever increment it.
	 */
	public int nombre =0;
	
	@Override
	public void onEnable() {
		// Runs before the executors are registered, and every message they send is read from
		// config keys.
		saveDefaultConfig();
		getCommand("freeze").setExecutor(new CommandFreeze(this));
		getCommand("unfreeze").setExecutor(new CommandUnFreeze(this));
		getCommand("historique").setExecutor(new CommandHistory(this));
		getServer().getPluginManager().registerEvents(new PlayerFreezed(this), this);
	}

	
	@Override
	public void onDisable() {
		
	}
}
