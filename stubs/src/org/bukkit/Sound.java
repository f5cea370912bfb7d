// Stand-in for the Bukkit API (see README).
package org.bukkit;

public enum Sound {
	ITEM_ELYTRA_FLYING
}
