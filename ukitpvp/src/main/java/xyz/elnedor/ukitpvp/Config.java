/*
 * Holds plugin settings in public static fields that other classes read directly, such as the kit
 * count used by the kit selection menu. load reads each value from a YAMLConfig by dotted path and
 * casts it to the expected type, then hands the same config to Kits.loadKits. reload re-reads the
 * stored config, runs load again, and refreshes the configured items.
 */
package xyz.elnedor.ukitpvp;

import org.bukkit.ChatColor;

import xyz.elnedor.ukitpvp.kits.Kits;
import xyz.elnedor.ukitpvp.utility.ItemUtil;
import xyz.elnedor.ukitpvp.utility.MathUtil;
import xyz.elnedor.ukitpvp.utility.YAMLConfig;

public class Config {
    public static boolean autoSave = true, deathMessages = true, disableHunger = true;
    public static int soupHealAmount = 8, inventoryKitBorderColor = 7;
    public static String inventoryKitDisplayName;
    public static boolean showKitNumber = true;
    public static int kitAmount = 4;

    /**
     * Kept from the last load call so reload can re-read the same config; reload before any load
     * would find it null.
     */
    private static YAMLConfig pluginConfig;

    public static void load(YAMLConfig config) {
        pluginConfig = config;
        Config.autoSave = (boolean) pluginConfig.get("Data.AutoSave");
        Config.deathMessages = (boolean) pluginConfig.get("Messages.DeathMessageEnabled");
        Config.disableHunger = (boolean) pluginConfig.get("Gameplay.DisableHunger");
        Config.soupHealAmount = MathUtil.clamp((int) pluginConfig.get("Gameplay.SoupHealAmount"), 1, 20);
        Config.inventoryKitBorderColor = MathUtil.clamp((int)pluginConfig.get("Inventories.KitSelection.BorderColor"), 0, 15);
        Config.inventoryKitDisplayName = ChatColor.translateAlternateColorCodes('&', (String) pluginConfig.get("Inventories.KitSelection.InventoryName"));
        Config.showKitNumber = (boolean)pluginConfig.get("Inventories.KitSelection.ShowKitNumber");
        // Kits.Amount passes through MathUtil.clamp with bounds 1 and 4, which match the four
        // layouts KitSelectionInventory builds. It must be set before Kits.loadKits below, because
        // that loop runs over it.
        Config.kitAmount = MathUtil.clamp((int) pluginConfig.get("Kits.Amount"), 1, 4);

        Kits.loadKits(config);
    }

    public static void reload() {
        pluginConfig.reload();
        Config.load(pluginConfig);

        ItemUtil.reloadConfigedItems();
    }
}
