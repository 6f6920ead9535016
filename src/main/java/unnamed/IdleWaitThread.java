package unnamed;

import net.minecraft.client.Minecraft;

/**
 * A Thread that keeps sleeping for as long as the game is running
 */
public class IdleWaitThread extends Thread {


	/**
	 * The game whose running flag keeps this thread alive
	 */
	final Minecraft minecraft;


	public IdleWaitThread(Minecraft minecraft, String threadName) {
		super(threadName);
		this.minecraft = minecraft;
	}

	public void run() {
		while (minecraft.running) {
			try {
				// Sleeps the longest possible int span; an interrupt only makes the loop recheck
				// the running flag.
				sleep(0x7fffffff);
			} catch (InterruptedException e) {
			}
		}
	}
}
