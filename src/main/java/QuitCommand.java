/**
 * Command, shared as AdvCommand.QUIT, calling executeQuitCommand and ignoring its object argument.
 */
class QuitCommand extends AdvCommand {
	public void execute(Adventure game, AdvObject theObject) {
		game.executeQuitCommand();
	}
}
