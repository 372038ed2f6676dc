// Bukkit stand-in.
package org.bukkit;

public class World
{
	public void playEffect(Location location, Effect effect, int data)
	{
		System.out.println(effect + " at " + location);
	}

	public Spigot spigot()
	{
		return new Spigot();
	}

	public class Spigot
	{
		/**
		 * Only prints, ignoring offsets, speed and radius; Spigot sends particles.
		 */
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius)
		{
			System.out.println(particleCount + " " + effect + (id > 0 ? " of block " + id : "") + " at " + location);
		}
	}
}
