/*
 * Builds and handles the 9-slot kit selection menu. openInventory picks a layout from
 * Config.kitAmount, puts each kit's display item in a fixed slot and fills the other slots with
 * the border item. onClick maps the clicked raw slot back to a kit number under the same kitAmount
 * and gives that kit. The slots in each generateInventory method must match the cases in onClick,
 * or clicks give the wrong kit or none. Kits are fetched from Kits.getKit by numbers 1 to
 * kitAmount, so those kits must be loaded first.
 */
package xyz.elnedor.ukitpvp.inventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

import xyz.elnedor.ukitpvp.Config;
import xyz.elnedor.ukitpvp.kits.Kits;
import xyz.elnedor.ukitpvp.utility.ItemUtil;

public class KitSelectionInventory {

    public static void openInventory(Player player) {
        player.openInventory(generateInventory(player));
    }

    /**
     * A kitAmount outside 1 to 4 gets the four-kit layout. Config.load already passes the value
     * through clamp with bounds 1 and 4.
     */
    private static Inventory generateInventory(Player player) {
        switch (Config.kitAmount) {
            case 1:
                return generateInventoryOne(player);

            case 2:
                return generateInventoryTwo(player);

            case 3:
                return generateInventoryThree(player);

            case 4:
                return generateInventoryFour(player);

            default:
                return generateInventoryFour(player);
        }
    }

    /**
     * One kit sits in the center slot, 4, with four border items on each side.
     */
    private static Inventory generateInventoryOne(Player player) {
        Inventory inv = Bukkit.createInventory(null, 9, Config.inventoryKitDisplayName);

        inv.setItem(0, ItemUtil.getKitBorder());
        inv.setItem(1, ItemUtil.getKitBorder());
        inv.setItem(2, ItemUtil.getKitBorder());
        inv.setItem(3, ItemUtil.getKitBorder());
        inv.setItem(4, Kits.getKit(1).getDisplayItem());
        inv.setItem(5, ItemUtil.getKitBorder());
        inv.setItem(6, ItemUtil.getKitBorder());
        inv.setItem(7, ItemUtil.getKitBorder());
        inv.setItem(8, ItemUtil.getKitBorder());

        return inv;
    }

    /**
     * Two kits at slots 3 and 5, kept apart by a border at slot 4.
     */
    private static Inventory generateInventoryTwo(Player player) {
        Inventory inv = Bukkit.createInventory(null, 9, Config.inventoryKitDisplayName);

        inv.setItem(0, ItemUtil.getKitBorder());
        inv.setItem(1, ItemUtil.getKitBorder());
        inv.setItem(2, ItemUtil.getKitBorder());
        inv.setItem(3, Kits.getKit(1).getDisplayItem());
        inv.setItem(4, ItemUtil.getKitBorder());
        inv.setItem(5, Kits.getKit(2).getDisplayItem());
        inv.setItem(6, ItemUtil.getKitBorder());
        inv.setItem(7, ItemUtil.getKitBorder());
        inv.setItem(8, ItemUtil.getKitBorder());

        return inv;
    }

    /**
     * Three kits at slots 2, 4 and 6, each pair split by one border item.
     */
    private static Inventory generateInventoryThree(Player player) {
        Inventory inv = Bukkit.createInventory(null, 9, Config.inventoryKitDisplayName);

        inv.setItem(0, ItemUtil.getKitBorder());
        inv.setItem(1, ItemUtil.getKitBorder());
        inv.setItem(2, Kits.getKit(1).getDisplayItem());
        inv.setItem(3, ItemUtil.getKitBorder());
        inv.setItem(4, Kits.getKit(2).getDisplayItem());
        inv.setItem(5, ItemUtil.getKitBorder());
        inv.setItem(6, Kits.getKit(3).getDisplayItem());
        inv.setItem(7, ItemUtil.getKitBorder());
        inv.setItem(8, ItemUtil.getKitBorder());

        return inv;
    }

    /**
     * Four kits in the odd slots 1, 3, 5 and 7, with borders in every even slot from 0 to 8.
     */
    private static Inventory generateInventoryFour(Player player) {
        Inventory inv = Bukkit.createInventory(null, 9, Config.inventoryKitDisplayName);

        inv.setItem(0, ItemUtil.getKitBorder());
        inv.setItem(1, Kits.getKit(1).getDisplayItem());
        inv.setItem(2, ItemUtil.getKitBorder());
        inv.setItem(3, Kits.getKit(2).getDisplayItem());
        inv.setItem(4, ItemUtil.getKitBorder());
        inv.setItem(5, Kits.getKit(3).getDisplayItem());
        inv.setItem(6, ItemUtil.getKitBorder());
        inv.setItem(7, Kits.getKit(4).getDisplayItem());
        inv.setItem(8, ItemUtil.getKitBorder());

        return inv;
    }

    /**
     * Raw slots 0 to 8 are the menu's own slots. Slots in the player's inventory have higher raw
     * numbers and match no case, so clicking there gives nothing, and so do border slots. The cast
     * assumes the clicker is a Player. Example: with kitAmount 3, a click on raw slot 6 gives kit
     * 3.
     */
    public static void onClick(InventoryClickEvent inventoryClickEvent) {
        Player player = (Player) inventoryClickEvent.getWhoClicked();

        switch (Config.kitAmount) {
            case 1:
                switch (inventoryClickEvent.getRawSlot()) {
                    case 4:
                        Kits.getKit(1).giveKit(player);
                        break;
                }
                break;

            case 2:
                switch (inventoryClickEvent.getRawSlot()) {
                    case 3:
                        Kits.getKit(1).giveKit(player);
                        break;
                    case 5:
                        Kits.getKit(2).giveKit(player);
                        break;
                }
                break;

            case 3:
                switch (inventoryClickEvent.getRawSlot()) {
                    case 2:
                        Kits.getKit(1).giveKit(player);
                        break;
                    case 4:
                        Kits.getKit(2).giveKit(player);
                        break;
                    case 6:
                        Kits.getKit(3).giveKit(player);
                        break;
                }
                break;

            case 4:
                switch (inventoryClickEvent.getRawSlot()) {
                    case 1:
                        Kits.getKit(1).giveKit(player);
                        break;
                    case 3:
                        Kits.getKit(2).giveKit(player);
                        break;
                    case 5:
                        Kits.getKit(3).giveKit(player);
                        break;
                    case 7:
                        Kits.getKit(4).giveKit(player);
                        break;
                }
                break;
        }
    }
}
