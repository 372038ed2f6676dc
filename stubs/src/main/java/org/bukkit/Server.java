// Bukkit stand-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/** The whole server; its start plays the players' actions read from standard input. */
public class Server
{
	public final Map<String, Player> players = new LinkedHashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	long tick;

	/**
	 * Returns the server itself; Bukkit gives a separate PluginManager.
	 */
	public Server getPluginManager()
	{
		return this;
	}

	public Server getConsoleSender()
	{
		return this;
	}

	public void sendMessage(String message)
	{
		System.out.println(message);
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		listeners.add(listener);
	}

	/**
	 * Runs only when a tick line advances the counter and returns no task id, unlike Bukkit's int.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay)
	{
		tasks.put(task, tick + delay);
	}

	/**
	 * Runs handlers in listener and reflection order, ignoring EventPriority, unlike Bukkit, which
	 * orders them by priority.
	 */
	boolean call(Event event) throws Exception
	{
		for(Listener l : listeners)
		{
			for(Method m : l.getClass().getMethods())
			{
				EventHandler h = m.getAnnotation(EventHandler.class);
				if(h != null && m.getParameterTypes()[0].isInstance(event) && !(h.ignoreCancelled() && event.isCancelled())) m.invoke(l, event);
			}
		}
		return event.isCancelled();
	}

	public static void main(String[] args) throws Exception
	{
		Server s = Bukkit.server = new Server();
		World world = new World();
		String main = null;
		List<String> commands = new ArrayList<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		for(String line; (line = in.readLine()) != null;)
		{
			if(line.startsWith("main:")) main = line.substring(5).trim();
			if(line.matches("  \\w+:")) commands.add(line.trim().replace(":", ""));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
		plugin.onEnable();
		in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;)
		{
			String[] w = line.split(" ");
			Player p = s.players.get(w[1]);
			switch(w[0])
			{
			case "join":
				boolean op = w.length > 2 && w[2].equals("op");
				int x = op ? 3 : 2;
				s.players.put(w[1], new Player(w[1], op, new Location(world, w.length > x ? Double.parseDouble(w[x]) : 0, 64, 0)));
				break;
			case "cmd":
				if(commands.contains(w[2])) plugin.onCommand(p, new Command(w[2]), w[2], new String[0]);
				else System.out.println("Unknown command");
				break;
			case "click":
				p.slot = Integer.parseInt(w[2]);
				p.sneaking = w.length > 4;
				s.call(new PlayerInteractEvent(p, Action.valueOf(w[3])));
				break;
			case "hit":
				s.call(new EntityDamageByEntityEvent(p, s.players.get(w[2])));
				break;
			case "drop":
				ItemStack item = p.items.get(Integer.parseInt(w[2]));
				boolean kept = s.call(new PlayerDropItemEvent(() -> item));
				if(!kept) p.items.remove(item);
				System.out.println(w[1] + (kept ? " keeps " : " drops ") + item);
				break;
			case "die":
				PlayerDeathEvent death = new PlayerDeathEvent(new ArrayList<>(p.items));
				p.items.clear();
				s.call(death);
				for(ItemStack i : death.getDrops()) System.out.println(w[1] + " drops " + i);
				break;
			case "tick":
				for(int n = Integer.parseInt(w[1]); n > 0; n--)
				{
					s.tick++;
					for(Runnable r : new ArrayList<>(s.tasks.keySet()))
					{
						if(s.tasks.get(r) <= s.tick)
						{
							s.tasks.remove(r);
							r.run();
						}
					}
				}
			}
		}
		plugin.onDisable();
	}
}
