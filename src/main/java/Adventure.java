/*
 * Runs a text adventure in the console. The constructor first loads every room from Rooms.txt,
 * then places each object from Objects.txt in its starting room, and maps each command word to its
 * command object. play then reads one line at a time, and executeLine splits it into a verb and an
 * optional object and hands both to the command's execute, which calls back into one of the public
 * execute...Command methods here. Those methods share currentRoom, inventory and finished, so the
 * constructor must finish before play starts.
 */
import acm.util.ErrorException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * This class is the adventure game itself: it loads the rooms and objects,
 * reads the player's commands and carries them out.
 */

public class Adventure {

	/** Starts the game on the shipped data, reading commands from standard input */

	public static void main(String[] args) {
		new Adventure().play(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Creates the game, loading the rooms and objects from the data files */

	public Adventure() {
		// Rooms are read until readFromFile returns false; the first room read becomes the
		// starting room, and a later room with the same number replaces the earlier one in the
		// map.
		BufferedReader rd = openFile("Rooms.txt");
		while (true) {
			AdvRoom room = new AdvRoom();
			if (!room.readFromFile(rd)) break;
			rooms.put(room.getRoomNumber(), room);
			if (currentRoom == null) currentRoom = room;
		}
		rd = openFile("Objects.txt");
		while (true) {
			AdvObject obj = new AdvObject();
			if (!obj.readFromFile(rd)) break;
			// Objects are placed by room number, so Rooms.txt has to be loaded before this loop
			// runs.
			rooms.get(obj.getInitialLocation()).addObject(obj);
		}
		AdvCommand[] all = { AdvCommand.QUIT, AdvCommand.HELP, AdvCommand.LOOK, AdvCommand.INVENTORY,
				AdvCommand.TAKE, AdvCommand.DROP, new BlushCommand(), new BreakCommand(), new CheerCommand(),
				new ClapCommand(), new CryCommand(), new DanceCommand(), new ExamineCommand(),
				new FrownCommand(), new GrinCommand(), new GroanCommand(), new JumpCommand(),
				new LaughCommand(), new ListenCommand(), new NodCommand(), new OpenCommand(),
				new PonderCommand(), new ReadCommand(), new ShrugCommand(), new ShudderCommand(),
				new SighCommand(), new SingCommand(), new SitCommand(), new SleepCommand(),
				new SmellCommand(), new TalkCommand(), new UnlockCommand(), new UseCommand(),
				new WearCommand(), new YellCommand() };
		// Each command word is the name of its class without "Command": BlushCommand is BLUSH.
		for (AdvCommand command : all) {
			// These classes sit in the default package, so getName gives the bare class name;
			// upper case matches the verb, which executeLine also upper-cases, and a later
			// duplicate key would replace the earlier one.
			commands.put(command.getClass().getName().replace("Command", "").toUpperCase(), command);
		}
	}

	/** Opens a data file that ships with the classes */

	private BufferedReader openFile(String name) {
		// The leading slash looks the file up from the classpath root rather than beside the
		// class.
		InputStream in = Adventure.class.getResourceAsStream("/" + name);
		if (in == null) throw new ErrorException("Can't open " + name);
		return new BufferedReader(new InputStreamReader(in));
	}

	/** Describes the first room, then runs commands until QUIT or the end of input */

	public void play(BufferedReader rd) {
		describeRoom(true);
		try {
			while (!finished) {
				System.out.print("> ");
				String line = rd.readLine();
				// A null line means the input has ended, which stops play just as QUIT does by
				// setting finished.
				if (line == null) break;
				executeLine(line);
			}
		} catch (IOException ex) {
			throw new ErrorException(ex);
		}
	}

	/** Splits a line into a verb and an optional object name and runs its command */

	private void executeLine(String line) {
		// Upper-casing the whole line lets any mix of case match; only the first two tokens count,
		// so "take brass key" looks for an object named BRASS.
		StringTokenizer tokens = new StringTokenizer(line.toUpperCase());
		if (!tokens.hasMoreTokens()) return;
		String verb = tokens.nextToken();
		AdvObject obj = null;
		if (tokens.hasMoreTokens()) {
			String name = tokens.nextToken();
			obj = findObject(name);
			if (obj == null) {
				System.out.println("I see no " + name + " here.");
				return;
			}
		}
		AdvCommand command = commands.get(verb);
		// Any word that is not a command is tried as a direction, and a direction with no matching
		// exit prints "You can't go that way."
		if (command == null) command = new AdvMotionCommand(verb);
		command.execute(this, obj);
	}

	/** Returns the object of that name in the room or carried, or null */

	private AdvObject findObject(String name) {
		// The room is searched before the hands, and visibility is not checked here, so a hidden
		// object can still be found by its name.
		for (int i = 0; i < currentRoom.getObjectCount(); i++) {
			if (currentRoom.getObject(i).getName().equalsIgnoreCase(name)) return currentRoom.getObject(i);
		}
		for (AdvObject obj : inventory) {
			if (obj.getName().equalsIgnoreCase(name)) return obj;
		}
		return null;
	}

	/** Prints the room's long description or its short one, then its visible objects */

	private void describeRoom(boolean full) {
		if (full) {
			for (String line : currentRoom.getDescription()) {
				System.out.println(line);
			}
		} else {
			System.out.println(currentRoom.getName());
		}
		// The room is marked only after it is printed, so the next entry gets the short form.
		currentRoom.setVisited(true);
		for (int i = 0; i < currentRoom.getObjectCount(); i++) {
			if (currentRoom.getObject(i).isVisible()) System.out.println(currentRoom.getObject(i).getDescription());
		}
	}

	/** Moves the player along the first exit of that direction that is open or whose key is carried */

	public void executeMotionCommand(String direction) {
		// Exits are tried in table order and the first match wins, so a room can list a locked and
		// an open exit for the same direction.
		for (AdvMotionTableEntry entry : currentRoom.getMotionTable()) {
			String key = entry.getKeyName();
			if (entry.getDirection().equalsIgnoreCase(direction)
					&& (key == null || inventory.contains(findObject(key)))) {
				currentRoom = rooms.get(entry.getDestinationRoom());
				// The long description is shown only when the room has not been visited yet.
				describeRoom(!currentRoom.hasBeenVisited());
				return;
			}
		}
		System.out.println("You can't go that way.");
	}

	/** Ends the game */

	public void executeQuitCommand() {
		System.out.println("Goodbye.");
		finished = true;
	}

	/** Lists the command words */

	public void executeHelpCommand() {
		// TreeSet sorts the words, giving for example "BLUSH BREAK CHEER ...".
		System.out.println("Commands: " + String.join(" ", new TreeSet<String>(commands.keySet())));
		System.out.println("Any other word is a direction to move in, such as NORTH or IN.");
	}

	/** Describes the current room in full */

	public void executeLookCommand() {
		describeRoom(true);
	}

	/** Lists the objects the player carries */

	public void executeInventoryCommand() {
		if (inventory.isEmpty()) System.out.println("You are empty-handed.");
		for (AdvObject obj : inventory) {
			System.out.println(obj.getDescription());
		}
	}

	/** Moves an object from the room into the player's hands */

	public void executeTakeCommand(AdvObject obj) {
		if (!named("Take", obj)) return;
		// A carried object is also found by findObject, so TAKE can be given an object the player
		// already holds.
		if (inventory.contains(obj)) {
			System.out.println("You already have the " + obj.getName() + ".");
		} else if (!obj.canMove()) {
			System.out.println("You can't move the " + obj.getName() + ".");
		} else {
			currentRoom.removeObject(obj);
			inventory.add(obj);
			System.out.println("Taken.");
		}
	}

	/** Moves an object from the player's hands into the room */

	public void executeDropCommand(AdvObject obj) {
		if (!named("Drop", obj)) return;
		// remove returns false when the object is not carried, and then the room is left
		// unchanged.
		if (inventory.remove(obj)) {
			currentRoom.addObject(obj);
			System.out.println("Dropped.");
		} else {
			System.out.println("You aren't carrying the " + obj.getName() + ".");
		}
	}

	/** Asks "<Verb> what?" and returns false when no object is named */

	private boolean named(String verb, AdvObject obj) {
		if (obj == null) System.out.println(verb + " what?");
		return obj != null;
	}

	/** Prints "You <verb>.", or "You <verb><preposition> the <object>." when one is named */

	private void answer(String verb, String preposition, AdvObject obj) {
		// The preposition carries its own leading space: ("sigh", " at", LAMP) gives "You sigh at
		// the LAMP.", ("ponder", "", LAMP) gives "You ponder the LAMP.", and a null object gives
		// "You sigh.".
		System.out.println("You " + verb + (obj == null ? "" : preposition + " the " + obj.getName()) + ".");
	}

	/** Prints the description of the object */

	public void executeExamineCommand(AdvObject obj) {
		if (named("Examine", obj)) System.out.println(obj.getDescription());
	}

	/** Prints the description of the object */

	public void executeReadCommand(AdvObject obj) {
		if (named("Read", obj)) System.out.println(obj.getDescription());
	}

	/** Tries to open the object */

	public void executeOpenCommand(AdvObject obj) {
		if (named("Open", obj)) answer("try to open", "", obj);
	}

	/** Tries to break the object */

	public void executeBreakCommand(AdvObject obj) {
		if (named("Break", obj)) answer("try to break", "", obj);
	}

	/** Tries to unlock the object */

	public void executeUnlockCommand(AdvObject obj) {
		if (named("Unlock", obj)) answer("try to unlock", "", obj);
	}

	/** Tries to use the object */

	public void executeUseCommand(AdvObject obj) {
		if (named("Use", obj)) answer("try to use", "", obj);
	}

	/** Tries to wear the object */

	public void executeWearCommand(AdvObject obj) {
		if (named("Wear", obj)) answer("try to wear", "", obj);
	}

	/** Blushes */

	public void executeBlushCommand(AdvObject obj) {
		answer("blush", " at", obj);
	}

	/** Cheers */

	public void executeCheerCommand(AdvObject obj) {
		answer("cheer", " for", obj);
	}

	/** Claps */

	public void executeClapCommand(AdvObject obj) {
		answer("clap", " for", obj);
	}

	/** Cries */

	public void executeCryCommand(AdvObject obj) {
		answer("cry", " over", obj);
	}

	/** Dances */

	public void executeDanceCommand(AdvObject obj) {
		answer("dance", " around", obj);
	}

	/** Frowns */

	public void executeFrownCommand(AdvObject obj) {
		answer("frown", " at", obj);
	}

	/** Grins */

	public void executeGrinCommand(AdvObject obj) {
		answer("grin", " at", obj);
	}

	/** Groans */

	public void executeGroanCommand(AdvObject obj) {
		answer("groan", " at", obj);
	}

	/** Jumps */

	public void executeJumpCommand(AdvObject obj) {
		answer("jump", " over", obj);
	}

	/** Laughs */

	public void executeLaughCommand(AdvObject obj) {
		answer("laugh", " at", obj);
	}

	/** Listens */

	public void executeListenCommand(AdvObject obj) {
		answer("listen", " to", obj);
	}

	/** Nods */

	public void executeNodCommand(AdvObject obj) {
		answer("nod", " at", obj);
	}

	/** Ponders */

	public void executePonderCommand(AdvObject obj) {
		answer("ponder", "", obj);
	}

	/** Shrugs */

	public void executeShrugCommand(AdvObject obj) {
		answer("shrug", " at", obj);
	}

	/** Shudders */

	public void executeShudderCommand(AdvObject obj) {
		answer("shudder", " at", obj);
	}

	/** Sighs */

	public void executeSighCommand(AdvObject obj) {
		answer("sigh", " at", obj);
	}

	/** Sings */

	public void executeSingCommand(AdvObject obj) {
		answer("sing", " to", obj);
	}

	/** Sits */

	public void executeSitCommand(AdvObject obj) {
		answer("sit", " on", obj);
	}

	/** Sleeps */

	public void executeSleepCommand(AdvObject obj) {
		answer("sleep", " beside", obj);
	}

	/** Smells */

	public void executeSmellCommand(AdvObject obj) {
		answer("smell", "", obj);
	}

	/** Talks */

	public void executeTalkCommand(AdvObject obj) {
		answer("talk", " to", obj);
	}

	/** Yells */

	public void executeYellCommand(AdvObject obj) {
		answer("yell", " at", obj);
	}

	/** Instance variables */

	private HashMap<Integer, AdvRoom> rooms = new HashMap<Integer, AdvRoom>();
	private HashMap<String, AdvCommand> commands = new HashMap<String, AdvCommand>();
	/**
	 * The order of taking is kept and is the order INVENTORY lists.
	 */
	private ArrayList<AdvObject> inventory = new ArrayList<AdvObject>();
	private AdvRoom currentRoom;
	/**
	 * Set only by QUIT and checked before each prompt.
	 */
	private boolean finished;
}
