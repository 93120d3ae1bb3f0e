package me.toxic.TheFoxgames;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.regex.Pattern;

import standin.Console;

/**
 * Runs console lines through the stand-in server with the plug-in and returns what was printed
 */
public class ConsoleRun {

	public static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Console.run(new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	public static int count(String out, String line) {
		return out.split(Pattern.quote(line), -1).length - 1;
	}
}
