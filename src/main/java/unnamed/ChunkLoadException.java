/*
 * Checked exception that carries only a text message.
 */
package unnamed;

public class ChunkLoadException extends Exception {

	public ChunkLoadException(String msg) { super(msg); }
}
