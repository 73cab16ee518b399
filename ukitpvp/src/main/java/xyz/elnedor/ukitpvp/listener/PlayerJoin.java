/*
 * Creates and loads a profile for each joining player through PlayerManager, which logs and skips
 * existing ones.
 */
package xyz.elnedor.ukitpvp.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import xyz.elnedor.ukitpvp.player.PlayerManager;

public class PlayerJoin implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        PlayerManager.addProfile(event.getPlayer());
    }
}
