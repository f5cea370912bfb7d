/*
 * Bukkit plugin entry point. On enable it loads config.yml through MyConfigManager, adds any
 * missing defaults, then creates the WindMaker and binds the windyskies command to WindyCommands
 * using that same WindMaker. createConfig must run before the WindMaker is built, because its
 * constructor reads these keys at once.
 */
package me.lanteMex.WindySkies;

import java.util.Arrays;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private MyConfigManager manager;
	private MyConfig config;
	private WindMaker windMaker;
	
	/**
	 * Set up configs, command executor, and initialize the wind maker.
	 */
	@Override
	public void onEnable() {
		manager = new MyConfigManager(this);
		config = manager.getNewConfig("config.yml", new String[] {"This is the plugin config"});
		createConfig();
		windMaker = new WindMaker(this);
		getCommand("windyskies").setExecutor(new WindyCommands(this, windMaker));
	}
	/**
	 * Clears the exclusion list.
	 */
	@Override
	public void onDisable() {
		windMaker.getExcluded().clear();
	}
	
	/**
	 * Gets the plugin config.
	 */
	public MyConfig config() {
		return config;
	}
	
	/**
	 * Sets the default values.
	 */
	private void createConfig() {
		path("wind-interval", 5);
		path("chance-percent", 50);
		path("wind-height", 180);
		path("detect-inside", true);
		path("disabled-worlds", Arrays.asList("i_dont_like_rain", "other_world"));
		config.saveConfig();
		config.reloadConfig();
	}
	private void path(String path, Object value) {
		// Only absent keys get a default, so values already edited in the file survive every
		// enable.
		if (!config.contains(path)) config.set(path, value);
	}
}
