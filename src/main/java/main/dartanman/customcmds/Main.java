/*
 * On enable, writes the bundled default config if none exists, then registers a CustomCommands
 * listener bound to this plugin.
 */
package main.dartanman.customcmds;

import main.dartanman.customcmds.commands.CustomCommands;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new CustomCommands(this), this);
    }
}
