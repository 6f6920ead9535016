/*
 * A command error that defaults to the generic player-not-found message key.
 */
package unnamed;

public class PlayerNotFoundException extends CommandException {

	public PlayerNotFoundException() {
		this("commands.generic.player.notFound");
	}

	public PlayerNotFoundException(String key, Object... objects) {
		super(key, objects);
	}
}
