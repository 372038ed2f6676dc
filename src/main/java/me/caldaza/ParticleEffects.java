/*
 * Maps each constant to a Bukkit Effect, and sendToPlayer plays that effect at a location for its
 * world, with no block id or data and view radius 16.
 */
package me.caldaza;

import org.bukkit.Effect;
import org.bukkit.Location;

public enum ParticleEffects
{
	
	FIREWORK_SPARK(Effect.FIREWORKS_SPARK);
	
	final Effect effect;
	
	ParticleEffects(Effect effect)
	{
		this.effect = effect;
	}
	
	public static void sendToPlayer(ParticleEffects effect, Location location, float offsetX, float offsetY, float offsetZ, float speed, int count)
	{
		location.getWorld().spigot().playEffect(location, effect.effect, 0, 0, offsetX, offsetY, offsetZ, speed, count, 16);
	}
	
}
