/*
 * Runs console scripts through ConsoleRun.run to test the plug-in's commands: enabling and the
 * join greeting, /start, the seven kit commands and /feast. The recurring check that no line
 * contains "] /" confirms that no command returned false. If one had, the stub server would send
 * its usage text, which defaults to a slash and the command name.
 */
package me.toxic.TheFoxgames;

import static me.toxic.TheFoxgames.ConsoleRun.count;
import static me.toxic.TheFoxgames.ConsoleRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainTest {

	@Test
	public void enablesWelcomesAndDeletesTheWorldOnDisable() throws Exception {
		String out = run("join alice", "stop");
		assertTrue(out.contains("[INFO] TheFoxGames has been Enabled!\n"));
		assertTrue(out.contains("[alice] TheFoxGames provided and made by!"));
		assertTrue(out.contains("the world folder is deleted"));
	}

	@Test
	public void startPutsEveryoneInTheGameOnce() throws Exception {
		// The console's /start is refused as not from a player, and bob's as unpermitted. Alice's
		// start reaches both players once and teleports bob to spawn with a compass. It also makes
		// carol's later start and bob's kit choice fail.
		String out = run("join alice", "join bob", "op alice", "/start", "alice /tank", "move bob 5 70 5", "bob /start", "alice /start", "look bob",
				"join carol", "op carol", "carol /start", "perm bob fox.fox", "bob /fox");
		assertTrue(out.contains("[console] Only players can use this command!"));
		assertTrue(out.contains("[bob] You don't have access to this command!"));
		assertEquals(2, count(out, "] Good luck!"));
		assertEquals(2, count(out, "] alice has force started the game!"));
		assertTrue(out.contains("bob at 0.0 64.0 0.0, health 20.0/20.0, allowFlight false, flying false, noDamageTicks 0, in hand COMPASS"));
		assertTrue(out.contains("[carol] A game is already in progress!"));
		assertTrue(out.contains("[bob] You cannot pick a kit during the game!"));
		assertFalse(out.contains("] /"));
	}

	@Test
	public void kitCommandsGiveKitsAndRefuse() throws Exception {
		// Alice's first two kits succeed, with the held stone replaced by a rod and fish, but a
		// third is refused. Bob's seven refusals use two wordings, five of them with the
		// apostrophe.
		String out = run("join alice", "join bob", "op alice", "hold alice STONE", "alice /fisherman", "alice /tank", "look alice", "alice /assassin",
				"bob /fisherman", "bob /fox", "bob /assassin", "bob /tank", "bob /endermage", "bob /salamander", "bob /phantom");
		assertTrue(out.contains("[alice] You are now a 'Fisherman'\n[alice] You are now a tank'\nalice at"));
		assertTrue(out.contains("inventory [FISHING_ROD x1, COOKED_FISH x3]"));
		assertTrue(out.contains("[alice] You cannot pick a kit during the game!"));
		assertEquals(5, count(out, "[bob] You don't have access to this command!"));
		assertEquals(2, count(out, "[bob] You dont have access to this command!"));
		assertFalse(out.contains("] /"));
	}

	@Test
	public void feastIsBroadcastOrRefused() throws Exception {
		String out = run("join alice", "join bob", "op alice", "alice /feast", "bob /feast");
		// The op's feast broadcast reaches both players, so the fragment is counted twice.
		assertEquals(2, count(out, "] The feast has Spawned!"));
		assertTrue(out.contains("[bob] You do not have access to this command!"));
		assertFalse(out.contains("] /"));
	}
}
