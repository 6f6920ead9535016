package log;

/**
 * Debug output of the client, written to standard error when the system property "nodus.debug" is true.
 */
public final class Log
{
	private Log()
	{
	}

	public static void debug(String format, Object... args)
	{
		if(Boolean.getBoolean("nodus.debug"))
		{
			System.err.println(String.format(format, args));
		}
	}
}
