// Stand-in for the Bukkit API (see README).
package org.bukkit;

public class Location {
	
	private double y;
	
	public Location(double y) {
		this.y = y;
	}
	
	public double getY() {
		return y;
	}
}
