// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.event.Event;

/**
 * Has no getPlayer, unlike Bukkit.
 */
public class PlayerDropItemEvent extends Event
{
	final Item drop;

	public PlayerDropItemEvent(Item drop)
	{
		this.drop = drop;
	}

	public Item getItemDrop()
	{
		return drop;
	}
}
