// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Loads only the one plugin named in the classpath plugin.yml, where Bukkit loads every plugin
     * jar in the folder.
     */
    public void load(File pluginsFolder) {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        try {
            JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
            plugin.server = this;
            plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
            plugin.onEnable();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        Server server = new Server();
        server.load(new File("plugins"));
        Player player = new Player();
        player.permissions.addAll(List.of(args));
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            server.getPluginManager().callEvent(new PlayerCommandPreprocessEvent(player, console.nextLine()));
        }
    }
}
