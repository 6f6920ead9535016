/*
 * Callable whose call returns the fixed version string from getVersion.
 */
package unnamed;

import java.util.concurrent.Callable;

class VersionCallable implements Callable {

	final CrashReport owner;

	VersionCallable(CrashReport owner) {
		this.owner = owner;
	}

	public String getVersion() {
		return "1.3.1";
	}

	public Object call() {
		return getVersion();
	}
}
