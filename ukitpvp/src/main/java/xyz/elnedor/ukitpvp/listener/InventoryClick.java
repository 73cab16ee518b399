/*
 * Guards the kit selection menu: a click on an actual item in an inventory whose title matches
 * Config.inventoryKitDisplayName, ignoring case, is cancelled so the item cannot be moved, then
 * handed to KitSelectionInventory.onClick.
 */
package xyz.elnedor.ukitpvp.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import xyz.elnedor.ukitpvp.Config;
import xyz.elnedor.ukitpvp.inventory.KitSelectionInventory;

public class InventoryClick implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        String displayName = event.getInventory().getName();

        if (event.getCurrentItem() != null) {
            if (displayName.equalsIgnoreCase(Config.inventoryKitDisplayName)) {
                event.setCancelled(true);
                KitSelectionInventory.onClick(event);
            }
        }
    }
}
