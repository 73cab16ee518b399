// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit.potion;

public class PotionData {

    private final PotionType type;
    private final boolean extended, upgraded;

    public PotionData(PotionType type, boolean extended, boolean upgraded) {
        this.type = type;
        this.extended = extended;
        this.upgraded = upgraded;
    }

    @Override
    public String toString() {
        return type + (extended ? " extended" : "") + (upgraded ? " upgraded" : "");
    }
}
