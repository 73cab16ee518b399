/*
 * Handles two player interactions: instant mushroom soup healing and uKitPvP signs. A player
 * outside creative and spectator who interacts while holding soup is healed by
 * Config.soupHealAmount and the soup is removed from the hand. Then, separately, a clicked sign
 * whose header reads [uKitPvP] and whose second line reads kits opens the kit menu. Sign text is
 * matched after stripping colours, because SignChange writes those lines with colour codes.
 */
package xyz.elnedor.ukitpvp.listener;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

import xyz.elnedor.ukitpvp.Config;
import xyz.elnedor.ukitpvp.UKitPvP;
import xyz.elnedor.ukitpvp.inventory.KitSelectionInventory;
import xyz.elnedor.ukitpvp.utility.MathUtil;

public class PlayerInteract implements Listener {

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        // The soup check ignores the kind of action, so any interaction while holding soup, on a
        // block or in the air, uses it up.
        if (player.getGameMode() != GameMode.CREATIVE && player.getGameMode() != GameMode.SPECTATOR) {

            // 1.8 servers have no main hand methods
            if (!UKitPvP.is18) {
                ItemStack itemStack = player.getInventory().getItemInMainHand();

                if (itemStack != null) {
                    if (itemStack.getType() == Material.MUSHROOM_SOUP) {
                        // The sum is passed to MathUtil.clamp with bounds 0.0 and 20.0; for
                        // example, 15.0 health plus a heal amount of 7.0 gives 22.0, which is held
                        // to 20.0.
                        player.setHealth(MathUtil.clamp(player.getHealth() + Config.soupHealAmount, 0.0, 20.0));
                        // Setting the hand slot to null empties it, which is how the soup is
                        // consumed.
                        player.getInventory().setItemInMainHand(null);
                    }
                }
            }
            else {
                ItemStack itemStack = player.getInventory().getItemInHand();

                if (itemStack != null) {
                    if (itemStack.getType() == Material.MUSHROOM_SOUP) {
                        player.setHealth(MathUtil.clamp(player.getHealth() + Config.soupHealAmount, 0.0, 20.0));
                        player.getInventory().setItemInHand(null);
                    }
                }
            }
        }

        if (event.getClickedBlock() != null) {
            Block block = event.getClickedBlock();
            if (block.getState() instanceof Sign) {
                Sign sign = (Sign) block.getState();
                String firstLine = sign.getLine(0);
                String secondLine = sign.getLine(1);

                if (isValid(firstLine)) {
                    // Stripping colour lets the header SignChange writes, &8[&5&luKitPvP&8] after
                    // code translation, compare equal to plain [uKitPvP].
                    firstLine = ChatColor.stripColor(firstLine);

                    if (firstLine.equalsIgnoreCase("[uKitPvP]")) {
                        if (isValid(secondLine)) {
                            secondLine = ChatColor.stripColor(secondLine);
                            // The second line is likewise stripped and lowercased, so the coloured
                            // Kits label written by SignChange becomes kits; any other value does
                            // nothing.
                            switch (secondLine.toLowerCase()) {
                                case "kits":
                                    // Opening the inventory if the player interacts with a kit sign
                                    KitSelectionInventory.openInventory(player);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only for a non-null, non-empty line; a line of spaces still counts as valid.
     */
    public boolean isValid(String signLine) {
        if (signLine != null && !signLine.isEmpty()) {
            return true;
        }
        return false;
    }
}
