// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {

    private final ItemStack[] items;
    private final String name;

    public Inventory(int size, String name) {
        this.items = new ItemStack[size];
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /** Each item goes into the first free slot; air is nothing. */
    public void addItem(ItemStack... itemStacks) {
        // Items never merge into a part-filled stack of the same kind and nothing is returned,
        // unlike Bukkit, which fills matching stacks first and returns the leftovers.
        for (ItemStack item : itemStacks) {
            for (int slot = 0; slot < items.length && item.getType() != Material.AIR; slot++) {
                if (items[slot] == null) {
                    items[slot] = item;
                    break;
                }
            }
        }
    }

    public void clear() {
        java.util.Arrays.fill(items, null);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("'" + name + "'");
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text.append("\n  ").append(slot).append(": ").append(items[slot]);
            }
        }
        return text.toString();
    }
}
