// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player implements Entity, CommandSender
{
	public final List<ItemStack> items = new ArrayList<>();
	public int slot;
	public boolean sneaking;
	final UUID id = UUID.randomUUID();
	final String name;
	final boolean op;
	final Location location;

	public Player(String name, boolean op, Location location)
	{
		this.name = name;
		this.op = op;
		this.location = location;
	}

	void print(String effect)
	{
		System.out.println(name + " " + effect);
	}

	public UUID getUniqueId()
	{
		return id;
	}

	public boolean hasPermission(String permission)
	{
		// Any permission is granted exactly when the player is op; Bukkit checks the named node.
		return op;
	}

	public boolean isSneaking()
	{
		return sneaking;
	}

	public Location getLocation()
	{
		return location;
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	public ItemStack getItemInHand()
	{
		return slot < items.size() ? items.get(slot) : null;
	}

	public EntityEquipment getEquipment()
	{
		return this::getItemInHand;
	}

	public PlayerInventory getInventory()
	{
		return item ->
		{
			items.add(item);
			print("receives " + item);
		};
	}

	public List<Entity> getNearbyEntities(double x, double y, double z)
	{
		List<Entity> near = new ArrayList<>();
		// Only other joined players count; Bukkit also returns mobs and other entities.
		for(Player p : Bukkit.getServer().players.values())
		{
			Location l = p.location;
			if(p != this && Math.abs(l.x - location.x) <= x && Math.abs(l.y - location.y) <= y && Math.abs(l.z - location.z) <= z) near.add(p);
		}
		return near;
	}

	public void sendMessage(String message)
	{
		print("reads " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		print("hears " + sound);
	}

	public void addPotionEffect(PotionEffect effect)
	{
		print("gets " + effect);
	}

	public void removePotionEffect(PotionEffectType type)
	{
		print("loses " + type);
	}

	public void setVelocity(Vector velocity)
	{
		print("flies at " + velocity);
	}

	public void setFireTicks(int ticks)
	{
		print("burns for " + ticks + " ticks");
	}
}
