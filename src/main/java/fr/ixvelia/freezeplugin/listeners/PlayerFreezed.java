/*
 * Listener that enforces the freeze. For any player whose UUID is in the shared frozen list, move
 * events are cancelled and damage to that player is cancelled, each time with a configured
 * message. It only reads the list, which the freeze and unfreeze commands change.
 */
package fr.ixvelia.freezeplugin.listeners;

import fr.ixvelia.freezeplugin.Freeze;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerFreezed implements Listener {

	private Freeze main;

	public PlayerFreezed(Freeze freeze) {
		setMain(freeze);

	}

	@EventHandler
	public void onMove(PlayerMoveEvent event) {

		Player joueur = event.getPlayer();
		
		if (main.freezed.contains(joueur.getUniqueId())) {
			event.setFrom(event.getTo());
			event.setCancelled(true);
			// PlayerMoveEvent also fires on head rotation, so every look or step attempt sends
			// this message again.
			joueur.sendMessage(main.getConfig().getString("prefix").replace("&", "§") + main.getConfig().getString("freezed.deplacement").replace("&", "§"));

		}

	}

	@EventHandler
	public void onDamage(EntityDamageEvent event) {

		Entity entite = event.getEntity();
		
		// Damage from any cause is cancelled, for example falls, mobs or other players.
		if (main.freezed.contains(entite.getUniqueId()) && entite instanceof Player) {
			event.setCancelled(true);
			entite.sendMessage(main.getConfig().getString("prefix").replace("&", "§") + main.getConfig().getString("freezed.degats").replace("&", "§"));

		}

	}

	public Freeze getMain() {
		return main;
	}

	public void setMain(Freeze main) {
		this.main = main;
	}

}
