// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location
{
	final World world;
	public final double x, y, z;

	public Location(World world, double x, double y, double z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld()
	{
		return world;
	}

	public Location add(double x, double y, double z)
	{
		return new Location(world, this.x + x, this.y + y, this.z + z);
	}

	/**
	 * Always (0,0,1) here; Bukkit derives it from yaw and pitch.
	 */
	public Vector getDirection()
	{
		return new Vector(0, 0, 1);
	}

	public String toString()
	{
		return x + "," + y + "," + z;
	}
}
