// Bukkit stand-in.
package org.bukkit.util;

public class Vector
{
	double x, y, z;

	public Vector(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Returns a new vector; Bukkit's scales this one in place.
	 */
	public Vector multiply(double m)
	{
		return new Vector(x * m, y * m, z * m);
	}

	public Vector setX(double x)
	{
		this.x = x;
		return this;
	}

	public Vector setY(double y)
	{
		this.y = y;
		return this;
	}

	public Vector setZ(double z)
	{
		this.z = z;
		return this;
	}

	public String toString()
	{
		return x + "," + y + "," + z;
	}
}
