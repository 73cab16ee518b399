// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit;

/** A part of the server's materials: those a kit-PvP server hands out. */
public enum Material {
    AIR, STONE, FEATHER, POTATO_ITEM, STAINED_GLASS_PANE, MUSHROOM_SOUP, BOWL, ARROW, BOW, FISHING_ROD, ENDER_PEARL,
    WOOD_SWORD, STONE_SWORD, IRON_SWORD, GOLD_SWORD, DIAMOND_SWORD, GOLDEN_APPLE, COOKED_BEEF,
    LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS,
    CHAINMAIL_HELMET, CHAINMAIL_CHESTPLATE, CHAINMAIL_LEGGINGS, CHAINMAIL_BOOTS,
    IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS,
    DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS,
    POTION, SPLASH_POTION, LINGERING_POTION;

    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
