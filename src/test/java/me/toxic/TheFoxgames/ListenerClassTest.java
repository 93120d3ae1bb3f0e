/*
 * Runs console scripts through ConsoleRun.run and checks the log for each kit's ability, the team
 * commands, build rules and the end of a game. Look lines print a player's position, health,
 * flight, hand, inventory and effects, and tick lines advance time, so assertions can check state
 * at a given tick. Counts catch repeats as well as absences.
 */
package me.toxic.TheFoxgames;

import static me.toxic.TheFoxgames.ConsoleRun.count;
import static me.toxic.TheFoxgames.ConsoleRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ListenerClassTest {

	/**
	 * Passes only if the lines appear consecutively and in this order; the full output is the
	 * failure message.
	 */
	private static void assertPrinted(String out, String... lines) {
		assertTrue(out, out.contains(String.join("\n", lines)));
	}

	@Test
	public void rightClickWithABookShowsTheKitMenu() throws Exception {
		// One copy of each kit line shows that the book click opened the menu and the later stone
		// click did not.
		String out = run("join alice", "hold alice BOOK", "click alice block", "hold alice STONE", "click alice air");
		for (String kit : new String[] {"fisherman", "fox", "assassin", "tank", "endermage", "salamander", "phantom"}) {
			assertEquals(1, count(out, "[alice] /" + kit + " "));
		}
	}

	@Test
	public void teamsAreCreatedJoinedAndLeft() throws Exception {
		// Bob's repeat join gets the already-on-a-team reply and alice's join without a team gets
		// the usage. After bob dies and alice quits, carol finds team 1 unregistered.
		String out = run("join alice", "join bob", "join carol", "alice /fp create 1", "bob /fp create 1", "bob /fp join 2", "bob /fp join 1",
				"bob /fp join 1", "alice /fp create 2", "alice /fp join", "kill bob", "quit alice", "carol /fp join 1");
		assertPrinted(out, "[alice] You have created team 1", "[bob] That team is already created!!",
				"[bob] That team isn't registered! use /fp create [team]", "[bob] You have been added to team 1", "[bob] You are already on a team 1",
				"[alice] You are already on a team", "[alice] /fp <create|join> <team>", "[bob] You have left the team", "kicked bob: You Lost D; Better Luck Next Time",
				"[alice] You have left the team", "[carol] That team isn't registered! use /fp create [team]");
	}

	@Test
	public void onlyPlayersInTheGameOrOpsBuild() throws Exception {
		// Before /start an op may break but not place, and others may do neither; afterwards alice
		// may do both.
		String out = run("join alice", "join bob", "op bob", "place alice STONE 1 64 1", "break alice 1 64 1", "place bob STONE 1 64 1",
				"break bob 1 64 1", "bob /start", "place alice STONE 1 64 1", "break alice 1 64 1");
		assertPrinted(out, "alice may not place STONE", "alice may not break the block", "bob may not place STONE", "bob broke the block");
		assertPrinted(out, "alice placed STONE", "alice broke the block");
	}

	@Test
	public void fishermanReelsPlayersInDuringTheGame() throws Exception {
		// The reel before /start leaves bob at spawn; the one after pulls him to alice at 5 70 5.
		String out = run("join alice", "join bob", "op alice", "alice /fisherman", "move alice 5 70 5", "fish alice bob", "look bob",
				"alice /start", "move alice 5 70 5", "fish alice bob", "look bob");
		assertPrinted(out, "bob at 0.0 64.0 0.0");
		assertPrinted(out, "bob at 5.0 70.0 5.0");
	}

	@Test
	public void foxSeedsGiveSpeedAndAreUsedUp() throws Exception {
		// With two seeds, the air click uses one and adds SPEED 100 5. The block click uses the
		// last, leaving the stub's empty-hand AIR x1 and a second SPEED entry.
		String out = run("join alice", "op alice", "alice /fox", "alice /start", "hold alice SEEDS 2", "click alice air", "look alice", "click alice block", "look alice");
		assertPrinted(out, "sound CAT_HISS at 0.0 64.0 0.0", "[alice] FOX MODE ACTIVATED!!!");
		assertPrinted(out, "in hand SEEDS x1, inventory [SEEDS x1], effects [SPEED 100 5]");
		assertPrinted(out, "in hand AIR x1, inventory [], effects [SPEED 100 5, SPEED 100 5]");
	}

	@Test
	public void assassinRedstoneGivesStrength() throws Exception {
		// An op's air click straight after /assassin, with no /start, already plays the growl and
		// adds strength 100 5.
		String out = run("join alice", "op alice", "alice /assassin", "click alice air", "look alice");
		assertPrinted(out, "sound ENDERDRAGON_GROWL at 0.0 64.0 0.0", "[alice] Assassin Mode Activated!");
		assertPrinted(out, "effects [INCREASE_DAMAGE 100 5]");
	}

	@Test
	public void tankIsHealedByExplosionsAndItsKillsExplode() throws Exception {
		// Carol's death to bob makes no explosion; bob's death to the tank alice makes one of
		// power 2 where bob stood.
		String out = run("join alice", "join bob", "join carol", "join dave", "op alice", "alice /tank", "damage alice LAVA 4",
				"damage alice ENTITY_EXPLOSION 5", "look alice", "move bob 3 64 3", "kill carol bob", "kill bob alice");
		assertPrinted(out, "alice at 0.0 64.0 0.0, health 20.0/20.0");
		assertPrinted(out, "kicked bob: You Lost D; Better Luck Next Time", "explosion of power 2.0 at 3.0 64.0 3.0");
		assertEquals(1, count(out, "explosion"));
	}

	@Test
	public void endermagePullsNearPlayersAtOtherHeights() throws Exception {
		// Bob, near but higher, is pulled to the frame; carol and the sneaking dave stay put. The
		// second placement pulls no one. The cooldown message follows the look at tick 199, so it
		// arrives on tick 200.
		String out = run("join alice", "join bob", "join carol", "join dave", "op alice", "alice /endermage", "move bob 2 70 1", "move carol 9 60 9",
				"move dave -3 50 3", "sneak dave", "place alice ENDER_PORTAL_FRAME 0 64 0", "look bob", "look carol", "look dave",
				"move bob 1 70 1", "place alice ENDER_PORTAL_FRAME 0 64 0", "tick 199", "look alice", "tick 1");
		assertPrinted(out, "[alice] You Cannot Attack him for 3 Sec", "[bob] You have been maged! Fight or die!");
		assertPrinted(out, "bob at 0.0 64.0 0.0, health 20.0/20.0, allowFlight false, flying false, noDamageTicks 120");
		assertPrinted(out, "carol at 9.0 60.0 9.0");
		assertPrinted(out, "dave at -3.0 50.0 3.0");
		assertEquals(1, count(out, "maged"));
		assertPrinted(out, "inventory [ENDER_PORTAL_FRAME x1], effects []", "[alice] Cooldown is now over!");
	}

	@Test
	public void lavaSparesOnlyTheSalamander() throws Exception {
		// The salamander carol stays at 20/20 after explosion and lava damage; bob, with no kit,
		// loses the full 4.
		String out = run("join alice", "join bob", "join carol", "op alice", "perm carol fox.salamander", "carol /salamander", "alice /start",
				"damage carol ENTITY_EXPLOSION 5", "damage carol LAVA 4", "look carol", "damage bob LAVA 4", "look bob");
		assertPrinted(out, "carol at 0.0 64.0 0.0, health 20.0/20.0");
		assertPrinted(out, "bob at 0.0 64.0 0.0, health 16.0/20.0");
	}

	@Test
	public void phantomFliesForElevenSeconds() throws Exception {
		// The empty-hand click must make no handler fail; feather flight is on after 219 ticks and
		// off after 220.
		String out = run("join alice", "op alice", "alice /phantom", "hold alice AIR", "click alice air", "hold alice FEATHER", "click alice air", "tick 219",
				"look alice", "tick 1", "look alice");
		assertFalse(out, out.contains("Could not pass"));
		assertPrinted(out, "[alice] You can now fly for 5 seconds!", "alice at 0.0 64.0 0.0, health 20.0/20.0, allowFlight true, flying true");
		assertPrinted(out, "[alice] Your may no longer fly until cooldown is over!!", "alice at 0.0 64.0 0.0, health 20.0/20.0, allowFlight false, flying false");
	}

	@Test
	public void theLastDeathWinsAndShutsDownTwoMinutesLater() throws Exception {
		// Alice is last alive and wins; at tick 2400 the server stops, so the second look prints
		// nothing.
		String out = run("join alice", "join bob", "join carol", "kill bob alice", "kill carol alice", "tick 2399", "look alice", "tick 1", "look alice");
		assertPrinted(out, "kicked bob: You Lost D; Better Luck Next Time", "kicked carol: You Lost D; Better Luck Next Time",
				"[alice] You Have Won TheFoxGames!", "[alice] Congragulationsalice", "alice at");
		assertEquals(1, count(out, "alice at"));
		assertPrinted(out, "Server stopped; the world folder is deleted");
	}
}
