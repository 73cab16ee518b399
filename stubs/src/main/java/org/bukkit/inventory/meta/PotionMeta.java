// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionData;

public class PotionMeta extends ItemMeta {

    private PotionData basePotionData;

    public void setBasePotionData(PotionData data) {
        this.basePotionData = data;
    }

    @Override
    public String toString() {
        return super.toString() + (basePotionData != null ? " potion " + basePotionData : "");
    }
}
