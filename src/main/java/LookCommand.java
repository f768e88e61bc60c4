/**
 * Command, shared as AdvCommand.LOOK, calling executeLookCommand and ignoring its object argument.
 */
class LookCommand extends AdvCommand {
	
	public void execute(Adventure game, AdvObject theObject) {
		game.executeLookCommand();
	}
	
}
