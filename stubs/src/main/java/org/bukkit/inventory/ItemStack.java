// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	final Material type;
	final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);
	ItemMeta meta;

	public ItemStack(Material type)
	{
		this.type = type;
	}

	public Material getType()
	{
		return type;
	}

	public void addEnchantment(Enchantment enchantment, int level)
	{
		enchantments.put(enchantment, level);
	}

	public boolean hasItemMeta()
	{
		return meta != null;
	}

	/**
	 * Returns the stored meta itself; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta()
	{
		return meta == null ? new ItemMeta() : meta;
	}

	public void setItemMeta(ItemMeta meta)
	{
		this.meta = meta;
	}

	public String toString()
	{
		return type + " " + enchantments + " " + getItemMeta();
	}
}
