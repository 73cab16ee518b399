// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Collection<Player> onlinePlayers = new ArrayList<>();

    /** The setting bukkit.version picks the server's version, so that a 1.8 server can be played too. */
    public String getBukkitVersion() {
        return System.getProperty("bukkit.version", "1.12.2-R0.1-SNAPSHOT");
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Collection<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    /**
     * Loads a plug-in as a server does: its plugin.yml names the main class, its data folder is plugins/NAME
     * under the server's folder; then enables it.
     */
    public JavaPlugin loadPlugin(ClassLoader loader, File serverFolder) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(serverFolder, "plugins/" + description.getName()), loader);
        plugin.onEnable();
        return plugin;
    }
}
