/**
 * This class contains the static constants representing all the action
 * commands handled by the program.
 */

public abstract class AdvCommand {

	/**
	 * Each constant is one shared instance; these commands keep no state, so a single object
	 * serves every use.
	 */
	public static final AdvCommand QUIT = new QuitCommand();
	
	public static final AdvCommand HELP = new HelpCommand();
	
	public static final AdvCommand LOOK = new LookCommand();
	
	public static final AdvCommand INVENTORY = new InventoryCommand();
	
	public static final AdvCommand TAKE = new TakeCommand();
	
	public static final AdvCommand DROP = new DropCommand();
	
	/**
	 * Commands that act on no object, such as QUIT, HELP, LOOK and INVENTORY, ignore theObject.
	 */
	public abstract void execute(Adventure game, AdvObject theObject);
}

/*
 * Each command is packaged as an object: every action the game
 * handles is a subclass of the abstract AdvCommand class that
 * implements execute.
 */
