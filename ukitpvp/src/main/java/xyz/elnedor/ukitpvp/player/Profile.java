/*
 * Holds one player's kill and death counts in a YAML file named after the player's UUID, under a
 * players directory in the plugin's data folder. Creating a Profile opens that file and fills in
 * zero for any missing count. Changes go through yamlConfig.set, and save() writes them through
 * YAMLConfig.save.
 */
package xyz.elnedor.ukitpvp.player;

import java.io.File;

import org.bukkit.entity.Player;

import xyz.elnedor.ukitpvp.UKitPvP;
import xyz.elnedor.ukitpvp.utility.YAMLConfig;

public class Profile {

    private Player player;
    private YAMLConfig yamlConfig;

    public Profile(Player player) {
        this.player = player;
        yamlConfig = new YAMLConfig(UKitPvP.getInstance(), new File(UKitPvP.getInstance().getDataFolder(), "/players/"), this.player.getUniqueId().toString());
        load();
    }

    public void save() {
        yamlConfig.save();
    }

    public void load() {
        // Defaulting missing keys to 0 keeps the Integer casts in getKills and getDeaths from
        // meeting null.
        if (yamlConfig.get("Statistics.Kills") == null) {
            yamlConfig.set("Statistics.Kills", 0);
        }

        if (yamlConfig.get("Statistics.Deaths") == null) {
            yamlConfig.set("Statistics.Deaths", 0);
        }
    }

    public int getKills() {
        return (Integer) yamlConfig.get("Statistics.Kills");
    }

    public int getDeaths() {
        System.out.println(yamlConfig.get("Statistics.Deaths"));
        return (Integer) yamlConfig.get("Statistics.Deaths");
    }

    /**
     * Adds the amount to the given statistic in the player's yml config.
     */
    public void addStatistic(int type, int amount) {
        /*
            See the Values utility class for the statistic types.
         */
        System.out.println(yamlConfig.get("Statistics.Deaths"));
        // Type 0 adds to kills and type 1 to deaths; any other type changes nothing. For example,
        // addStatistic(1) on 3 deaths stores 4.
        switch (type) {
            case 0:
                int newKills = getKills() + amount;
                yamlConfig.set("Statistics.Kills", newKills);
                break;
            case 1:
                int newDeaths = getDeaths() + amount;
                yamlConfig.set("Statistics.Deaths", newDeaths);
                break;
        }
    }

    public void addStatistic(int type) {
        addStatistic(type, 1); // Defaults to 1
    }


}
