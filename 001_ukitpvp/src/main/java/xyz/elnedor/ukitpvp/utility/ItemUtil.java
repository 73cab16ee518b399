package xyz.elnedor.ukitpvp.utility;

import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

import xyz.elnedor.ukitpvp.Config;
import xyz.elnedor.ukitpvp.UKitPvP;

public class ItemUtil {
	
	private static ItemStack itemInventoryKitBorder;
	
	public static ItemStack getKitBorder() {
		if (itemInventoryKitBorder == null) {
			itemInventoryKitBorder = new ItemStack(Material.STAINED_GLASS_PANE, 1, (byte) Config.inventoryKitBorderColor);
			ItemMeta itemMeta = itemInventoryKitBorder.getItemMeta();
			itemMeta.setDisplayName(ChatColor.BLACK.toString());
			itemInventoryKitBorder.setItemMeta(itemMeta);
		}
		
		return itemInventoryKitBorder;
	}
	
	public static void reloadConfigedItems() {
		// rebuilt lazily by getKitBorder so the hidden display name is applied again
		itemInventoryKitBorder = null;
	}
	
	public static ItemStack createItem(String item) {
		String[] args = item.split(":");
		
		switch (args[0].toLowerCase()) {
			case "item":
				String[] secondArgs = args[1].split("/");
				switch (secondArgs.length) {
					case 1:
						Material material = Material.getMaterial(secondArgs[0]);
						return new ItemStack(material, 1);
					case 2:
						material = Material.getMaterial(secondArgs[0]);
						int amount = Integer.parseInt(secondArgs[1]);
						return new ItemStack(material, amount);
				}
				break;
			case "potion":
				secondArgs = args[1].split("/");
				ItemStack itemStack = new ItemStack(Material.getMaterial(secondArgs[0]), MathUtil.clamp(Integer.parseInt(secondArgs[4]), 1, 64));
				if (PotionUtil.existsFromString(secondArgs[1])) {
					PotionType potionType = PotionUtil.fromString(secondArgs[1]);
					PotionMeta potionMeta = (PotionMeta) itemStack.getItemMeta();
					boolean extended = Boolean.parseBoolean(secondArgs[2]);
					boolean upgraded = Boolean.parseBoolean(secondArgs[3]);
					
					PotionData potionData = new PotionData(potionType, extended, upgraded);
					potionMeta.setBasePotionData(potionData);
					
					itemStack.setItemMeta(potionMeta);
					
					return itemStack;
				}
		}
		
		UKitPvP.getInstance().getLogger().log(Level.WARNING, "Failed to create item from item string '" + item);
		return new ItemStack(Material.AIR);
	}

}
