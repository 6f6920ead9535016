/*
 * A Thread whose run method only calls the static Minecraft.fd().
 */
package unnamed;

import net.minecraft.client.Minecraft;

public final class GameShutdownThread extends Thread {

	public void run() {
		Minecraft.fd();
	}
}
