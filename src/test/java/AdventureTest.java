/*
 * Plays the shipped game from start to finish through Adventure.main, with scripted lines as
 * standard input and the printed text captured. play swaps System.in and System.out for each run
 * and restores them afterwards, and count tallies how often a phrase appears. The assertions rest
 * on the shipped Rooms.txt and Objects.txt: the clearing, the cabin with its key and table, the
 * lamp and the locked way to the garden.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

/** Plays the shipped game through Adventure.main with scripted input */
public class AdventureTest {

	/**
	 * This is the start of the first room's long description, so counting it tells how often that
	 * description was printed in full.
	 */
	private static final String CLEARING = "You are standing in a forest clearing";

	/** Runs the game on the given lines of input and returns what it printed */
	private static String play(String input) {
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(input.getBytes()));
			// The streams are put back in finally, so a failing run does not leave later tests
			// printing into a buffer.
			System.setOut(new PrintStream(out, true));
			Adventure.main(new String[0]);
		} finally {
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		return out.toString();
	}

	/** Counts the places where part occurs in text */
	private static int count(String text, String part) {
		// The limit of -1 keeps trailing empty parts, so a match at the very end still counts:
		// "a,b," split on "," gives three parts, hence 2.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void startDescribesFirstRoomAndEndsAtEndOfInput() {
		// With empty input readLine returns null at once, so only the opening description is
		// printed.
		String out = play("");
		assertTrue(out.startsWith(CLEARING));
		assertTrue(out.contains("An old oil LAMP."));
	}

	@Test
	public void revisitedRoomGetsShortDescriptionAndHiddenObjectsStayUnseen() {
		String out = play("east\nwest\nin\n");
		// Going east and back west returns to the clearing, which by then is printed by its short
		// name, so the long text appears once.
		assertEquals(1, count(out, CLEARING));
		assertEquals(1, count(out, "You are inside a dusty"));
		assertTrue(out.contains("> Outside the cabin\nAn old oil LAMP.\n"));
		assertTrue(out.contains("> Inside the cabin\nA small brass KEY.\nA heavy oak TABLE.\n"));
		// COIN must never be printed on this route, because hidden objects are not listed.
		assertFalse(play("in\ntake key\nout\nnorth\nnorth\n").contains("COIN"));
	}

	@Test
	public void parserIgnoresCaseAndEmptyLinesAndRefusesUnknownObjects() {
		String out = play("\nLoOk\ntake sword\nsigh sword\nxyzzy\n");
		// The blank line is skipped and the mixed-case LoOk still prints the long description a
		// second time.
		assertEquals(2, count(out, CLEARING));
		assertEquals(2, count(out, "I see no SWORD here."));
		assertFalse(out.contains("You sigh"));
		// xyzzy is no command, so it is tried as a direction and refused.
		assertTrue(out.contains("You can't go that way."));
	}

	@Test
	public void lockedExitOpensOnlyWithItsKeyCarried() {
		String out = play("north\nnorth\nsouth\neast\ntake key\nwest\nnorth\nnorth\n");
		// Exactly one move is refused along this route, and the garden is reached once the key is
		// carried.
		assertEquals(1, count(out, "You can't go that way."));
		assertTrue(out.contains("You are in an overgrown garden"));
	}

	@Test
	public void lookRepeatsLongDescription() {
		assertEquals(2, count(play("look\n"), CLEARING));
	}

	@Test
	public void inventoryListsCarriedObjects() {
		assertTrue(play("inventory\n").contains("> You are empty-handed."));
		String out = play("take lamp\nin\ntake key\ninventory\n");
		// The output ends with a prompt because one is printed before the final read returns null.
		assertTrue(out.endsWith("> An old oil LAMP.\nA small brass KEY.\n> "));
	}

	@Test
	public void takeMovesObjectIntoHandsUnlessFixedOrAlreadyCarried() {
		String out = play("take\ntake lamp\ntake lamp\nlook\nin\ntake table\n");
		assertTrue(out.contains("> Take what?\n> Taken.\n> You already have the LAMP.\n"));
		// After TAKE, LOOK no longer lists the lamp, so it appears only in the opening
		// description.
		assertEquals(1, count(out, "An old oil LAMP."));
		assertTrue(out.contains("You can't move the TABLE."));
	}

	@Test
	public void dropLeavesCarriedObjectInCurrentRoom() {
		String out = play("drop\ndrop lamp\ntake lamp\nin\ndrop lamp\ninventory\nlook\n");
		assertTrue(out.contains("> Drop what?\n> You aren't carrying the LAMP.\n"));
		assertTrue(out.contains("> Dropped.\n> You are empty-handed.\n"));
		// The dropped lamp is listed after the table, which was in the cabin first.
		assertTrue(out.endsWith("A heavy oak TABLE.\nAn old oil LAMP.\n> "));
	}

	@Test
	public void helpListsCommandWordsAndDirections() {
		String out = play("help\n");
		// Sorted, these three words come next to each other in the list.
		assertTrue(out.contains("DROP EXAMINE FROWN"));
		assertTrue(out.contains("direction"));
	}

	@Test
	public void quitStopsTheCommandLoop() {
		String out = play("quit\nlook\n");
		// QUIT sets finished, so the loop stops before another prompt and the LOOK is never read.
		assertTrue(out.endsWith("> Goodbye.\n"));
		assertEquals(1, count(out, CLEARING));
	}

	@Test
	public void everyOtherCommandWordGivesItsOwnAnswer() {
		String[][] answers = { { "examine lamp", "An old oil LAMP." }, { "read lamp", "An old oil LAMP." },
				{ "open lamp", "You try to open the LAMP." }, { "break lamp", "You try to break the LAMP." },
				{ "unlock lamp", "You try to unlock the LAMP." }, { "use lamp", "You try to use the LAMP." },
				{ "wear lamp", "You try to wear the LAMP." }, { "blush", "You blush." },
				{ "cheer lamp", "You cheer for the LAMP." }, { "clap", "You clap." }, { "cry", "You cry." },
				{ "dance lamp", "You dance around the LAMP." }, { "frown", "You frown." }, { "grin", "You grin." },
				{ "groan", "You groan." }, { "jump lamp", "You jump over the LAMP." }, { "laugh", "You laugh." },
				{ "listen", "You listen." }, { "nod lamp", "You nod at the LAMP." },
				{ "ponder lamp", "You ponder the LAMP." }, { "shrug", "You shrug." },
				{ "shudder", "You shudder." }, { "sigh lamp", "You sigh at the LAMP." }, { "sing", "You sing." },
				{ "sit", "You sit." }, { "sleep", "You sleep." }, { "smell lamp", "You smell the LAMP." },
				{ "talk lamp", "You talk to the LAMP." }, { "yell", "You yell." } };
		for (String[] answer : answers) {
			// The command is passed as the message, so a failure names the line that gave the
			// wrong answer.
			assertTrue(answer[0], play(answer[0] + "\n").endsWith("> " + answer[1] + "\n> "));
		}
	}

	@Test
	public void commandWordsThatActOnAThingAskWhat() {
		String out = play("open\nbreak\nunlock\nuse\nwear\nexamine\nread\n");
		for (String verb : new String[] { "Open", "Break", "Unlock", "Use", "Wear", "Examine", "Read" }) {
			assertTrue(verb, out.contains("> " + verb + " what?\n"));
		}
	}
}
