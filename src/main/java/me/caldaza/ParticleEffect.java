/*
 * Plays particles at a location through the world's spigot() playEffect with view radius 16:
 * flames from display, or pieces of a block given by id and data from displayBlockCrack.
 */
package me.caldaza;

import org.bukkit.Effect;
import org.bukkit.Location;

public enum ParticleEffect
{
	
	FLAME;
	
	public void display(Location center, float offsetX, float offsetY, float offsetZ, float speed, int amount)
	{
		center.getWorld().spigot().playEffect(center, Effect.FLAME, 0, 0, offsetX, offsetY, offsetZ, speed, amount, 16);
	}
	
	public static void displayBlockCrack(Location center, int id, byte data, float offsetX, float offsetY, float offsetZ, int amount)
	{
		center.getWorld().spigot().playEffect(center, Effect.TILE_BREAK, id, data, offsetX, offsetY, offsetZ, 0, amount, 16);
	}
	
}
