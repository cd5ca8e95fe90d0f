/*
 * Handles /freeze <player>. A player sender names an online target, and if the target's UUID is
 * not yet in the shared frozen list it is added, the global and per-player freeze counters are
 * increased, and both players get configured messages. The listener then blocks the target's
 * movement and damage until /unfreeze removes the UUID.
 */
package fr.ixvelia.freezeplugin.commands;

import fr.ixvelia.freezeplugin.Freeze;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFreeze implements CommandExecutor{

	private Freeze main;
	
	public CommandFreeze(Freeze freeze) {
		this.main = freeze;
	}

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		// Console senders get this message but are not returned early; the Player-only branch
		// below is skipped and true is still returned.
		if (!(s instanceof Player)) {
			s.sendMessage("§cSeul un joueur peut executer cette commande");
		}
		if (s instanceof Player) {
			Player joueur = (Player) s;
			if (label.equalsIgnoreCase("freeze")) {
				
				if (args.length == 0) {
					// Each message is the prefix plus a config string with & turned into the §
					// colour code, so "&cText" becomes "§cText".
					joueur.sendMessage(main.getConfig().getString("prefix").replace("&", "§") + main.getConfig().getString("commands.erreur.freeze").replace("&", "§"));
				}
				if (args.length == 1) {
					// Bukkit.getPlayer returns null when no online player matches the name.
					Player cible = Bukkit.getPlayer(args[0]);
					
					
					
					if (cible == null) {
						joueur.sendMessage(main.getConfig().getString("prefix").replace("&", "§") + main.getConfig().getString("erreur.deconnecter").replace("&", "§"));
					}
					if (cible != null) {
					
					
					
					if (main.freezed.contains(cible.getUniqueId())) {
						joueur.sendMessage(main.getConfig().getString("prefix").replace("&", "§") + main.getConfig().getString("erreur.freezed").replace("&", "§"));
					}
					
					else if (!main.freezed.contains(cible.getUniqueId())) {
						// Only reached for a target that is not yet frozen, so a second /freeze on
						// a frozen player only sends erreur.freezed and changes neither counter.
						main.nombre++;
						main.freezed.add(cible.getUniqueId());
						
						// per-player freeze count
						main.history.put(cible, main.history.getOrDefault(cible, 0) + 1);
						
					
						cible.sendMessage(main.getConfig().getString("prefix").replace("&", "§") + main.getConfig().getString("freeze.cible").replace("&", "§"));
						joueur.sendMessage(main.getConfig().getString("prefix").replace("&", "§") + main.getConfig().getString("freeze.joueur").replace("&", "§"));
					}
					}
				}
			}
		}
		// Always true, so Bukkit never shows the usage text; with two or more arguments nothing is
		// sent.
		return true;
	}
	
	public Freeze getMain() {
		return main;
	}
	public void setMain(Freeze main) {
		this.main = main;
	}
}
