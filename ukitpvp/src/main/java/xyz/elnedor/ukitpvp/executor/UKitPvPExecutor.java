/*
 * Handles the plugin's main command. With no arguments it prints a plugin info block. With a first
 * argument of reload, in any letter case, it reloads settings and messages if the sender has
 * permission. Any other first argument does nothing. onCommand always returns true, so Bukkit
 * never shows the command's usage text.
 */
package xyz.elnedor.ukitpvp.executor;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import xyz.elnedor.ukitpvp.Config;
import xyz.elnedor.ukitpvp.Messages;
import xyz.elnedor.ukitpvp.UKitPvP;
import xyz.elnedor.ukitpvp.utility.Permissions;

public class UKitPvPExecutor implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length > 0) {
            switch (args[0].toLowerCase()) {

                case "reload":
                    commandReload(sender, args);
                    break;

            }
        }

        else {
            sender.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "uKitPvP");
            sender.sendMessage(ChatColor.GRAY + " ♦ Description: " + ChatColor.WHITE + "Ultimate KitPvP Gamemode");
            sender.sendMessage(ChatColor.GRAY + " ♦ Author: " + ChatColor.WHITE + "KitAuthor");
            sender.sendMessage(ChatColor.GRAY + " ♦ Version: " + ChatColor.WHITE + UKitPvP.getInstance().getDescription().getVersion());
            sender.sendMessage(ChatColor.GRAY + " ♦ Website: " + ChatColor.WHITE + "http://plugin-author.example");
        }

        return true;
    }

    public void commandReload(CommandSender sender, String[] args) {
        if (sender.hasPermission(Permissions.commandConfigReload)) {
            Config.reload();
            // Config reloads before Messages. The confirmation below is formed after
            // Messages.reload, so it uses the freshly loaded text and prefix color.
            Messages.reload();

            sender.sendMessage(Messages.formMessage(Messages.reloadMessage));
        }

        else {
            sender.sendMessage(Messages.formMessage(Messages.noPermission));
        }
    }

}
