/**
 * Command that passes the given object unchanged to the game's executeYellCommand handler.
 */
class YellCommand extends AdvCommand {
	
	public void execute(Adventure game, AdvObject theObject) {
		game.executeYellCommand(theObject);
	}
	
}
