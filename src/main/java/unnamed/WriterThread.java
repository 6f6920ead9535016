/*
 * Writes queued packets for one NetworkManager. While the manager runs, it sends every packet that
 * writeNextPacket has ready and flushes the stream only if something was sent. It then sleeps 2
 * ms, and writerThreadCount tracks the live writers.
 */
package unnamed;

import java.io.IOException;

class WriterThread extends Thread {

	final NetworkManager networkManager;

	/**
	 * Creates a new WriterThread object.
	 */
	WriterThread(NetworkManager networkManager1, String string) {
		super(string);
		this.networkManager = networkManager1;
	}

	/**
	 * Main writing loop for the thread
	 */
	@Override
	public void run() {
		NetworkManager.writerThreadCount.getAndIncrement();
		try {
			while (NetworkManager.isRunning(this.networkManager)) {
				boolean didSomething = false;
				while (NetworkManager.writeNextPacket(this.networkManager)) {
					didSomething = true;
				}
				try {
					// The flush is skipped when nothing was written this pass or when the manager
					// has no output stream.
					if (didSomething
							&& NetworkManager.getOutputStream(this.networkManager) != null) {
						NetworkManager.getOutputStream(this.networkManager)
								.flush();
					}
				} catch (IOException ex) {
					// handleIOError is called only if the manager is not already marked errored,
					// and the stack trace prints either way.
					if (!NetworkManager.isErrored(this.networkManager)) {
						NetworkManager.handleIOError(this.networkManager, ex);
					}
					ex.printStackTrace();
				}
				try {
					sleep(2L);
				} catch (InterruptedException exx) {

				}
			}
		} finally {
			// This sits in finally so the count drops even when a write throws.
			NetworkManager.writerThreadCount.getAndDecrement();
		}
	}
}
