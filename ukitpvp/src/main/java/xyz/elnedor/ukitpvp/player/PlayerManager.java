/*
 * Keeps one Profile per online player in a shared static map and routes loading and saving through
 * it. The join and quit listeners add and remove entries, with removal saving first; other code,
 * such as the death listener, looks profiles up by Player. The bulk methods walk the server's
 * online players, adding or saving each. Misses and duplicates are logged as warnings rather than
 * thrown.
 */
package xyz.elnedor.ukitpvp.player;

import java.util.HashMap;
import java.util.logging.Level;

import org.bukkit.entity.Player;

import xyz.elnedor.ukitpvp.UKitPvP;

public class PlayerManager {

    /**
     * Static and shared by every caller; an entry lives from addProfile until removeProfile.
     */
    private static HashMap<Player, Profile> playerProfiles = new HashMap<>();

    /**
     * Adds the profile to the HashMap.
     */
    public static void addProfile(Player player) {
        // A duplicate add keeps the existing Profile, so counts already loaded are not replaced by
        // a fresh load.
        if (!playerProfiles.containsKey(player)) {
            playerProfiles.put(player, new Profile(player));
        }
        else {
            UKitPvP.getInstance().getLogger().log(Level.WARNING, new StringBuilder().append("Attempted to add player profile for ").append(player.getName()).append(" but already exists.").toString());
        }
    }

    /**
     * Removes the profile from the HashMap, also saves the user's config.
     */
    public static void removeProfile(Player player) {
        if (playerProfiles.containsKey(player)) {
            // Saving must come first, since saveProfile finds the profile through this map and
            // would only log a warning once the entry is gone.
            saveProfile(player);
            playerProfiles.remove(player);
        }
        else {
            UKitPvP.getInstance().getLogger().log(Level.WARNING, new StringBuilder().append("Attempted to remove player profile for ").append(player.getName()).append(" but doesn't exist.").toString());
        }
    }

    public static Profile getProfile(Player player) {
        if (playerProfiles.containsKey(player)) {
            return playerProfiles.get(player);
        }
        else {
            UKitPvP.getInstance().getLogger().log(Level.WARNING, new StringBuilder().append("Attempted to remove player profile for ").append(player.getName()).append(" but doesn't exist.").toString());
            // After the warning, a miss returns null, so the caller receives no Profile.
            return null;
        }
    }

    /**
     * Saves the profiles of all online players.
     */
    public static void saveAllProfiles(boolean reload) {
        // With no players online this returns at once; otherwise each online player is saved, and
        // one without a profile is only logged.
        if (UKitPvP.getInstance().getServer().getOnlinePlayers().size() > 0) {
            for (Player player : UKitPvP.getInstance().getServer().getOnlinePlayers()) {
                saveProfile(player);
            }
        }
        else {
            return;
        }
    }

    /**
     * Adds the profiles of all online players.
     */
    public static void addAllProfiles(boolean reload) {
        if (UKitPvP.getInstance().getServer().getOnlinePlayers().size() > 0) {
            for (Player player : UKitPvP.getInstance().getServer().getOnlinePlayers()) {
                addProfile(player);
            }
        }
        else {
            return;
        }
    }

    /**
     * Saves the player profile if the player exists in the HashMap.
     * Should not be used if user is leaving, use removeProfile instead!
     */
    public static void saveProfile(Player player) {
        // Only a mapped player is written; the profile itself performs the file save.
        if (playerProfiles.containsKey(player)) {
            Profile profile = playerProfiles.get(player);
            profile.save();
        }
        else {
            UKitPvP.getInstance().getLogger().log(Level.WARNING, new StringBuilder().append("Failed to save player profile for ").append(player.getName()).append(" since the profile doesn't exist.").toString());
        }
    }

}
