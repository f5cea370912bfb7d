package me.lanteMex.WindySkies;

import java.io.File;

public class MyConfigManager {
	
	private Main plugin;
	
	public MyConfigManager(Main plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Gets the config of a file in the plugin's data folder.
	 */
	public MyConfig getNewConfig(String fileName, String[] header) {
		return new MyConfig(new File(plugin.getDataFolder(), fileName), header);
	}
}
