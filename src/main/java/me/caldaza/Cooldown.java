package me.caldaza;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Cooldown
{
	
	static HashMap<String, Long> ends = new HashMap<String, Long>();
	
	/** Starts a cooldown and returns true, or returns false while one runs for the player and key. */
	public static boolean tryCooldown(Player player, String key, long millis)
	{
		String id = player.getUniqueId() + key;
		long now = System.currentTimeMillis();
		if(ends.containsKey(id) && ends.get(id) > now) return false;
		ends.put(id, now + millis);
		return true;
	}
	
}
