// Bukkit stand-in.
package org.bukkit;

public enum Material
{
	DIAMOND_AXE(279), SULPHUR(289), IRON_BLOCK(42);

	final int id;

	Material(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}
}
