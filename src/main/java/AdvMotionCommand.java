/**
 * This class represents a command to move from one room to another.
 * It is a subclass of the AdvCommand class.
 */
 
public class AdvMotionCommand extends AdvCommand {
	
	/** Constructs a new AdvMotionCommand with the specified direction */
	
	public AdvMotionCommand(String dir) {
		// Each instance keeps one direction string, which execute passes to the game unchanged.
		direction = dir;
	}
	
	/** Executes the motion; the object argument is ignored */
	
	public void execute(Adventure game, AdvObject ob) {
		// The direction is handed over exactly as it was given to the constructor.
		game.executeMotionCommand(direction);
	}

	/** Instance variable specifying the direction to move */

	private String direction;
}

/*
 * This subclass of AdvCommand needs to remember what specific
 * direction to move, so we have added an extra instance variable
 * to do this.
 */
