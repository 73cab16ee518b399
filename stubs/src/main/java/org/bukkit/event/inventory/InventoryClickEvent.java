// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private final Player player;
    private final int rawSlot;

    public InventoryClickEvent(Player player, int rawSlot) {
        this.player = player;
        this.rawSlot = rawSlot;
    }

    public HumanEntity getWhoClicked() {
        return player;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    /** The inventory open above the player's own, else the player's own. */
    public Inventory getInventory() {
        return player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
    }

    /** Raw slots count the top inventory's slots first, then the player's own. */
    public ItemStack getCurrentItem() {
        Inventory top = getInventory();
        return rawSlot < top.getSize() ? top.getItem(rawSlot) : player.getInventory().getItem(rawSlot - top.getSize());
    }
}
