/*
 * A Callable that returns the game's debug string while debug info is shown, and a fixed "N/A
 * (disabled)" text otherwise.
 */
package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

/**
 * A Callable that returns a debug info line
 */
public class DebugInfoCallable implements Callable {

	final Minecraft minecraft;

	public DebugInfoCallable(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public String getDebugInfo() {
		return minecraft.gameSettings.showDebugInfo ? minecraft.gameSettings.getDebugString() : "N/A (disabled)";
	}

	public Object call() {
		return getDebugInfo();
	}
}
