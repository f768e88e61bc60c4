import acm.util.ErrorException;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * The AdvObject class stores information about all objects
 * which exist in the game.  These objects may be things like
 * treasures or keys.
 */

public class AdvObject {
	
	/** Returns the name of this object */
	
	public String getName() {
		return objectName;
	}
	
	/** Returns the description of this object */
	
	public String getDescription() {
		return objectDescription;
	}
	
	/** Returns the initial location of this object */
	
	public int getInitialLocation() {
		return objectLocation;
	}
	
	/** Returns true if the player can move this object */
	
	public boolean canMove() {
		return moveable;
	}
	
	/** Returns true if this object is visible in the room */
	
	public boolean isVisible() {
		return visible;
	}
	
	/** Changes the visibility flag */
	
	public void setVisible(boolean flag) {
		visible = flag;
	}
	
	/** Changes the moveability flag */
	
	public void setMoveable(boolean flag) {
		moveable = flag;
	}
	
	/** Reads an object from the input file, returning false at EOF */
	
	public boolean readFromFile(BufferedReader rd) {
		// Reads five nonblank lines in order: name, description, initial location, moveability,
		// visibility. Blank lines before each one are skipped. Returns false if the file ends
		// before all five are read, though the fields already read stay set.
		try {
			String line;
			while ((line = rd.readLine()) != null) {
				if (line.length() == 0) continue;
				objectName = line;
				break;
			}
			if (line == null) return false;
			while ((line = rd.readLine()) != null) {
				if (line.length() == 0) continue;
				objectDescription = line;
				break;
			}
			if (line == null) return false;
			while ((line = rd.readLine()) != null) {
				if (line.length() == 0) continue;
				// A location that is not an integer ends the read with the error below.
				objectLocation = Integer.parseInt(line);
				break;
			}
			if (line == null) return false;
			while ((line = rd.readLine()) != null) {
				if (line.length() == 0) continue;
				// Any word other than NOT leaves the flag at its default of true.
				if (line.equals("NOT")) moveable = false;
				break;
			}
			if (line == null) return false;
			while ((line = rd.readLine()) != null) {
				if (line.length() == 0) continue;
				if (line.equals("NOT")) visible = false;
				break;
			}
			if (line == null) return false;
			return true;
		} catch (IOException ex) {
			throw new ErrorException(ex);
		} catch (NumberFormatException ex) {
			throw new ErrorException("Illegal question number");
		}
	}
	
	/** Instance variables */

	String objectName;
	String objectDescription;
	int objectLocation;
	/**
	 * Both flags start true, and readFromFile only ever clears them.
	 */
	boolean moveable = true;
	boolean visible = true;
}

/*
 * Two of the instance variables (moveable and visible)
 * are flags that control a given object's capabilities.
 */
