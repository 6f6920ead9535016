/*
 * A syntax error with no default key, so every caller supplies its own.
 */
package unnamed;

public class CommandUsageException extends CommandSyntaxException {

	public CommandUsageException(String key, Object... objects) {
		super(key, objects);
	}
}
