/*
 * When the AWT window is closing, prints a line to stderr and exits the JVM with status 1.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public final class WindowCloseHandler extends WindowAdapter {

	public void windowClosing(WindowEvent event) {
		System.err.println("Someone is closing me!");
		System.exit(1);
	}
}
