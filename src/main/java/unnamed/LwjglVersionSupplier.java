/*
 * Callable whose result is the LWJGL version text from Sys.getVersion(); the stored Minecraft is
 * never used.
 */
package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

import org.lwjgl.Sys;

public class LwjglVersionSupplier implements Callable {

	final Minecraft mc;

	public LwjglVersionSupplier(Minecraft minecraft) {
		this.mc = minecraft;
	}

	public String getLwjglVersion() {
		return Sys.getVersion();
	}

	public Object call() {
		return this.getLwjglVersion();
	}
}
