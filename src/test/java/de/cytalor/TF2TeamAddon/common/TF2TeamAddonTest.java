/*
 * Tests the team addon end to end. Each test starts a server in a fresh temporary folder with
 * Alice and Bob online and captures standard output. It then types command lines through
 * ExampleServer and checks three things: the printed lines, the saved TF2Teams.txt properties, and
 * the static team state.
 */
package de.cytalor.TF2TeamAddon.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import example.ExampleServer;
import example.TF2SentryMod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import net.minecraft.server.MinecraftServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TF2TeamAddonTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Kept so restoreOut can put the real console back after each test redirects it.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private MinecraftServer server;

	@Before
	public void start() throws IOException
	{
		// Autoflush makes each println reach the buffer at once, and the charset matches the
		// decoding in type.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Teams and both teamsEnabled flags are static and outlive a test, so they are reset
		// before each start; with the flag false, a true value afterwards shows that start set it.
		TF2TeamAddon.teams.clear();
		TF2SentryMod.teamsEnabled = false;
		server = ExampleServer.start(folder.getRoot(), "Alice", "Bob");
	}

	@After
	public void restoreOut()
	{
		System.setOut(stdout);
	}

	/**
	 * Types each line and returns what the server printed.
	 */
	private List<String> type(String... lines) throws IOException
	{
		// Clearing the buffer first means only the output of these lines is returned, not the
		// startup output.
		out.reset();
		for(String line : lines)
			ExampleServer.type(server, line);
		// Matches both line-ending styles; split drops trailing empty strings, so one printed line
		// gives a one-element list.
		return Arrays.asList(out.toString("UTF-8").split("\r?\n"));
	}

	/**
	 * Reads the file anew on each call, so assertions see what is on disk rather than what is held
	 * in memory.
	 */
	private Properties saved() throws IOException
	{
		Properties properties = new Properties();
		try(FileInputStream in = new FileInputStream(new File(folder.getRoot(), "TF2Teams.txt"))) {
			properties.load(in);
		}
		return properties;
	}

	@Test
	public void startCreatesOrReadsTheFileAndTellsOtherMods() throws IOException
	{
		assertEquals("true", saved().getProperty("teamsEnabled"));
		assertTrue(TF2SentryMod.teamsEnabled);

		try(FileOutputStream file = new FileOutputStream(new File(folder.getRoot(), "TF2Teams.txt"))) {
			file.write("teamsEnabled=false\nAlice=red\nBob=blu\nCarol=green\n".getBytes("UTF-8"));
		}
		TF2TeamAddon.teams.clear();
		ExampleServer.start(folder.getRoot(), "Alice", "Bob");
		assertFalse(TF2TeamAddon.teamsEnabled);
		assertEquals("red", TF2TeamAddon.teams.get("Alice"));
		assertEquals("blu", TF2TeamAddon.teams.get("Bob"));
		// Carol is not online at start, and the test expects her saved entry not to be loaded.
		assertFalse(TF2TeamAddon.teams.containsKey("Carol"));

		// A folder where the file cannot be created: the start ends and commands still run.
		server = ExampleServer.start(new File(folder.getRoot(), "missing"), "Alice");
		assertEquals(Arrays.asList("Alice joins team RED"), type("/red Alice"));
	}

	@Test
	public void redPutsTheNamedPlayerOrTheSenderOnRed() throws IOException
	{
		assertEquals(Arrays.asList("Alice joins team RED", "Bob joins team RED"), type("/red Alice", "Bob /red"));
		assertEquals("red", saved().getProperty("Alice"));
		assertEquals("red", saved().getProperty("Bob"));

		Properties before = saved();
		// The first line names an offline player, and the second comes from the console, which is
		// not a player, so both end as a "Player not found" message.
		List<String> errors = type("/red Nobody", "/red");
		assertEquals(2, errors.size());
		assertTrue(errors.get(0).startsWith("Player not found"));
		assertTrue(errors.get(1).startsWith("Player not found"));
		assertEquals(2, TF2TeamAddon.teams.size());
		// Properties equality compares every key and value, proving the failed commands wrote
		// nothing.
		assertEquals(before, saved());
	}

	@Test
	public void bluMovesAPlayerFromRedToBlu() throws IOException
	{
		type("/red Alice");
		assertEquals(Arrays.asList("Alice joins team BLU"), type("Alice /blu"));
		assertTrue(TF2TeamAddon.isPlayerInTeam("Alice", true));
		assertFalse(TF2TeamAddon.isPlayerInTeam("Alice", false));
		assertEquals("blu", saved().getProperty("Alice"));
	}

	@Test
	public void specAnnouncesOnlyTeamMembersLeaving() throws IOException
	{
		type("/blu Alice");
		assertEquals(Arrays.asList("Alice leaves team blu"), type("/spec Alice"));
		assertNull(saved().getProperty("Alice"));
		assertFalse(TF2TeamAddon.teams.containsKey("Alice"));
		// Bob is in no team, so nothing is printed and splitting the empty output yields a single
		// empty string.
		assertEquals(Arrays.asList(""), type("Bob /spec"));
	}

	@Test
	public void disableAndEnableTeams() throws IOException
	{
		type("/red Alice");
		assertEquals(Arrays.asList("Teams disabled"), type("/disableteams"));
		assertEquals("false", saved().getProperty("teamsEnabled"));
		assertFalse(TF2TeamAddon.isPlayerInTeam("Alice", false));
		assertFalse(TF2SentryMod.teamsEnabled);

		assertEquals(Arrays.asList("Teams enabled"), type("/enableteams"));
		assertEquals("true", saved().getProperty("teamsEnabled"));
		assertTrue(TF2TeamAddon.isPlayerInTeam("Alice", false));
		assertTrue(TF2SentryMod.teamsEnabled);
	}

	@Test
	public void teamListsShowOnlyThatTeam() throws IOException
	{
		type("/red Alice", "/blu Bob");
		assertEquals(Arrays.asList("\u00a74Team RED : Alice ", "\u00a79Team BLU : Bob "), type("/redteam", "/bluteam"));
	}

	@Test
	public void restartReadsBackWhatCommandsSaved() throws IOException
	{
		type("/red Alice", "/blu Bob", "/disableteams");
		// The in-memory state is set opposite to what was saved, so the checks below pass only if
		// the restart reads the file.
		TF2TeamAddon.teams.clear();
		TF2TeamAddon.teamsEnabled = true;
		ExampleServer.start(folder.getRoot(), "Alice", "Bob");
		assertFalse(TF2TeamAddon.teamsEnabled);
		assertFalse(TF2SentryMod.teamsEnabled);
		assertEquals("red", TF2TeamAddon.teams.get("Alice"));
		assertEquals("blu", TF2TeamAddon.teams.get("Bob"));
	}
}
