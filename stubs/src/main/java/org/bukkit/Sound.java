// Bukkit stand-in.
package org.bukkit;

public enum Sound
{
	SUCCESSFUL_HIT
}
