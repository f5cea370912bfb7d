/*
 * Plays an elytra flying sound at set intervals to online players who are high enough, in a world
 * that is not disabled, and outdoors if required, passing a random chance. reload copies the
 * settings from the plugin config and replaces the repeating task. The toggle command edits the
 * excluded set, which the task checks on each run.
 */
package me.lanteMex.WindySkies;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class WindMaker {
	
	private int interval;
	private int chance;
	private int height;
	private boolean detectInside;
	private Random random = new Random();
	private BukkitTask runnable = null;
	private Set<UUID> excluded = new HashSet<UUID>();
	private Set<String> disabledWorlds = new HashSet<String>();
	
	public WindMaker(Main plugin) {
		reload(plugin);
	}
	
	public BukkitTask getRunnable() {
		return runnable;
	}
	
	/**
	 * Reload the config values and restart the wind task.
	 */
	public void reload(Main plugin) {
		if (runnable != null) runnable.cancel();
		interval = plugin.config().getInt("wind-interval");
		chance = plugin.config().getInt("chance-percent");
		height = plugin.config().getInt("wind-height");
		detectInside = plugin.config().getBoolean("detect-inside");
		disabledWorlds.clear();
		disabledWorlds.addAll(plugin.config().getStringList("disabled-worlds"));
		// Bukkit timers count in ticks, 20 per second. The default interval of 5 gives a first run
		// after 100 ticks and then one every 100 ticks. The earlier cancel keeps a single timer
		// alive.
		runnable = new BukkitRunnable() {
			public void run() {
				for (Player player : Bukkit.getOnlinePlayers()) {
					if (excluded.contains(player.getUniqueId())) continue;
					if (wind(player)) player.playSound(player.getLocation(), Sound.ITEM_ELYTRA_FLYING, 1, 1); // Wind!
				}
			}
		}.runTaskTimer(plugin, (interval*20), (interval*20));
	}
	
	/**
	 * Get the list of excluded players.
	 */
	public Set<UUID> getExcluded() {
		return excluded;
	}
	
	/**
	 * Check if a certain player should receive a wind event.
	 */
	private boolean wind(Player player) {
		if (player.getLocation().getY() < height) return false;
		if (disabledWorlds.contains(player.getWorld().getName())) return false;
		// A block above the player's Y counts as a roof.
		if (detectInside && player.getWorld().getHighestBlockYAt(player.getLocation()) > player.getLocation().getY()) return false;
		// nextInt(100) yields 0 to 99, so chance 50 passes on half the values; 0 never passes and
		// 100 always does.
		if (random.nextInt(100) < chance) return true;
		return false;
	}
	
}
