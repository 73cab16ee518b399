/*
 * Permission node strings for the plugin's commands and kit signs, kept as public static fields.
 */
package xyz.elnedor.ukitpvp.utility;

public class Permissions {

    public static String commandKits = "ukitpvp.command.kits";
    public static String signKitsUse = "ukitpvp.signs.kits.use";
    public static String signKitsCreate = "ukitpvp.signs.kits.create";

    public static String signCreate = "ukitpvp.signs.kits.create";
    public static String commandConfigReload = "ukitpvp.command.ukitpvp.reload";

}
