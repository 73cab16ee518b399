package xyz.elnedor.ukitpvp.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import xyz.elnedor.ukitpvp.Config;
import xyz.elnedor.ukitpvp.Messages;
import xyz.elnedor.ukitpvp.player.PlayerManager;
import xyz.elnedor.ukitpvp.player.Profile;
import xyz.elnedor.ukitpvp.utility.Values;

public class PlayerDeath implements Listener {

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        final Player victimPlayer = event.getEntity();

        Profile victimProfile = PlayerManager.getProfile(victimPlayer);
        // Every death is counted, including deaths without a killer.
        victimProfile.addStatistic(Values.death);

        // getKiller only names a player killer, so mob, fall and environment deaths stop here with
        // only the death counted.
        if (!(victimPlayer.getKiller() instanceof Player)) {
            return; // The player did not have a killer, thus, returning.
        }

        Player killerPlayer = victimPlayer.getKiller();

        // The custom death message replaces the default one only for player kills.
        if (Config.deathMessages) {
            // Adding a death message to the current event.
            event.setDeathMessage(Messages.formDeathMessage(victimPlayer, killerPlayer));
        }

        // Adding the statistic to the killer's profile.
        Profile killerProfile = PlayerManager.getProfile(killerPlayer);
        killerProfile.addStatistic(Values.kill);
    }

}
