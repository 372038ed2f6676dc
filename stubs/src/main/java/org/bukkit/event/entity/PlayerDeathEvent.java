// Bukkit stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no dying player, unlike Bukkit.
 */
public class PlayerDeathEvent extends Event
{
	final List<ItemStack> drops;

	public PlayerDeathEvent(List<ItemStack> drops)
	{
		this.drops = drops;
	}

	public List<ItemStack> getDrops()
	{
		return drops;
	}
}
