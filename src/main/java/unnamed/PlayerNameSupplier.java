/*
 * Callable that returns the player name from the game settings, read when call runs rather than at
 * construction.
 */
package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

public class PlayerNameSupplier implements Callable {

	final Minecraft mc;

	public PlayerNameSupplier(Minecraft minecraft) {
		this.mc = minecraft;
	}

	public String getPlayerName() {
		return this.mc.gameSettings.playerName;
	}

	public Object call() {
		return this.getPlayerName();
	}
}
