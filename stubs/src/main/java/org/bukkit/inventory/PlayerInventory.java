// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

    private int heldItemSlot;

    public PlayerInventory() {
        super(36, "Inventory");
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }

    /** The main hand is the held hotbar slot. */
    public ItemStack getItemInMainHand() {
        return getItem(heldItemSlot);
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(heldItemSlot, item);
    }

    /** 1.8's name for the main hand. */
    public ItemStack getItemInHand() {
        return getItemInMainHand();
    }

    public void setItemInHand(ItemStack item) {
        setItemInMainHand(item);
    }
}
