// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;

/** 1.8's potions: a splash potion is a potion item whose data carries the splash bit. */
public class Potion {

    private static final short SPLASH_BIT = 16384;

    private final PotionData data;
    private boolean splash;

    public Potion(PotionType type, int level, boolean splash, boolean extended) {
        this.data = new PotionData(type, extended, level > 1);
        this.splash = splash;
    }

    public void setSplash(boolean splash) {
        this.splash = splash;
    }

    public ItemStack toItemStack(int amount) {
        // Unlike Bukkit, the damage value holds only the splash bit.
        ItemStack item = new ItemStack(Material.POTION, amount, splash ? SPLASH_BIT : 0);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.setBasePotionData(data);
        item.setItemMeta(meta);
        return item;
    }
}
