/*
 * Plug-in entry point. onEnable records the instance and the server version, loads config.yml from
 * the data folder for Config and Messages, registers the listeners and the ukitpvp command
 * executor, then calls PlayerManager.addAllProfiles. onDisable saves all profiles only when
 * Config.autoSave is set. getInstance returns null until onEnable has run.
 */
package xyz.elnedor.ukitpvp;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.elnedor.ukitpvp.executor.UKitPvPExecutor;
import xyz.elnedor.ukitpvp.listener.FoodLevelChange;
import xyz.elnedor.ukitpvp.listener.InventoryClick;
import xyz.elnedor.ukitpvp.listener.PlayerDeath;
import xyz.elnedor.ukitpvp.listener.PlayerInteract;
import xyz.elnedor.ukitpvp.listener.PlayerJoin;
import xyz.elnedor.ukitpvp.listener.PlayerQuit;
import xyz.elnedor.ukitpvp.listener.SignChange;
import xyz.elnedor.ukitpvp.player.PlayerManager;
import xyz.elnedor.ukitpvp.utility.YAMLConfig;

public class UKitPvP extends JavaPlugin {

    /**
     * 1.8 servers have no PotionData and no main hand methods.
     */
    public static boolean is18;

    private static UKitPvP instance;

    public static UKitPvP getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // This must come before the YAMLConfig below, which logs its read and write failures
        // through getInstance.
        instance = this;
        // A server reporting "1.8.8-R0.1-SNAPSHOT" gives true, and one reporting
        // "1.12.2-R0.1-SNAPSHOT" gives false.
        is18 = getServer().getBukkitVersion().startsWith("1.8");

        YAMLConfig config = new YAMLConfig(this, getDataFolder(), "config");
        Config.load(config);
        Messages.load(config);

        PluginManager pluginManager = getServer().getPluginManager();
        pluginManager.registerEvents(new FoodLevelChange(), this);
        pluginManager.registerEvents(new InventoryClick(), this);
        pluginManager.registerEvents(new PlayerDeath(), this);
        pluginManager.registerEvents(new PlayerInteract(), this);
        pluginManager.registerEvents(new PlayerJoin(), this);
        pluginManager.registerEvents(new PlayerQuit(), this);
        pluginManager.registerEvents(new SignChange(), this);

        // getCommand returns null unless plugin.yml declares ukitpvp, so that declaration is
        // required here.
        getCommand("ukitpvp").setExecutor(new UKitPvPExecutor());

        PlayerManager.addAllProfiles(false);
    }

    @Override
    public void onDisable() {
        if (Config.autoSave) {
            PlayerManager.saveAllProfiles(false);
        }
    }
}
