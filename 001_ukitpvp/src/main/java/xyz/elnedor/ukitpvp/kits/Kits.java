package xyz.elnedor.ukitpvp.kits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

import org.bukkit.Material;

import xyz.elnedor.ukitpvp.Config;
import xyz.elnedor.ukitpvp.UKitPvP;
import xyz.elnedor.ukitpvp.utility.YAMLConfig;

public class Kits {
	
	private static HashMap<Integer, Kit> kits = new HashMap<Integer, Kit>();
	
	public static void loadKits(YAMLConfig pluginConfig) {
		for (int kit = 1; kit < Config.kitAmount + 1; ++kit) {
			loadKit(pluginConfig, kit);
		}
	}
	
	private static void loadKit(YAMLConfig pluginConfig, int kitNumber) {
		if (kits.containsKey(kitNumber))
			kits.remove(kitNumber);
		
		String path = "Kits." + (kitNumber) + ".";
		String displayName = (String) pluginConfig.get(path + "DisplayName");
		Material material = Material.getMaterial((String) pluginConfig.get(path + "DisplayItem"));
		@SuppressWarnings("unchecked")
		ArrayList<String> items = (ArrayList<String>) pluginConfig.get(path + "Contents");
		
		Kit kit;
		
		if (material == null) {
			UKitPvP.getInstance().getLogger().log(Level.WARNING, "The material named '" + (String) pluginConfig.get(path + "DisplayItem") + "' does not exist, setting to potato.");
			material = Material.POTATO_ITEM;
		}
		
		if (Config.showKitNumber)
			kit = new Kit(displayName, material, items, kitNumber);
		else
			kit = new Kit(displayName, material, items);
		
		kits.put(kitNumber, kit);
	}
	
	public static Kit getKit(int kitNumber) {
		return kits.get(kitNumber);
	}

}
