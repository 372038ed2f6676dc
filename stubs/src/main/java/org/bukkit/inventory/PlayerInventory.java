// Bukkit stand-in.
package org.bukkit.inventory;

public interface PlayerInventory
{
	/**
	 * Bukkit's addItem takes varargs and returns a map of leftover items; this stub returns
	 * nothing.
	 */
	void addItem(ItemStack item);
}
