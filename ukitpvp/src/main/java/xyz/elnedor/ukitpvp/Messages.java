/*
 * Loads chat message templates from a YAMLConfig into public static strings, translating '&' color
 * codes once at load time. The stored config lets reload re-read the file and refill all six
 * templates. Each form method puts the same colored [uKitPvP] tag in front, with its inner color
 * taken from messagePrefixColor, so load must run before any message is formed.
 */
package xyz.elnedor.ukitpvp;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import xyz.elnedor.ukitpvp.kits.Kit;
import xyz.elnedor.ukitpvp.utility.YAMLConfig;

public class Messages {
    public static String noPermission = "", noPermissionSign = "";
    public static String messagePrefixColor = "";
    public static String deathMessage = "";
    public static String reloadMessage = "", kitGivenMessage = "";

    private static YAMLConfig messageConfig;

    public static void load(YAMLConfig config) {
        messageConfig = config;
        noPermission = format(messageConfig.get("Messages.NoPermission"));
        noPermissionSign = format(messageConfig.get("Messages.NoPermissionSign"));
        messagePrefixColor = format(messageConfig.get("Messages.MessagePrefixColor"));
        deathMessage = format(messageConfig.get("Messages.DeathMessage"));
        reloadMessage = format(messageConfig.get("Messages.ReloadMessage"));
        kitGivenMessage = format(messageConfig.get("Messages.KitGiven"));
    }

    public static void reload() {
        messageConfig.reload();
        load(messageConfig);
    }

    /**
     * Casts the raw config value to String before translating it. A value of any other type fails
     * here with ClassCastException.
     */
    private static String format(Object obj) {
        String string = (String)obj;
        return ChatColor.translateAlternateColorCodes('&', string);
    }

    public static String formMessage(String input) {
        // The tag's own '&' codes are translated here, but input is appended untouched, so callers
        // pass text that load has already translated.
        return ChatColor.translateAlternateColorCodes('&', "&8[" + messagePrefixColor + "uKitPvP&8] ") + input;
    }

    public static String formDeathMessage(Player victim, Player killer) {
        String message = deathMessage;
        // Placeholders are filled in after load has already translated the template's colors, so
        // player names go in as they are. replaceAll reads its first argument as a regular
        // expression; neither pattern holds special characters.
        message = message.replaceAll("%killer%", killer.getName());
        message = message.replaceAll("%victim%", victim.getName());

        return ChatColor.translateAlternateColorCodes('&', "&8[" + messagePrefixColor + "uKitPvP&8] ") + message;
    }

    public static String formKitGivenMessage(Kit kit) {
        String message = kitGivenMessage;
        // The kit name is translated here because Kit keeps its display name untranslated.
        message = message.replace("%kit%", ChatColor.translateAlternateColorCodes('&', kit.getDisplayName()));

        return ChatColor.translateAlternateColorCodes('&', "&8[" + messagePrefixColor + "uKitPvP&8] ") + message;
    }
}
