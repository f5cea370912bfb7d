// Stand-in for the Bukkit API and server (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	
	public static final List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();
	public static long tick;
	private static Map<String, World> worlds = new HashMap<String, World>();
	private static Map<String, Player> players = new LinkedHashMap<String, Player>();
	private static JavaPlugin plugin;
	
	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}
	
	@SuppressWarnings("unchecked")
	public static void enable(File pluginsFolder) throws Exception {
		tasks.clear();
		tick = 0;
		worlds.clear();
		players.clear();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) yml.get("name"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) yml.get("commands");
		for (String name : commands.keySet()) {
			plugin.commands.put(name, new Command());
			plugin.commands.get(name).usage = commands.get(name).get("usage");
		}
		plugin.onEnable();
	}
	
	public static void console(String line) {
		String[] words = line.split(" ");
		if (words[0].equals("world")) {
			world(words[1]).highest = Integer.parseInt(words[2]);
		} else if (words[0].equals("join")) {
			if (!players.containsKey(words[1])) players.put(words[1], new Player(words[1]));
			players.get(words[1]).world = world(words[2]);
			players.get(words[1]).location = new Location(Double.parseDouble(words[3]));
		} else if (words[0].equals("wait")) {
			// Not in Bukkit: each waited second is 20 ticks, running every due task; iterating a
			// copy lets a task cancel itself.
			for (long end = tick + Long.parseLong(words[1]) * 20; tick < end;) {
				tick++;
				for (BukkitRunnable task : new ArrayList<BukkitRunnable>(tasks)) {
					if (task.next != tick) continue;
					task.next += task.period;
					task.run();
				}
			}
		} else {
			CommandSender sender = words[0].equals("console") ? new CommandSender("console") : players.get(words[0]);
			String label = words[1].substring(1);
			Command command = plugin.getCommand(label);
			if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length))) sender.sendMessage(command.usage.replace("<command>", label));
		}
	}
	
	private static World world(String name) {
		if (!worlds.containsKey(name)) worlds.put(name, new World(name));
		return worlds.get(name);
	}
	
	public static void main(String[] args) throws Exception {
		enable(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) console(line);
		plugin.onDisable();
	}
}
