// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * Bukkit declares ItemMeta as an interface; this stub is a plain class.
 */
public class ItemMeta
{
	String name;
	List<String> lore;

	public String getDisplayName()
	{
		return name;
	}

	public void setDisplayName(String name)
	{
		this.name = name;
	}

	public boolean hasLore()
	{
		return lore != null;
	}

	public List<String> getLore()
	{
		return lore;
	}

	public void setLore(List<String> lore)
	{
		this.lore = lore;
	}

	public String toString()
	{
		return name + " " + lore;
	}
}
