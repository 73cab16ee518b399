/*
 * Cancels every hunger change when Config.disableHunger is set, so food levels stay fixed;
 * otherwise the event passes through untouched.
 */
package xyz.elnedor.ukitpvp.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

import xyz.elnedor.ukitpvp.Config;

public class FoodLevelChange implements Listener {

    @EventHandler
    public void onFoodLevelChange(FoodLevelChangeEvent event) {
        if (Config.disableHunger) {
            event.setCancelled(true);
        }
    }

}
