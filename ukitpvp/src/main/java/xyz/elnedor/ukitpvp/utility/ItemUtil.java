/*
 * Builds kit item stacks from colon- and slash-delimited strings and caches the kit GUI border
 * pane. createItem splits on ':' to choose a kind, then on '/' to read that kind's fields. Any
 * kind or field count it does not handle ends in a warning and an AIR stack rather than null. The
 * border is built from Config.inventoryKitBorderColor on first request and the same instance is
 * returned until reloadConfigedItems clears it.
 */
package xyz.elnedor.ukitpvp.utility;

import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

import xyz.elnedor.ukitpvp.Config;
import xyz.elnedor.ukitpvp.UKitPvP;

public class ItemUtil {

    /**
     * Cached border stack; null means it is not built yet or was cleared by a reload.
     */
    private static ItemStack itemInventoryKitBorder;

    /**
     * Gets the border itemstack used in the kit gui, colored from the config
     */
    public static ItemStack getKitBorder() {
        if (itemInventoryKitBorder == null) {
            // The config color is cast to a byte and passed as the item's data value, which
            // selects the pane's color.
            itemInventoryKitBorder = new ItemStack(Material.STAINED_GLASS_PANE, 1, (byte) Config.inventoryKitBorderColor);
            ItemMeta itemMeta = itemInventoryKitBorder.getItemMeta();
            // The name is only a black color code, so the pane shows no readable name in the GUI.
            itemMeta.setDisplayName(ChatColor.BLACK.toString());
            itemInventoryKitBorder.setItemMeta(itemMeta);
        }
        return itemInventoryKitBorder;
    }

    /**
     * Call this after the config changes so the next getKitBorder call uses the new color.
     */
    public static void reloadConfigedItems() {
        // Rebuilt lazily by getKitBorder with the current config
        itemInventoryKitBorder = null;
    }

    /**
     * Creates a item from a string
     *
     * item:Material[/Amount]
     * leather:Material/R/G/B
     * potion:Material/Potion/Extended/Upgraded/Amount/Splash  (Splash is only used on 1.8)
     */
    public static ItemStack createItem(String item) {
        // For example, "item:STONE/16" splits into ["item", "STONE/16"]. args[0] picks the kind
        // and args[1] holds its fields.
        String[] args = item.split(":");

        switch (args[0].toLowerCase()) {
            case "item":
                final String[] secondArgs = args[1].split("/");
                final short len = (short) secondArgs.length;
                // The field count decides the amount. "STONE/16" has 2 fields and gives 16 stone,
                // "STONE" has 1 field and gives amount 1, and any other count breaks to the
                // warning.
                switch (len) {
                    case 2:
                        final Material materialTwo = Material.getMaterial(secondArgs[0]);
                        final int amountTwo = Integer.parseInt(secondArgs[1]);
                        final ItemStack itemTwo = new ItemStack(materialTwo, amountTwo);
                        return itemTwo;
                    case 1:
                        final Material materialOne = Material.getMaterial(secondArgs[0]);
                        final ItemStack itemOne = new ItemStack(materialOne, 1);
                        return itemOne;
                }
                break;
            case "leather":
                final String[] secondArgsLeather = args[1].split("/");
                final ItemStack itemStackLeather = new ItemStack(Material.getMaterial(secondArgsLeather[0]));
                // Needs the material plus three color parts. For example,
                // "leather:LEATHER_HELMET/255/0/0" gives a red helmet.
                if (secondArgsLeather.length == 4) {
                    final LeatherArmorMeta itemMeta = (LeatherArmorMeta) itemStackLeather.getItemMeta();
                    final int r = Integer.parseInt(secondArgsLeather[1]);
                    final int g = Integer.parseInt(secondArgsLeather[2]);
                    final int b = Integer.parseInt(secondArgsLeather[3]);
                    itemMeta.setColor(Color.fromRGB(r, g, b));
                    itemStackLeather.setItemMeta(itemMeta);
                    return itemStackLeather;
                } else {
                    UKitPvP.getInstance().getLogger().log(Level.WARNING, "You must have atleast 4 args to make leather armour, you have '" + secondArgsLeather.length + "'");
                    // Breaking here skips to the generic warning and the AIR return below.
                    break;
                }
            case "potion":
                final String[] secondArgsPotion = args[1].split("/");
                // Fields are: 0 material, 1 potion type, 2 extended, 3 upgraded, 4 amount, 5
                // splash. An unknown type logs one warning here and a second one below.
                if (EffectUtil.potionExistsFromString(secondArgsPotion[1])) {
                    // is18 picks the legacy Potion class on 1.8 and PotionMeta base data
                    // otherwise.
                    if (!UKitPvP.is18) {
                        // The amount is clamped to 1–64, so 0 becomes 1 and 100 becomes 64.
                        ItemStack itemPotion = new ItemStack(Material.getMaterial(secondArgsPotion[0]), MathUtil.clamp(Integer.parseInt(secondArgsPotion[4]), 1, 64));
                        PotionType potionType = EffectUtil.potionFromString(secondArgsPotion[1]); // Must call potionexistsfromstring first
                        PotionMeta potionMeta = (PotionMeta) itemPotion.getItemMeta();
                        // Boolean.parseBoolean gives false for anything except "true" in any case.
                        boolean extended = Boolean.parseBoolean(secondArgsPotion[2]);
                        boolean upgraded = Boolean.parseBoolean(secondArgsPotion[3]);
                        final PotionData potionData = new PotionData(potionType, extended, upgraded);
                        potionMeta.setBasePotionData(potionData);
                        itemPotion.setItemMeta(potionMeta);
                        return itemPotion;
                    } else {
                        final PotionType potionType = EffectUtil.potionFromString(secondArgsPotion[1]);
                        boolean extended = Boolean.parseBoolean(secondArgsPotion[2]);
                        boolean upgraded = Boolean.parseBoolean(secondArgsPotion[3]);
                        boolean splash = Boolean.parseBoolean(secondArgsPotion[5]);
                        // Upgraded maps to level 2, otherwise level 1. For example,
                        // "potion:POTION/SPEED/false/true/3/true" gives three Speed II splash
                        // potions.
                        final Potion potion = new Potion(potionType, upgraded ? 2 : 1, splash, extended);
                        potion.setSplash(splash);
                        final ItemStack itemStack = potion.toItemStack(MathUtil.clamp(Integer.parseInt(secondArgsPotion[4]), 1, 64));
                        return itemStack;
                    }
                } else {
                    break;
                }
        }
        UKitPvP.getInstance().getLogger().log(Level.WARNING, "Failed to create item from item string '" + item);
        return new ItemStack(Material.AIR);
    }

}
