/**
 * This class holds one exit of a room's motion table: the direction word,
 * the number of the room it leads to, and the name of the key object needed
 * to take it (null if the exit is open).
 */

public class AdvMotionTableEntry {

	/** Creates an entry for one exit */

	public AdvMotionTableEntry(String dir, int room, String key) {
		// Every field is set only here and has no setter, so an entry does not change once made; a
		// null key marks an exit that is always open.
		direction = dir;
		destinationRoom = room;
		keyName = key;
	}

	/** Returns the direction word of this exit */

	public String getDirection() {
		return direction;
	}

	/** Returns the number of the room this exit leads to */

	public int getDestinationRoom() {
		return destinationRoom;
	}

	/** Returns the name of the object needed to take this exit, or null */

	public String getKeyName() {
		return keyName;
	}

	/** Instance variables */

	private String direction;
	private int destinationRoom;
	/**
	 * Adventure.executeMotionCommand compares this name, ignoring case, with the names of the
	 * objects the player carries.
	 */
	private String keyName;
}
