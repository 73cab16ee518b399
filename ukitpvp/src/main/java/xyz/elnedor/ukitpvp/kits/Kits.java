/*
 * Keeps the loaded kits in a static map keyed by kit number, starting at 1. loadKits reads kits 1
 * to Config.kitAmount from the Kits.<number>. section of the config and replaces any kit already
 * stored under that number. getKit looks kits up for the selection menu.
 */
package xyz.elnedor.ukitpvp.kits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

import xyz.elnedor.ukitpvp.Config;
import xyz.elnedor.ukitpvp.UKitPvP;
import xyz.elnedor.ukitpvp.utility.ItemUtil;
import xyz.elnedor.ukitpvp.utility.YAMLConfig;

public class Kits {
    private static HashMap<Integer, Kit> kits = new HashMap<>();

    public static void loadKits(YAMLConfig config) {
        for (int i = 1; i < Config.kitAmount + 1; i ++) {
            loadKit(config, i);
        }
    }

    private static void loadKit(YAMLConfig config, int kitNumber) {
        if (kits.containsKey(kitNumber)) {
            kits.remove(kitNumber);
        }

        String base = "Kits." + kitNumber + ".";
        String displayName = (String) config.get(base + "DisplayName");
        ItemStack displayItem = ItemUtil.createItem((String) config.get(base + "DisplayItem"));
        // Contents and Effects are unchecked casts of the config values. A missing Effects list
        // stays null, and the kit keeps its empty effect list.
        ArrayList<String> itemStrings = (ArrayList<String>) config.get(base + "Contents");
        ArrayList<String> effectStrings = (ArrayList<String>) config.get(base + "Effects");

        // A display item string that ItemUtil resolves to air is swapped for a potato, so the menu
        // slot still shows an item.
        if (displayItem.getType() == Material.AIR) {
            UKitPvP.getInstance().getLogger().log(Level.WARNING, "Failed to load display item for kit '" + kitNumber + "'.");
            displayItem = new ItemStack(Material.POTATO_ITEM);
        }

        // The kit number is shown as the stack size of the display item
        Kit kit;
        if (Config.showKitNumber) {
            kit = new Kit(displayName, displayItem, itemStrings, kitNumber);
        }

        else {
            kit = new Kit(displayName, displayItem, itemStrings);
        }

        if (effectStrings != null) {
            kit.setPotionEffects(effectStrings);
        }

        kits.put(kitNumber, kit);
    }

    /**
     * Returns null for a number that was never loaded, such as 4 when kitAmount has always been 3.
     */
    public static Kit getKit(int kitNumber) {
        return kits.get(kitNumber);
    }
}
