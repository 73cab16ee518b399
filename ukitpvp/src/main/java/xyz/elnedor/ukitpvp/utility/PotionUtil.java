/*
 * Maps a potion name to a Bukkit PotionType by case-insensitive match on constant names, either
 * returning the match or only reporting whether one exists, and logging a warning when none does.
 */
package xyz.elnedor.ukitpvp.utility;

import java.util.logging.Level;

import org.bukkit.potion.PotionType;

import xyz.elnedor.ukitpvp.UKitPvP;

public class PotionUtil {
	
	public static PotionType fromString(String potionName) {
		for (PotionType potion : PotionType.values()) {
			if (potion.name().equalsIgnoreCase(potionName))
				return potion;
		}
		
		// No constant matched; a null name also ends here, since equalsIgnoreCase(null) is false.
		return null;
	}
	
	public static boolean existsFromString(String potionName) {
		for (PotionType potion : PotionType.values()) {
			if (potion.name().equalsIgnoreCase(potionName))
				return true;
		}
		
		// Logged through the plugin's logger each time a lookup fails, before returning false.
		UKitPvP.getInstance().getLogger().log(Level.WARNING, "Attempted to give a potion to a kit called '" + potionName);
		return false;
	}

}
