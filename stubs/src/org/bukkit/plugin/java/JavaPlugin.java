// Stand-in for the Bukkit API (see README).
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

/**
 * Folder and commands come from caller-set fields, not the server.
 */
public class JavaPlugin {
	
	public File dataFolder;
	public Map<String, Command> commands = new HashMap<String, Command>();
	
	public void onEnable() {}
	
	public void onDisable() {}
	
	public File getDataFolder() {
		return dataFolder;
	}
	
	public Command getCommand(String name) {
		return commands.get(name);
	}
}
