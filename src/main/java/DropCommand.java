/**
 * Command, shared as AdvCommand.DROP, that passes its object to executeDropCommand.
 */
class DropCommand extends AdvCommand {

	public void execute(Adventure game, AdvObject theObject) {
		game.executeDropCommand(theObject);
	}

}
