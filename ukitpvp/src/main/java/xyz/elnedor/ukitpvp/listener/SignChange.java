/*
 * Vets and styles uKitPvP signs as they are written. A sign whose first line is [uKitPvP], in any
 * case, needs the signCreate permission, or the edit is cancelled with a message; when allowed,
 * the header is replaced by its coloured form. A second line of kits also needs signKitsCreate and
 * gets a coloured label plus a right-click hint on the fourth line, the text PlayerInteract later
 * recognises.
 */
package xyz.elnedor.ukitpvp.listener;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

import xyz.elnedor.ukitpvp.Messages;
import xyz.elnedor.ukitpvp.utility.Permissions;

public class SignChange implements Listener {

    @EventHandler
    public void onSignChange(SignChangeEvent event) {
        final String firstLine = event.getLine(0);
        final String secondLine = event.getLine(1);

        if (isValid(firstLine)) {
            if (firstLine.equalsIgnoreCase("[uKitPvP]")) {
                final Player player = event.getPlayer();

                // Without this permission the method returns early, so the second line is never
                // examined.
                if (player.hasPermission(Permissions.signCreate)) {
                    event.setLine(0, ChatColor.translateAlternateColorCodes('&', "&8[&5&luKitPvP&8]"));
                }
                else {
                    player.sendMessage(Messages.formMessage(Messages.noPermissionSign));
                    event.setCancelled(true);
                    return;
                }

                // An empty second line leaves a sign with only the styled header in place.
                if (isValid(secondLine)) {
                    // The line is lowercased but not trimmed, so kits with surrounding spaces
                    // falls to the default case.
                    switch (secondLine.toLowerCase()) {
                        case "kits":
                            if (player.hasPermission(Permissions.signKitsCreate)) {
                                event.setLine(1, ChatColor.translateAlternateColorCodes('&', "&d&lKits"));
                                event.setLine(3, ChatColor.translateAlternateColorCodes('&', "&d&oRight click"));
                            }
                            else {
                                player.sendMessage(Messages.formMessage(Messages.noPermissionSign));
                                event.setCancelled(true);
                            }
                            break;
                        default:
                            // Any other second line cancels the whole sign, so only known sign
                            // types are kept.
                            event.setCancelled(true);
                            break;
                    }
                }
            }
        }
    }

    public boolean isValid(String signLine) {
        if (signLine != null && !signLine.isEmpty()) {
            return true;
        }
        return false;
    }
}
