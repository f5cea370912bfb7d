/*
 * Handles the windyskies command. With no subcommand or an unknown one, it lists usage and returns
 * false. toggle adds or removes the sender's UUID in the WindMaker excluded set, which the wind
 * task skips. reload, if the sender has the windyskies.reload permission, rereads the config and
 * restarts the wind task.
 */
package me.lanteMex.WindySkies;

import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WindyCommands implements CommandExecutor {
	
	private Main plugin;
	private WindMaker windMaker;
	/**
	 * Uses & colour codes, which msg translates before sending.
	 */
	private final String PREFIX = "&7&o[&b&oWindySkies&7&o] ";
	private final String[] CMDS = {"toggle", "reload"};
	
	public WindyCommands(Main plugin, WindMaker windMaker) {
		this.plugin = plugin;
		this.windMaker = windMaker;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (args.length == 0) {
			sendCommands(sender);
			// Returning false also makes Bukkit send the usage text declared for the command.
			return false;
		}
		String subCmd = args[0];
		
		if (!isSubCmd(subCmd)) {
			sendCommands(sender);
			return false;
		}
		
		// Toggle
		if (subCmd.equalsIgnoreCase("toggle")) {
			// The console has no UUID to exclude, so toggle works only for players.
			if (!(sender instanceof Player)) {
				msg(sender, PREFIX+"&4You must be a player!");
				return false;
			}
			UUID uuid = ((Player) sender).getUniqueId();
			if (windMaker.getExcluded().contains(uuid)) {
				windMaker.getExcluded().remove(uuid);
				msg(sender, PREFIX+"&aWind turned on!");
				return true;
			} else {
				windMaker.getExcluded().add(uuid);
				msg(sender, PREFIX+"&cWind turned off!");
				return true;
			}
		}
		
		// Reload
		if (subCmd.equalsIgnoreCase("reload")) {
			if (!sender.hasPermission("windyskies.reload")) {
				msg(sender, PREFIX+"&4No permission!");
				return false;
			}
			// The file is read first so edits made on disk are picked up, then written back.
			// windMaker.reload must come after this so the task uses the new values.
			plugin.config().reloadConfig();
			plugin.config().saveConfig();
			windMaker.reload(plugin);
			msg(sender, PREFIX+"&aWindySkies config reloaded!");
			return true;
		}
		
		return true;
	}
	/**
	 * Sends an introduction of all the plugin commands.
	 */
	private void sendCommands(CommandSender sender) {
		msg(sender, "&b/windyskies &f&otoggle &7- &bToggles wind sounds.");
		msg(sender, "&b/windyskies &f&oreload &7- &bReloads the WindySkies config.");
	}
	/**
	 * Sends a basic message to a command sender with color support.
	 */
	private void msg(CommandSender sender, String msg) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	private boolean isSubCmd(String str) {
		// The match ignores case, so "RELOAD" is accepted just as the branches above accept it.
		for (String cmd : CMDS) if (str.equalsIgnoreCase(cmd)) return true;
		return false;
	}
	
}
