// Stand-in for the Bukkit API (see README).
package org.bukkit;

public class World {
	
	private String name;
	public int highest;
	
	public World(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public int getHighestBlockYAt(Location location) {
		return highest;
	}
}
