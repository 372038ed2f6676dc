// Bukkit stand-in.
package org.bukkit;

public enum Effect
{
	POTION_BREAK, FLAME, FIREWORKS_SPARK, TILE_BREAK
}
