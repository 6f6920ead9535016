/*
 * CommandException whose no-argument constructor uses the fixed message
 * commands.generic.num.invalid.
 */
package unnamed;

public class InvalidNumberException extends CommandException
{
	public InvalidNumberException()
	{
		this("commands.generic.num.invalid");
	}

	public InvalidNumberException(String message, Object... args)
	{
		super(message, args);
	}
}
