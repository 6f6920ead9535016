/*
 * A command error for bad syntax that defaults to the generic syntax message key.
 */
package unnamed;

public class CommandSyntaxException extends CommandException {

	public CommandSyntaxException() {
		this("commands.generic.syntax");
	}

	public CommandSyntaxException(String key, Object... objects) {
		super(key, objects);
	}
}
