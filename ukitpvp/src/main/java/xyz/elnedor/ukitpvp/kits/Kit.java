/*
 * Represents one kit: a display item for the selection menu, the item stacks given to a player,
 * and optional potion effects written as type/seconds/level strings. Content strings become items
 * once, at construction. giveKit clears the player's inventory and effects, applies the parsed
 * effects, adds the items and sends the kit-given message.
 */
package xyz.elnedor.ukitpvp.kits;

import java.util.ArrayList;
import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import xyz.elnedor.ukitpvp.Messages;
import xyz.elnedor.ukitpvp.UKitPvP;
import xyz.elnedor.ukitpvp.utility.EffectUtil;
import xyz.elnedor.ukitpvp.utility.ItemUtil;

public class Kit {
    private String displayName;
    private ItemStack itemStack;
    private int itemAmount;
    private ItemStack kitSelectionItem;
    private ItemStack[] itemStacks;
    /**
     * Starts empty, so giveKit still works if setPotionEffects is never called.
     */
    private ArrayList<String> potionEffects = new ArrayList<>();

    /**
     * itemAmount becomes the display item's stack size. Kits passes the kit number here when kit
     * numbers are shown.
     */
    public Kit(String displayName, ItemStack displayItem, ArrayList<String> contents, int itemAmount) {
        this.displayName = displayName;
        this.itemStack = displayItem;
        this.itemAmount = itemAmount;
        createItemStacks(contents);
    }

    public Kit(String displayName, ItemStack displayItem, ArrayList<String> contents) {
        this(displayName, displayItem, contents, 1);
    }

    private void createItemStacks(ArrayList<String> contents) {
        itemStacks = new ItemStack[contents.size()];

        for (int i = 0; i < contents.size(); i++) {
            itemStacks[i] = ItemUtil.createItem(contents.get(i));
        }
    }

    /**
     * Built on the first call and cached, so later calls return the same stack without setting the
     * amount or name again. The amount is only applied above 1. Example: kit 3 with numbers shown
     * gets a stack of 3 with the translated display name.
     */
    public ItemStack getDisplayItem() {
        if (kitSelectionItem == null) {
            kitSelectionItem = itemStack;

            if (itemAmount > 1) {
                kitSelectionItem.setAmount(itemAmount);
            }

            ItemMeta im = kitSelectionItem.getItemMeta();
            im.setDisplayName(ChatColor.translateAlternateColorCodes('&', displayName));
            kitSelectionItem.setItemMeta(im);
        }
        return kitSelectionItem;
    }

    public void giveKit(Player player) {
        Inventory inventory = player.getInventory();
        inventory.clear();
        EffectUtil.clearPotionEffects(player);

        if (!potionEffects.isEmpty()) {
            for (String potionEffect : potionEffects) {
                // Format: type/seconds/level, converted to ticks and a zero-based amplifier
                String[] effectString = potionEffect.split("/");
                if (effectString.length == 3) {
                    if (EffectUtil.effectExistsFromString(effectString[0])) {
                        PotionEffectType type = EffectUtil.effectFromString(effectString[0]);
                        // An entry like X/10/2 gives 10 * 20 = 200 ticks and amplifier 1. parseInt
                        // throws NumberFormatException on a non-numeric part. Entries with an
                        // unrecognized type are skipped without a log.
                        PotionEffect effect = new PotionEffect(type, Integer.parseInt(effectString[1]) * 20, Integer.parseInt(effectString[2]) - 1);
                        player.addPotionEffect(effect);
                    }
                }
                else {
                    // Reached for any part count other than three, including more than three.
                    UKitPvP.getInstance().getLogger().log(Level.WARNING, "You must have atleast 3 args for a kit effect, you have '" + effectString.length + "' in the '" + displayName + "' kit.");
                }
            }
        }

        // Added after the clear, so the player ends up holding only the kit contents.
        inventory.addItem(itemStacks);
        player.sendMessage(Messages.formKitGivenMessage(this));
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setPotionEffects(ArrayList<String> potionEffects) {
        this.potionEffects = potionEffects;
    }
}
