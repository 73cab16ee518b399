package xyz.elnedor.ukitpvp.utility;

import java.util.logging.Level;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

import xyz.elnedor.ukitpvp.UKitPvP;

public class EffectUtil {

    /**
     * Will return null if no potion found
     */
    public static PotionType potionFromString(String potionName) {
        // Matching ignores case, so "speed" finds SPEED. A null name matches nothing and yields
        // null.
        for (PotionType potion : PotionType.values()) {
            if (potion.name().equalsIgnoreCase(potionName)) {
                return potion;
            }
        }
        return null;
    }

    /**
     * Logs a warning when the named potion type doesn't exist.
     */
    public static boolean potionExistsFromString(final String potionName) {
        // This uses the same case-insensitive match as potionFromString, so true here means that
        // lookup won't return null.
        for (PotionType potion : PotionType.values()) {
            if (potion.name().equalsIgnoreCase(potionName)) {
                return true;
            }
        }
        UKitPvP.getInstance().getLogger().log(Level.WARNING, "Attempted to give a potion to a kit called '" + potionName);
        return false;
    }

    /**
     * Can return null, needs a check.
     */
    public static PotionEffectType effectFromString(final String potionName) {
        return PotionEffectType.getByName(potionName);
    }

    /**
     * Logs a warning when the named effect type doesn't exist.
     */
    public static boolean effectExistsFromString(String potionName) {
        // This checks with the same lookup as effectFromString, so true here means that call
        // returns non-null.
        if (PotionEffectType.getByName(potionName) != null) {
            return true;
        }
        UKitPvP.getInstance().getLogger().log(Level.WARNING, "Attempted to give a effect to a kit called '" + potionName);
        return false;
    }

    /**
     * Clears all active effects from a player
     */
    public static void clearPotionEffects(Player player) {
        for (PotionEffect potionEffect : player.getActivePotionEffects()) {
            final PotionEffectType potionEffectType = potionEffect.getType();
            // Removal goes by type, so each effect of that type is cleared whatever its level or
            // duration.
            player.removePotionEffect(potionEffectType);
        }
    }

}
