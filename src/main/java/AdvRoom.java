import acm.util.ErrorException;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * This class shows the structure of the individual rooms in the adventure
 * game.
 */
public class AdvRoom {

	/**
	 * Returns the room number associated with this room.
	 */

	public int getRoomNumber() {
		return roomNumber;
	}

	/**
	 * Returns the short description of this room.
	 */

	public String getName() {
		return shortDescription;
	}

	/**
	 * Returns the long description of this room.
	 */

	public String[] getDescription() {
		return longDescriptionArray;
	}

	/**
	 * Adds this object to the room.
	 */
	public void addObject(AdvObject obj) {
		objects.add(obj);
	}

	/**
	 * Removes this object from the room.
	 */
	public void removeObject(AdvObject obj) {
		objects.remove(obj);
	}

	/**
	 * Returns true if the room contains this object.
	 */
	public boolean containsObject(AdvObject obj) {
		if (objects.contains(obj))
			return true;
		else
			return false;
	}

	/**
	 * Returns the number of objects in this room.
	 */

	public int getObjectCount() {
		return objects.size();
	}

	/**
	 * Returns the object at the given index in this room.
	 */

	public AdvObject getObject(int index) {
		// The cast is needed because the list is untyped.
		return (AdvObject) objects.get(index);
	}

	/**
	 * Sets the visited flag
	 */
	public void setVisited(boolean flag) {
		visitedFlag = flag;
	}

	/**
	 * Returns true if this room has been visited
	 */
	public boolean hasBeenVisited() {
		return visitedFlag;
	}

	/**
	 * Returns the motion tables
	 */
	public AdvMotionTableEntry[] getMotionTable() {
		return MotionTables;
	}

	/**
	 * Reads the room data from the input file.
	 */

	public boolean readFromFile(BufferedReader rd) {

		// Expected layout: the room number, the short description, long description lines up to
		// MARKER, then exit lines up to a blank line or end of file. Blank lines are skipped only
		// before the number and the short description. A number that is not an integer, in this
		// line or in an exit, is reported as the error below.
		try {
			String line;
			while ((line = rd.readLine()) != null) {
				if (line.length() == 0)
					continue;
				roomNumber = Integer.parseInt(line);
				break;
			}

			if (line == null) {
				return false;
			}

			// Starting from empty makes the short description exactly the first nonblank line.
			this.shortDescription = "";
			while ((line = rd.readLine()) != null) {
				if (line.length() == 0)
					continue;
				shortDescription += line;
				break;
			}

			if (line == null)
				return false;

			ArrayList longDescription = new ArrayList();

			// Blank lines here are kept as part of the long description. Reaching end of file
			// before MARKER returns false.
			while (true) {
				line = rd.readLine();
				if (line == null)
					return false;
				// The match must be exact, so a marker line with trailing spaces is read as
				// description.
				if (line.equals(MARKER) == true) {
					transferToArray(longDescription);
					break;
				}
				longDescription.add(line);
			}

			// End of file ends the exits just as a blank line does, so the last room needs no
			// trailing blank line.
			while ((line = rd.readLine()) != null) {
                 if (line.length() == 0) break;
                 readExits(line);
            }
            // The array is filled from every entry in MotionArrayList, which this method never
            // clears.
            MotionTables = new AdvMotionTableEntry[MotionArrayList.size()];
            for(int i = 0; i < MotionArrayList.size(); i++) {
            MotionTables[i] = (AdvMotionTableEntry) MotionArrayList.get(i);
            }
            return true;
		}

		catch (IOException ex) {
			throw new ErrorException(ex);
		} catch (NumberFormatException ex) {
			throw new ErrorException("Illegal question number");
		}
	}

	/**
	 * Parses "DIRECTION room" or "DIRECTION room/KEY". For example, "NORTH 3/KEYS" gives direction
	 * NORTH, room 3 and key KEYS. A line with no space throws StringIndexOutOfBoundsException.
	 */
	private void readExits(String line) {
        int space = line.indexOf(" ");
        String direction = line.substring(0, space);
        int slash = line.indexOf("/");
        String key = null;
        int destinationRoom;
        if (slash == -1) {
        	destinationRoom = Integer.parseInt(line.substring(space).trim());
        } else {
                // The key is everything after the slash, spaces included.
                destinationRoom = Integer.parseInt(line.substring(space,slash).trim());
                key = line.substring(slash+1);
        }        
        singleTable = new AdvMotionTableEntry(direction,destinationRoom,key);
        MotionArrayList.add(singleTable);

	}

	/**
	 * Copies the lines of the long description from the list into the
	 * long description array.
	 */
	private void transferToArray(ArrayList longdescript) {
		longDescriptionArray = new String[longdescript.size()];
		for (int i = 0; i < longdescript.size(); i++) {
			longDescriptionArray[i] = (String) longdescript.get(i);
		}
	}

	private String MARKER = "-----";
	private boolean visitedFlag;
	private int roomNumber; // the number for each room
	private ArrayList objects = new ArrayList(); // arraylist of objects in each
													// room
	private AdvMotionTableEntry singleTable; // use to store the temporary info
												// for the array list
	private ArrayList MotionArrayList = new ArrayList(); // arraylist use to
															// store values
	private AdvMotionTableEntry[] MotionTables;
	private String[] longDescriptionArray; // long description lines for the room
	private BufferedReader rd;
	private String shortDescription;

}
