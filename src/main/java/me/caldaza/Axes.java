/*
 * A Bukkit plugin that hands out five named items through the Axes command and gives them effects
 * through event listeners registered on itself. Sneak-right-click handlers recognise the flamed
 * axe, strengthened axe and wither dust by display name and material, while the hit handler
 * recognises the poisoned and cursed axes by a lore line. Per-player UUID lists, cleared by
 * delayed scheduler tasks, limit how often the fire trail and the jump can start. Any item whose
 * lore holds the soulbound line is left out of death drops and cannot be dropped by hand.
 */
package me.caldaza;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Axes extends JavaPlugin implements Listener
{
	
	/**
	 * Players in this list are blocked from starting a new fire trail: the trail handler returns
	 * early for them, and the trail's end task removes them.
	 */
	ArrayList<UUID> FiretrailCooldown = new ArrayList<UUID>();
	/**
	 * UUIDs of players inside a 60-tick fire trail window, during which each sneak-right-click
	 * with the flamed axe burns nearby players.
	 */
	ArrayList<UUID> Firetrail = new ArrayList<UUID>();
	ArrayList<Player> cooldown = new ArrayList<Player>();

	
	
	public void onEnable()
	{
		// Registering the plugin as its own listener is what activates every @EventHandler below;
		// without it none of them fire.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);	
		Bukkit.getServer().getConsoleSender().sendMessage("§eRedstonePvP Axes made by : ExampleDev");
		super.onEnable();
	}
	
	public void onDisable()
	{
		Bukkit.getServer().getConsoleSender().sendMessage("§cRedstonePvP Axes is disable!");
		super.onDisable();
	}
	
	
	/**
	 * The display name here is compared, ignoring case, by the interact handler, and the soulbound
	 * line drives death and drop handling, so editing either text means editing the matching
	 * string there too.
	 */
	public ItemStack StrengthAxe()
	{
		ItemStack SA = new ItemStack(Material.DIAMOND_AXE);
		List<String> lore = new ArrayList<String>();
		SA.addEnchantment(Enchantment.DAMAGE_ALL, 3);
		ItemMeta ST = SA.getItemMeta();
		ST.setDisplayName("§5Strengthened War Axe");
		lore.add("§7Power Jump I");
		lore.add("§6Soulbound");
		ST.setLore(lore);
		SA.setItemMeta(ST);
		return SA;
	}
	
	/**
	 * onHit applies poison when the lore contains exactly the Poison III line, so that string,
	 * colour code included, is what marks this axe.
	 */
	public ItemStack PoisonAxe()
	{
		ItemStack PA = new ItemStack(Material.DIAMOND_AXE);
		PA.addEnchantment(Enchantment.DAMAGE_ALL, 3);
		List<String> lore = new ArrayList<String>();
		ItemMeta PO = PA.getItemMeta();
		PO.setDisplayName("§5Poisoned War Axe");
		lore.add("§7Poison III");
		lore.add("§6Soulbound");
		PO.setLore(lore);
		PA.setItemMeta(PO);
		return PA;
	}
	
	public ItemStack BlindnessAxe()
	{
		ItemStack BA = new ItemStack(Material.DIAMOND_AXE);
		BA.addEnchantment(Enchantment.DAMAGE_ALL, 3);
		List<String> lore = new ArrayList<String>();
		ItemMeta BL = BA.getItemMeta();
		BL.setDisplayName("§5Cursed War Axe");
		lore.add("§7Blindness I");
		lore.add("§6Soulbound");
		BL.setLore(lore);
		BA.setItemMeta(BL);
		return BA;
	}
	
	/**
	 * The item is gunpowder (SULPHUR), and the wither dust handler checks both this material and
	 * the display name.
	 */
	public ItemStack WitherCure()
	{
		ItemStack WC = new ItemStack(Material.SULPHUR);
		List<String> lore = new ArrayList<String>();
		ItemMeta WI = WC.getItemMeta();
		WI.setDisplayName("§5Wither Dust");
		lore.add("§7Wither Cure I");
		lore.add("§aShift and rightclick to activate");
		lore.add("§6Soulbound");
		WI.setLore(lore);
		WC.setItemMeta(WI);
		return WC;
	}

	public ItemStack FlamedAxe()
	{
		ItemStack FA = new ItemStack(Material.DIAMOND_AXE);
		FA.addEnchantment(Enchantment.DAMAGE_ALL, 3);
		List<String> lore = new ArrayList<String>();
		ItemMeta FL = FA.getItemMeta();
		FL.setDisplayName("§5Flamed War Axe");
		lore.add("§7Fire trail I");
		lore.add("§aShift and rightclick to activate.");
		lore.add("§6Soulbound");
		FL.setLore(lore);
		FA.setItemMeta(FL);
		return FA;
	}
	
	
	@EventHandler	 
	public void onRightClickFire(PlayerInteractEvent e)
	{
		Player P = e.getPlayer();
		ItemStack I = P.getItemInHand();
		Action a = e.getAction();
		
		// Left clicks and physical actions are ignored, so only right clicks in the air or on a
		// block go on.
		if(!(a == Action.RIGHT_CLICK_AIR || a == Action.RIGHT_CLICK_BLOCK)) return;
		
		if(P.isSneaking() && I != null && I.hasItemMeta() && "§5Flamed War Axe".equalsIgnoreCase(I.getItemMeta().getDisplayName()) && I.getType() == Material.DIAMOND_AXE)
		{
		// A player already in the trail window gets a flame burst and sets nearby players alight;
		// the first click only opens the window.
		if(Firetrail.contains(P.getUniqueId()))
		{
			ParticleEffect.FLAME.display(P.getLocation(), 0.05F, 0.05F, 0.05F, 0.05F, 53);
			// getNearbyEntities leaves out the player themself and searches 0.5 blocks each way on
			// each axis, so only players almost touching the wielder are hit.
			for(Entity en : e.getPlayer().getNearbyEntities(0.5, 0.5, 0.5))
			{
				if(en instanceof Player && !e.isCancelled())
				{
					// 100 ticks is five seconds of burning at the usual 20 ticks per second.
					en.setFireTicks(100);
				}
			}
		}else if(FiretrailCooldown.contains(P.getUniqueId()))
		{
			return;
		}
		else
		{
			Firetrail.add(P.getUniqueId());
			// After 60 ticks (three seconds) the window closes and this player is cleared from
			// both lists; a sync task runs on the main thread, like the event handlers, so the
			// lists are touched from one thread.
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run()
				{
					Firetrail.remove(P.getUniqueId());
					FiretrailCooldown.remove(P.getUniqueId());
				}
			}, 60);
		}
	}
		
	
	}
	
	@EventHandler
	public void onRightClickWitherDust(PlayerInteractEvent e)
	{
		Player P = e.getPlayer();
		ItemStack I = P.getItemInHand();
		Action a = e.getAction();
		
		if(!(a == Action.RIGHT_CLICK_AIR || a == Action.RIGHT_CLICK_BLOCK)) return;
		
		if(P.isSneaking() && I != null && I.hasItemMeta() && "§5Wither Dust".equalsIgnoreCase(I.getItemMeta().getDisplayName()) && I.getType() == Material.SULPHUR)
		{
			// The effects apply only when Cooldown.tryCooldown returns true for the WitherDust
			// key; otherwise the wait message is sent.
			if(Cooldown.tryCooldown(P, "WitherDust", 30000))
			{
				P.removePotionEffect(PotionEffectType.BLINDNESS);
				P.removePotionEffect(PotionEffectType.POISON);
				// 720 ticks is 36 seconds, and amplifier 1 gives Speed II because amplifiers count
				// from zero.
				P.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 720, 1));
				ParticleEffects.sendToPlayer(ParticleEffects.FIREWORK_SPARK, P.getLocation().add(0, 0.5, 0), 0.5F, 0.5F, 0.5F, 0.5F, 20);
				
			}else
			{
				P.sendMessage("§cPlease, wait after 30 Seconds to activate again.");
			}
		}
	}

	@EventHandler
	public void onRightClickStrengthAxe(PlayerInteractEvent e)
	{
		Player P = e.getPlayer();
		ItemStack I = P.getItemInHand();
		Action a = e.getAction();
		
		if(!(a == Action.RIGHT_CLICK_BLOCK || a == Action.RIGHT_CLICK_AIR)) return;
		
		if(P.isSneaking() && I != null && I.hasItemMeta() && "§5Strengthened War Axe".equalsIgnoreCase(I.getItemMeta().getDisplayName()) && I.getType() == Material.DIAMOND_AXE)
		{
			if(JumpCooldown.contains(P.getUniqueId()))
			{
				return;
			}else
			{
				// Adding the UUID before the launch blocks repeat jumps until the task below
				// removes it 60 ticks later.
				JumpCooldown.add(P.getUniqueId());
				
				// Only the Y component survives: a look direction of (0.6, -0.2, 0.8) scales to
				// (3, -1, 4) and then becomes (0, 0.8, 0), a straight upward launch whichever way
				// the player faces.
				Vector V = P.getLocation().getDirection().multiply(5).setY(0.8).setX(0.0).setZ(0.0);
				ParticleEffect.displayBlockCrack(P.getLocation(), Material.IRON_BLOCK.getId(), Byte.parseByte("0"), 0.05F, 0.05F, 0.05F, 53);
				P.setVelocity(V);
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					public void run()
					{
						JumpCooldown.remove(P.getUniqueId());
					}
				}, 60L);
			}
		}
	}
	
	ArrayList<UUID> JumpCooldown = new ArrayList<UUID>();
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e)
	{
		// Matches are gathered first and removed after the loop, because removing from the drop
		// list while iterating over it would throw ConcurrentModificationException.
		ArrayList<ItemStack> remove = new ArrayList<ItemStack>();
		for(ItemStack i :  e.getDrops())
		{
			ItemMeta itemMeta = i.getItemMeta();
			if(itemMeta.hasLore())
			{
				List<String> lore = itemMeta.getLore();
				for(String s : lore)
				{
					System.out.println(s);
				}
				// The check is an exact match on the whole lore line, colour code included.
				if(lore.contains("§6Soulbound"))
				{
					remove.add(i);
				}
			}
		}
		for(ItemStack is : remove)
		{
			e.getDrops().remove(is);
		}
	}
	
	@EventHandler 
	public void onItemDrop(PlayerDropItemEvent event)
	{
		ItemStack is = event.getItemDrop().getItemStack();
		ItemMeta im = is.getItemMeta();
		if(im.hasLore())
		{
			List<String> lore = im.getLore();
			if(lore.contains("§6Soulbound"))
			{
				// Cancelling the event stops the player from throwing out a soulbound item.
				event.setCancelled(true);
			}
		}
	}
	
	/**
	 * ignoreCancelled skips damage already cancelled at an earlier priority, so effects are
	 * applied only to hits that go through.
	 */
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true) 
	public void onHit(EntityDamageByEntityEvent e)
	{
		if(e.getEntity() instanceof Player && e.getDamager() instanceof Player)
		{
			Player dr = (Player) e.getDamager();
			Player dd = (Player) e.getEntity();
			
			// Empty hands and items without lore carry no axe effect
			ItemStack hand = dr.getEquipment().getItemInHand();
			if(hand == null || !hand.hasItemMeta() || !hand.getItemMeta().hasLore()) return;
			
			// Poison is checked first, so an item carrying both lore lines only poisons.
			if(hand.getItemMeta().getLore().contains("§7Poison III"))
			{
				// 140 ticks is seven seconds, and amplifier 2 gives Poison III.
				dd.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 140, 2));
				dd.getWorld().playEffect(dd.getLocation(), Effect.POTION_BREAK, 0);
			}else if(hand.getItemMeta().getLore().contains("§7Blindness I"))
			{
				// 120 ticks is six seconds, at amplifier 1.
				dd.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 120, 1));
				dd.getWorld().playEffect(dd.getLocation(), Effect.POTION_BREAK, 0);
			}
		}
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		// Console and other non-player senders get true and no items, since they have no inventory
		// to fill.
		if(!(sender instanceof Player)) return true;
		Player p = (Player)sender;
		if(command.getName().equalsIgnoreCase("Axes"))
		{
			if(!sender.hasPermission("axes.get"))
			{
				sender.sendMessage("§cYou do not have permissions to get the axes.");
				return true;
			}else
			{
				// addItem returns whatever did not fit, and that result is ignored here, so a full
				// inventory receives fewer than five items.
				p.getInventory().addItem(StrengthAxe());
				p.getInventory().addItem(PoisonAxe());
				p.getInventory().addItem(BlindnessAxe());
				p.getInventory().addItem(FlamedAxe());
				p.getInventory().addItem(WitherCure());
				p.sendMessage("§eYou get the Magic axes.");
				p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 1.0F);
			}
		}
		return super.onCommand(sender, command, label, args);
	}
	
}
