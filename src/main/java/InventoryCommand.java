/**
 * Command, shared as AdvCommand.INVENTORY, calling executeInventoryCommand and ignoring its
 * object.
 */
class InventoryCommand extends AdvCommand {
	public void execute(Adventure game, AdvObject theObject) {
		game.executeInventoryCommand();
	}
}
