package unnamed;

class DisconnectTimerThread extends Thread {

	final NetworkManager networkManager;

	/**
	 * Creates a new DisconnectTimerThread object.
	 */
	DisconnectTimerThread(NetworkManager networkManager1) {
		super();
		this.networkManager = networkManager1;
	}

	/**
	 * Waits two seconds, then closes the connection if it is still running
	 */
	@Override
	public void run() {
		try {
			Thread.sleep(2000L);
			// If the manager stopped running within the delay, nothing happens.
			if (NetworkManager.isRunning(this.networkManager)) {
				// The reader is interrupted before the connection closes with the closed reason.
				NetworkManager.getReaderThread(this.networkManager)
						.interrupt();
				this.networkManager.closeConnection("disconnect.closed");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
