// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {

    private Color color;

    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return super.toString() + (color != null ? " colour " + color : "");
    }
}
