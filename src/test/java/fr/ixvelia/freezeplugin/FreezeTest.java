/*
 * Runs the freeze plug-in end to end: each test types lines into a fresh Server, as players or the
 * console, and compares all printed output with exact expected text. demarrer runs before each
 * test and leaves alice and bob online, with only alice an operator. taper clears the captured
 * output first, so each assertion sees only what its own lines printed.
 */
package fr.ixvelia.freezeplugin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FreezeTest {

	/**
	 * A new empty folder for each test, so every test starts without a saved config.yml.
	 */
	@TempDir
	File plugins;
	private final ByteArrayOutputStream sortie = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void demarrer() throws Exception {
		server = new Server(plugins, new PrintStream(sortie, true, UTF_8));
		taper("join alice", "join bob", "op alice");
	}

	private String taper(String... lignes) {
		sortie.reset();
		for (String ligne : lignes) server.handle(ligne);
		return sortie.toString(UTF_8);
	}

	private static String message(String joueur, String message) {
		return "[" + joueur + "] §8[§bFreeze§8] " + message + "\n";
	}

	@Test
	void configSauveeEtRelue() throws Exception {
		// The file exists because demarrer already enabled the plug-in, which saved its default
		// config there.
		var config = new File(plugins, "Freeze/config.yml").toPath();
		Files.writeString(config, Files.readString(config).replace("Le joueur a été freeze", "Gelé"));
		// A second Server and plug-in find the edited file and read it instead of the bundled
		// config.yml.
		demarrer();
		assertEquals(message("bob", "§cVous avez été freeze") + message("alice", "§aGelé"), taper("alice /freeze bob"));
	}

	@Test
	void freeze() {
		assertEquals(message("bob", "§cVous avez été freeze") + message("alice", "§aLe joueur a été freeze"), taper("alice /freeze bob"));
		// Expected in order: usage, offline carl, bob already frozen, the console refused with no
		// prefix, and a count still at 1.
		assertEquals(message("alice", "§cUtilisation: /freeze <joueur>") + message("alice", "§cCe joueur n'est pas connecté")
				+ message("alice", "§cCe joueur est déjà freeze") + "[console] §cSeul un joueur peut executer cette commande\n"
				+ message("alice", "§aCe joueur à été freeze§r: 1 §afois"),
				taper("alice /freeze", "alice /freeze carl", "alice /freeze bob", "/freeze bob", "alice /historique bob"));
	}

	@Test
	void unfreeze() {
		taper("alice /freeze bob");
		// Once unfrozen, bob's move is not cancelled, so x goes from 0 to 1.
		assertEquals(message("alice", "§aLe joueur a été unfreeze") + message("bob", "§aVous avez été unfreeze") + "bob stands at Location[x=1.0, y=64.0, z=0.0]\n",
				taper("alice /unfreeze bob", "bob move"));
		assertEquals(message("alice", "§cUtilisation: /unfreeze <joueur>") + message("alice", "§cCe joueur n'est pas connecté") + message("alice", "§cCe joueur n'est pas freeze"),
				taper("alice /unfreeze", "alice /unfreeze carl", "alice /unfreeze bob"));
	}

	@Test
	void historique() {
		taper("alice /freeze bob", "alice /unfreeze bob", "alice /freeze bob");
		// Freeze, unfreeze, freeze counts 2; alice, never frozen, gets the error; no argument
		// prints two help lines.
		assertEquals(message("alice", "§aCe joueur à été freeze§r: 2 §afois")
				+ message("alice", "§cErreur: Ce joueur n'as pas été freeze au moins une fois ou n'est pas connectée")
				+ "[alice]  §7- §e/historique <joueur>\n[alice]  §7- §e/historique <delete> <joueur>\n",
				taper("alice /historique bob", "alice /historique alice", "alice /historique"));
	}

	@Test
	void historiqueDelete() {
		taper("alice /freeze bob", "join carl");
		// carl is no operator, so his delete prints nothing and bob's count stays at 1.
		assertEquals(message("alice", "§aCe joueur à été freeze§r: 1 §afois"), taper("carl /historique delete bob", "alice /historique bob"));
		assertEquals(message("alice", "§cVeuilliez préciser le joueur à qui vous voulez supprimer son historique") + "[alice] §7 - §e/historique delete <joueur>\n"
				+ message("alice", "§aVous avez supprimée l'historique de ce joueur avec succès") + message("alice", "§cErreur: ce joueur n'as pas d'historique"),
				taper("alice /historique delete", "alice /historique delete bob", "alice /historique delete bob"));
	}

	@Test
	void deplacementEtDegats() {
		// The rejoined bob is a new Player, yet the expectations below still treat him as frozen.
		taper("alice /freeze bob", "join bob");
		assertEquals(message("bob", "§cVous ne pouvez pas bouger") + "bob stands at Location[x=0.0, y=64.0, z=0.0]\nalice stands at Location[x=1.0, y=64.0, z=0.0]\n"
				+ message("bob", "§cVous ne prenez pas de dégâts") + "bob takes no damage: cancelled\nalice takes the damage\n",
				taper("bob move", "alice move", "bob hurt", "alice hurt"));
	}
}
