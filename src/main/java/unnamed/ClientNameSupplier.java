/*
 * Callable that always returns the fixed text "Client"; the stored Minecraft is never read.
 */
package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

public class ClientNameSupplier implements Callable {

	final Minecraft mc;

	public ClientNameSupplier(Minecraft minecraft) {
		this.mc = minecraft;
	}

	public String getClientName() {
		return "Client";
	}

	public Object call() {
		return this.getClientName();
	}
}
