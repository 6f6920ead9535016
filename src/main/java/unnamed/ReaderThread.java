/*
 * Reads packets for one NetworkManager. While the manager runs and is not closing, it drains every
 * packet that readNextPacket has ready, then sleeps 2 ms. readerThreadCount tracks the live
 * readers.
 */
package unnamed;

class ReaderThread extends Thread {

	final NetworkManager networkManager;

	/**
	 * Creates a new ReaderThread object.
	 */
	ReaderThread(NetworkManager networkManager1, String string) {
		super(string);
		this.networkManager = networkManager1;
	}

	/**
	 * Main reading loop for the thread
	 */
	@Override
	public void run() {
		NetworkManager.readerThreadCount.getAndIncrement();
		try {
			while (NetworkManager.isRunning(this.networkManager)
					&& !NetworkManager.isClosing(this.networkManager)) {
				// Each call reads one packet, and the loop ends when readNextPacket returns false.
				while (NetworkManager.readNextPacket(this.networkManager)) {

				}
				// An interrupt during the sleep is swallowed, so the outer loop just rechecks the
				// running and closing flags.
				try {
					sleep(2L);
				} catch (InterruptedException exx) {

				}
			}
		} finally {
			// This sits in finally so the count drops even when reading throws.
			NetworkManager.readerThreadCount.getAndDecrement();
		}
	}
}
