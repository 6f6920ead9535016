/*
 * A command error that defaults to the generic not-found message key, with no arguments.
 */
package unnamed;

public class CommandNotFoundException extends CommandException {

	public CommandNotFoundException() {
		this("commands.generic.notFound");
	}

	public CommandNotFoundException(String key, Object... objects) {
		super(key, objects);
	}
}
