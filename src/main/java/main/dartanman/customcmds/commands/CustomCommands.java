/*
 * Intercepts each command a player types before the server dispatches it, and compares the whole
 * message with slash-prefixed names taken from the plugin config. On a match it checks a
 * permission also named in the config. If the check passes, it changes the player's game mode,
 * health, food, invulnerability, flight permission or inventory, then cancels the event. Apart
 * from the plugin reference, the listener keeps no state, since every name and permission is
 * looked up again per event.
 */
package main.dartanman.customcmds.commands;

import main.dartanman.customcmds.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Listener that matches typed commands against names read from the config and runs each matching
 * action instead of letting the server dispatch the command. The config is read again on every
 * command, so reloaded values apply at once.
 */
public class CustomCommands implements Listener {

    /**
     * Read on every event to reach the config, so it must be set before the listener receives any
     * command.
     */
    private Main plugin;

    public CustomCommands(Main pl) {
        plugin = pl;
    }

    @EventHandler
    public void command(PlayerCommandPreprocessEvent event) {

        // Fetched once per event, so every check below sees the same config values.
        FileConfiguration config = plugin.getConfig();

        Player player = event.getPlayer();

        // The whole message must equal the name with a leading slash, ignoring case: with a
        // Creative Command of gmc, /GMC matches but /gmc now and gmc do not. Each check is a
        // separate if, so if two config names are the same, every matching action runs in order.
        if (event.getMessage().equalsIgnoreCase("/" + config.getString("Creative Command"))) {
            if (!player.hasPermission(config.getString("Gamemode Permission"))) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                // Returning here leaves the event uncancelled, so the server goes on to handle the
                // command as usual, and none of the later checks run.
                return;
            }
            player.setGameMode(GameMode.CREATIVE);
            player.sendMessage("Your gamemode has changed to " + ChatColor.RED + "CREATIVE");
            // Cancelling keeps the server from also treating the typed text as an ordinary
            // command.
            event.setCancelled(true);
        }
        if (event.getMessage().equalsIgnoreCase("/" + config.getString("Survival Command"))) {
            // The same permission key guards all four game mode commands, so one permission grants
            // every mode.
            if (!player.hasPermission(config.getString("Gamemode Permission"))) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                return;
            }
            player.setGameMode(GameMode.SURVIVAL);
            player.sendMessage("Your gamemode has changed to " + ChatColor.RED + "SURVIVAL");
            event.setCancelled(true);
        }
        if (event.getMessage().equalsIgnoreCase("/" + config.getString("Adventure Command"))) {
            if (!player.hasPermission(config.getString("Gamemode Permission"))) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                return;
            }
            player.setGameMode(GameMode.ADVENTURE);
            player.sendMessage("Your gamemode has changed to " + ChatColor.RED + "ADVENTURE");
            event.setCancelled(true);
        }
        if (event.getMessage().equalsIgnoreCase("/" + config.getString("Spectator Command"))) {
            if (!player.hasPermission(config.getString("Gamemode Permission"))) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                return;
            }
            player.setGameMode(GameMode.SPECTATOR);
            player.sendMessage("Your gamemode has changed to " + ChatColor.RED + "SPECTATOR");
            event.setCancelled(true);
        }
        if (event.getMessage().equalsIgnoreCase("/" + config.getString("Heal Command"))) {
            if (!player.hasPermission(config.getString("Heal Permission"))) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                return;
            }
            // Health is raised to the player's current maximum, and a food level of 20 is a full
            // hunger bar.
            player.setHealth(player.getMaxHealth());
            player.setFoodLevel(20);
            player.sendMessage("You have been healed");
            event.setCancelled(true);
        }
        if (event.getMessage().equalsIgnoreCase("/" + config.getString("Feed Command"))) {
            if (!player.hasPermission(config.getString("Feed Permission"))) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                return;
            }
            // Only the food level changes here; health stays as it was.
            player.setFoodLevel(20);
            player.sendMessage("You have been fed");
            event.setCancelled(true);
        }
        if (event.getMessage().equalsIgnoreCase("/" + config.getString("Godmode Command"))) {
            if (!player.hasPermission(config.getString("Godmode Permission"))) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                return;
            }
            // Flips the invulnerability flag and reports the new state, so running the command
            // twice returns the player to where they started.
            if (player.isInvulnerable()) {
                player.setInvulnerable(false);
                player.sendMessage("Godmode " + ChatColor.RED + "DISABLED");
            } else if (!player.isInvulnerable()) {
                player.setInvulnerable(true);
                player.sendMessage("Godmode " + ChatColor.RED + "ENABLED");
            }
            event.setCancelled(true);
        }
        if (event.getMessage().equalsIgnoreCase("/" + config.getString("Flymode Command"))) {
            if (!player.hasPermission(config.getString("Flymode Permission"))) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                return;
            }
            // Toggles only whether flight is allowed; it does not itself start or stop flying.
            if (player.getAllowFlight()) {
                player.setAllowFlight(false);
                player.sendMessage("Flymode " + ChatColor.RED + "DISABLED");
            } else if (!(player.getAllowFlight())) {
                player.setAllowFlight(true);
                player.sendMessage("Flymode " + ChatColor.RED + "ENABLED");
            }
            event.setCancelled(true);
        }
        if (event.getMessage().equalsIgnoreCase("/" + config.getString("ClearInventory Command"))) {
            if (!player.hasPermission(config.getString("ClearInventory Permission"))) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                return;
            }
            // Empties the player's inventory, and nothing in this class keeps a copy to restore
            // it.
            player.getInventory().clear();
            player.sendMessage("Your inventory has been cleared");
            event.setCancelled(true);
        }
    }
}
