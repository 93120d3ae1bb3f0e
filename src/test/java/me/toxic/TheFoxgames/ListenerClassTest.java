package me.toxic.TheFoxgames;

import static me.toxic.TheFoxgames.ConsoleRun.count;
import static me.toxic.TheFoxgames.ConsoleRun.run;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListenerClassTest {

	@Test
	public void rightClickWithABookShowsTheKitMenu() throws Exception {
		String out = run("join alice", "hold alice BOOK", "click alice block", "hold alice STONE", "click alice air");
		for (String kit : new String[] {"fisherman", "fox", "assassin", "tank", "endermage", "salamander", "phantom"}) {
			assertEquals(1, count(out, "[alice] /" + kit + " "));
		}
	}
}
