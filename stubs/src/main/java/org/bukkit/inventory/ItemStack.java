// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;

public class ItemStack {

    private final Material type;
    private int amount;
    private final short data;
    private ItemMeta meta;

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.amount = amount;
        this.data = data;
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type) {
        this(type, 1);
    }

    public Material getType() {
        return type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** A copy: changes count once it is set back. Leather armour and potions get their own kind of meta. */
    public ItemMeta getItemMeta() {
        if (meta == null) {
            String name = type.name();
            meta = name.startsWith("LEATHER_") ? new LeatherArmorMeta() : name.endsWith("POTION") ? new PotionMeta() : new ItemMeta();
        }
        return meta.clone();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
    }

    @Override
    public String toString() {
        return type + " x" + amount + (data != 0 ? " data " + data : "") + (meta != null ? meta : "");
    }
}
