package xyz.elnedor.ukitpvp.kits;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import xyz.elnedor.ukitpvp.Messages;
import xyz.elnedor.ukitpvp.utility.ItemUtil;

public class Kit {
	
	private String displayName;
	private Material iconMaterial;
	private ItemStack kitSelectionItem;
	private ItemStack[] itemStacks;
	private int itemAmount;
	
	public Kit(String displayName, Material iconMaterial, ArrayList<String> items, int itemAmount) {
		this.displayName = displayName;
		this.iconMaterial = iconMaterial;
		this.itemAmount = itemAmount;
		
		createItemStacks(items);
	}
	
	public Kit(String displayName, Material iconMaterial, ArrayList<String> items) {
		this(displayName, iconMaterial, items, 1);
	}
	
	private void createItemStacks(ArrayList<String> items) {
		itemStacks = new ItemStack[items.size()];
		
		for (int item = 0; item < items.size(); ++item) {
			itemStacks[item] = ItemUtil.createItem(items.get(item));
		}
	}
	
	public ItemStack getDisplayItem() {
		if (kitSelectionItem == null) {
			kitSelectionItem = new ItemStack(iconMaterial, itemAmount);
			ItemMeta itemMeta = kitSelectionItem.getItemMeta();
			itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', displayName));
			kitSelectionItem.setItemMeta(itemMeta);
		}
		return kitSelectionItem;
	}
	
	public void giveKit(Player player) {
		Inventory inventory = player.getInventory();
		
		inventory.clear(); // delete existing kits
		inventory.addItem(itemStacks);
		player.sendMessage(Messages.formKitGivenMessage(this));
	}

	public String getDisplayName() {
		return displayName;
	}

}
