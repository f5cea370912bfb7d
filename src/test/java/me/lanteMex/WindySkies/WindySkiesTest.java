/*
 * Drives the plugin through the stub server. Each test may write config.yml under a temporary
 * plugins folder, then enables the plugin and feeds it console lines. It checks the file text, or
 * counts lines printed to standard output.
 */
package me.lanteMex.WindySkies;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WindySkiesTest {
	
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private File config;
	
	@Before
	public void capture() {
		// Captures output before each test, since stub messages and sounds are printed to standard
		// output.
		System.setOut(new PrintStream(out, true));
		config = new File(plugins.getRoot(), "WindySkies/config.yml");
	}
	
	private void write(String text) throws Exception {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), text.getBytes());
	}
	
	private String read() throws Exception {
		return new String(Files.readAllBytes(config.toPath()));
	}
	
	/**
	 * A limit of -1 keeps trailing empty pieces, so n matches always give n+1 pieces; two "Steve
	 * hears" lines split into three.
	 */
	private int count(String regex) {
		return out.toString().split(regex, -1).length - 1;
	}
	
	private void start(String... lines) throws Exception {
		Bukkit.enable(plugins.getRoot());
		for (String line : lines) Bukkit.console(line);
	}
	
	@Test
	public void enableWritesDefaultsAndKeepsEdits() throws Exception {
		start();
		String text = read();
		assertEquals("# This is the plugin config\nwind-interval: 5\nchance-percent: 50\nwind-height: 180\ndetect-inside: true\ndisabled-worlds: [i_dont_like_rain, other_world]\n", text);
		// The second start must keep these edits rather than overwrite them with defaults.
		text = text.replace("50", "100").replace("true", "false");
		write(text);
		start("world cave 250", "join Alex cave 200", "wait 5");
		assertEquals(text, read());
		assertEquals(1, count("Alex hears ITEM_ELYTRA_FLYING"));
	}
	
	@Test
	public void windReachesOnlyPlayersHighInTheOpen() throws Exception {
		write("chance-percent: 100\ndisabled-worlds: [nether]\n");
		// Only Steve should hear wind: Alex is below cave's highest block 250, Low is at 179, and
		// nether is disabled. Ten seconds at interval 5 gives 2 sounds.
		start("world cave 250", "join Steve world 180", "join Alex cave 200", "join Low world 179", "join Hot nether 200", "wait 10");
		assertEquals(2, count("Steve hears"));
		assertEquals(2, count(" hears "));
	}
	
	@Test
	public void wrongArgumentsListCommandsThenUsage() throws Exception {
		start("console /windyskies", "console /windyskies fly");
		assertEquals(2, count("Toggles wind sounds.\n.*Reloads the WindySkies config.\n.*/windyskies toggle\\|reload\n"));
	}
	
	@Test
	public void toggleTurnsWindOffAndOn() throws Exception {
		write("chance-percent: 100\n");
		start("join Steve world 200", "Steve /windyskies toggle", "wait 5", "Steve /windyskies toggle", "wait 5", "console /windyskies toggle");
		// The regex spans lines, so it pins the order: off, then on, then a sound, with no sound
		// while off.
		assertEquals(1, count("Wind turned off!\n.*Wind turned on!\nSteve hears"));
		assertEquals(1, count("You must be a player!"));
	}
	
	@Test
	public void reloadNeedsPermissionAndRestartsOneTask() throws Exception {
		start("join Steve world 200", "Steve /windyskies reload");
		assertEquals(1, count("No permission!"));
		// After the console reload, five sounds in five seconds at interval 1 and chance 100 show
		// that only one task runs.
		write(read().replace("50", "100").replace("interval: 5", "interval: 1"));
		Bukkit.console("console /windyskies reload");
		Bukkit.console("wait 5");
		assertEquals(5, count("Steve hears"));
	}
	
}
