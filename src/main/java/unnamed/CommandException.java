/*
 * Unchecked exception that holds a message and the arguments given with it; getArgs returns them.
 */
package unnamed;

public class CommandException extends RuntimeException
{
	private Object[] args;

	public CommandException(String message, Object... args)
	{
		super(message);
		this.args = args;
	}

	public Object[] getArgs()
	{
		return this.args;
	}
}
