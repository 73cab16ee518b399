/*
 * Saves and drops the profile of each leaving player through PlayerManager, logging a warning if
 * none exists.
 */
package xyz.elnedor.ukitpvp.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import xyz.elnedor.ukitpvp.player.PlayerManager;

public class PlayerQuit implements Listener {

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        PlayerManager.removeProfile(event.getPlayer());
    }
}
