/*
 * Receives a log message with its sender, a count and format arguments.
 */
package unnamed;

public interface MessageSink {

	public abstract void log(CommandSender sender, int count, String message, Object... args);

}
