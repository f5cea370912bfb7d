// Stand-in for the Bukkit API (see README).
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	
	public World world;
	public Location location;
	
	public Player(String name) {
		super(name);
	}
	
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	
	public Location getLocation() {
		return location;
	}
	
	public World getWorld() {
		return world;
	}
	
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound);
	}
	
	/**
	 * Denies every permission, unlike Bukkit, where grants and operator status count.
	 */
	@Override
	public boolean hasPermission(String permission) {
		return false;
	}
}
