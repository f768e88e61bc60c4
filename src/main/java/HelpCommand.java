/**
 * Command, shared as AdvCommand.HELP, calling executeHelpCommand and ignoring its object argument.
 */
class HelpCommand extends AdvCommand {
	public void execute(Adventure game, AdvObject theObject) {
		game.executeHelpCommand();
	}
}
