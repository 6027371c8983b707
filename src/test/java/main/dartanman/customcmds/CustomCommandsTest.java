/*
 * Tests the custom-command listener end to end: each test grants one permission, has the server
 * enable the plugin named in plugin.yml with its data folder inside a temporary directory, then
 * sends chat lines as command events. The result of type shows whether the listener cancelled the
 * event, which is how a handled command is recognised, and the player's fields show what the
 * command changed.
 */
package main.dartanman.customcmds;

import static org.bukkit.GameMode.*;
import static org.junit.Assert.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CustomCommandsTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private final Server server = new Server();
    private final Player player = new Player();

    /**
     * JUnit makes a new instance and temporary folder for each test, so every test starts with a
     * fresh player, server and copied default config.
     */
    private void load(String permission) {
        player.permissions.add(permission);
        server.load(plugins.getRoot());
    }

    private boolean type(String message) {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
        server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void gameModeCommandsSetTheModeAndCancel() {
        load("customcmds.gamemode");
        assertTrue(type("/gmc"));
        assertEquals(CREATIVE, player.gameMode);
        type("/gma");
        assertEquals(ADVENTURE, player.gameMode);
        type("/gmsp");
        assertEquals(SPECTATOR, player.gameMode);
        type("/gms");
        assertEquals(SURVIVAL, player.gameMode);
    }

    @Test
    public void healSetsMaxHealthAndFullFood() {
        load("customcmds.heal");
        // A max health of 30, not the default 20, shows that heal takes the player's max health
        // rather than a fixed value.
        player.maxHealth = 30;
        player.foodLevel = 3;
        assertTrue(type("/heal"));
        assertEquals(30, player.health, 0);
        assertEquals(20, player.foodLevel);
    }

    @Test
    public void feedFillsFood() {
        load("customcmds.feed");
        player.foodLevel = 3;
        assertTrue(type("/feed"));
        assertEquals(20, player.foodLevel);
    }

    @Test
    public void godmodeToggles() {
        load("customcmds.godmode");
        assertTrue(type("/god"));
        assertTrue(player.isInvulnerable());
        type("/god");
        assertFalse(player.isInvulnerable());
    }

    @Test
    public void flymodeToggles() {
        load("customcmds.flymode");
        assertTrue(type("/fly"));
        assertTrue(player.getAllowFlight());
        type("/fly");
        assertFalse(player.getAllowFlight());
    }

    @Test
    public void clearInventoryEmptiesIt() {
        load("customcmds.clearinventory");
        player.getInventory().items.add("DIRT");
        assertTrue(type("/ci"));
        assertTrue(player.getInventory().items.isEmpty());
    }

    @Test
    public void refusesWithoutTheNamedPermission() {
        load("customcmds.heal");
        // Only customcmds.heal is held, so /gmc must stay uncancelled and the default SURVIVAL
        // mode must be kept.
        assertFalse(type("/gmc"));
        assertEquals(SURVIVAL, player.gameMode);
    }

    @Test
    public void wholeMessageMatchesIgnoringCase() {
        load("customcmds.gamemode");
        // Extra words after the command are expected to prevent a match, while upper case is
        // expected to still match.
        assertFalse(type("/gmc now"));
        assertTrue(type("/GMC"));
    }
}
