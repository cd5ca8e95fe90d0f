/*
 * Handles /historique. With one name it reports how many times that online player has been frozen,
 * read from the shared history map. With delete and a name it removes that entry, gated by the
 * freeze.history.delete permission. Names are resolved with Bukkit.getPlayer, and the returned
 * Player object is used as the map key.
 */
package fr.ixvelia.freezeplugin.commands;

import fr.ixvelia.freezeplugin.Freeze;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHistory implements CommandExecutor{

	private Freeze main;
	
	public CommandHistory(Freeze freeze) {
		setMain(freeze);
		
	}

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

		if (!(s instanceof Player)) {
			s.sendMessage("§cSeul un joueur peut executer cette commande");
		}
		if (s instanceof Player) {
			Player joueur = (Player) s;
			if (label.equalsIgnoreCase("historique")) {
				
				// With no arguments only the two usage lines are shown.
				if (args.length == 0) {
					joueur.sendMessage(" §7- §e/historique <joueur>");
					joueur.sendMessage(" §7- §e/historique <delete> <joueur>");
				}
				if (args.length == 1) {
					// "delete" on its own prompts for a name, but only for holders of the
					// permission; everyone else gets no reply.
					if (args[0].equalsIgnoreCase("delete")) {
						if (joueur.hasPermission("freeze.history.delete")) {
							joueur.sendMessage(main.getConfig().getString("prefix").replace("&", "§") + "§cVeuilliez préciser le joueur à qui vous voulez supprimer son historique");
							joueur.sendMessage("§7 - §e/historique delete <joueur>");
						}
					} else {
						Player cible = Bukkit.getPlayer(args[0]);
						
						// An offline name gives a null key; HashMap allows null, so
						// containsKey(null) is false and the next branch runs.
						if (main.history.containsKey(cible)) {
							joueur.sendMessage(main.getConfig().getString("prefix").replace("&", "§") + "§aCe joueur à été freeze§r: " + main.history.get(cible) + " §afois");
						}
						else if (!main.history.containsKey(cible) || cible != null) {
							joueur.sendMessage(main.getConfig().getString("prefix").replace("&", "§")  + "§cErreur: Ce joueur n'as pas été freeze au moins une fois ou n'est pas connectée");
						}
					}
				}
				
				// Any two arguments are treated as a delete, whatever the first word is, so
				// "/historique x Steve" clears Steve's count.
				if (args.length == 2) {
					Player cible = Bukkit.getPlayer(args[1]);
					
					
					// Without the permission the command sends nothing.
					if (joueur.hasPermission("freeze.history.delete")) {
						
						if (!main.history.containsKey(cible)) {
							joueur.sendMessage(main.getConfig().getString("prefix").replace("&", "§")  + "§cErreur: ce joueur n'as pas d'historique");
						}
						if (main.history.containsKey(cible)) {
							main.history.remove(cible);
							joueur.sendMessage(main.getConfig().getString("prefix").replace("&", "§")  + "§aVous avez supprimée l'historique de ce joueur avec succès");
						}
					}
				}
			}
		}
			return true;
	}
	public Freeze getMain() {
		return main;
	}
	public void setMain(Freeze main) {
		this.main = main;
	}
}
