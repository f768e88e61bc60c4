/**
 * Command, shared as AdvCommand.TAKE, that passes its object to executeTakeCommand.
 */
class TakeCommand extends AdvCommand {

	public void execute(Adventure game, AdvObject theObject) {
		game.executeTakeCommand(theObject);
	}

}
