package unnamed;

class ShutdownThreadsThread extends Thread {

	final NetworkManager networkManager;

	/**
	 * Creates a new ShutdownThreadsThread object.
	 */
	ShutdownThreadsThread(NetworkManager networkManager1) {
		super();
		this.networkManager = networkManager1;
	}

	/**
	 * forcefully stops the writer and reader threads if they are still alive after five seconds
	 */
	@Override
	public void run() {
		try {
			Thread.sleep(5000L);
			if (NetworkManager.getWriterThread(this.networkManager)
					.isAlive()) {
				try {
					// Anything thrown by Thread.stop is swallowed, so the reader check still runs.
					NetworkManager.getWriterThread(this.networkManager)
							.stop();
				} catch (Throwable throwable) {
				}
			}
			if (NetworkManager.getReaderThread(this.networkManager)
					.isAlive()) {
				try {
					NetworkManager.getReaderThread(this.networkManager)
							.stop();
				} catch (Throwable throwable) {
				}
			}
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
	}
}
