// Stand-in for the Bukkit API (see README).
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {
	
	public long next;
	public long period;
	
	public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
		next = Bukkit.tick + delay;
		this.period = period;
		Bukkit.tasks.add(this);
		return this;
	}
	
	/**
	 * Cancelling an unscheduled task does nothing here; Bukkit throws.
	 */
	public void cancel() {
		Bukkit.tasks.remove(this);
	}
}
