package me.toxic.TheFoxgames;

import static me.toxic.TheFoxgames.ConsoleRun.run;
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
}
