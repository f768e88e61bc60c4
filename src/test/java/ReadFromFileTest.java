/*
 * Checks, on small hand-written inputs, the file formats that AdvRoom and AdvObject must read for
 * the game to load its data, and that a number field holding a word raises ErrorException.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import acm.util.ErrorException;

import java.io.BufferedReader;
import java.io.StringReader;

import org.junit.Test;

/** The reading rules of AdvRoom and AdvObject that the game rests on */
public class ReadFromFileTest {

	private static BufferedReader reader(String text) {
		return new BufferedReader(new StringReader(text));
	}

	@Test
	public void roomReadsDescriptionAndOpenAndLockedExits() {
		// Per this test, a leading blank line is skipped, the description runs up to "-----" and
		// keeps its blank line (three lines), each exit is "DIRECTION room" with an optional
		// "/KEY", and the list ends at a blank line.
		BufferedReader rd = reader("\n7\nHall\nA long hall.\n\nStill the hall.\n-----\nNORTH 8\nNORTH 9/KEY\n\n8\n");
		AdvRoom room = new AdvRoom();
		room.readFromFile(rd);
		assertEquals(7, room.getRoomNumber());
		assertEquals("Hall", room.getName());
		assertEquals(3, room.getDescription().length);
		AdvMotionTableEntry[] exits = room.getMotionTable();
		assertEquals(2, exits.length);
		assertEquals("NORTH", exits[0].getDirection());
		assertEquals(8, exits[0].getDestinationRoom());
		assertNull(exits[0].getKeyName());
		assertEquals(9, exits[1].getDestinationRoom());
		assertEquals("KEY", exits[1].getKeyName());
		// A room number followed by nothing is expected to give false rather than a room.
		assertFalse(new AdvRoom().readFromFile(rd));
	}

	@Test(expected = ErrorException.class)
	public void roomNumberThatIsNoNumberIsAnError() {
		new AdvRoom().readFromFile(reader("seven\nHall\n-----\n"));
	}

	@Test(expected = ErrorException.class)
	public void objectLocationThatIsNoNumberIsAnError() {
		new AdvObject().readFromFile(reader("KEY\nA key.\nthree\nNOT\nNOT\n"));
	}
}
