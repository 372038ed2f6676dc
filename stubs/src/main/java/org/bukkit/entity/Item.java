// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's Item extends Entity; this stub does not.
 */
public interface Item
{
	ItemStack getItemStack();
}
