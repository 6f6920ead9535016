/*
 * Callable that reports a status text from the value of a_2.a() and the class loader's resources.
 */
package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

public class VanillaCheckSupplier implements Callable {

	final Minecraft mc;

	public VanillaCheckSupplier(Minecraft minecraft) {
		this.mc = minecraft;
	}

	public String getVanillaStatus() {
		String brand = net.minecraft.client.a_2.a();

		// Any value other than "vanilla" is quoted back after "Definitely".
		if (!brand.equals("vanilla")) {
			return "Definitely; \'" + brand + "\'";
		} else {
			// Otherwise the answer depends on whether a signature file under META-INF is present
			// on Minecraft's class loader.
			return Minecraft.class.getClassLoader().getResource("META-INF/MOJANG_C.DSA") == null ? "Very likely" : "Probably not";
		}
	}

	public Object call() {
		return this.getVanillaStatus();
	}
}
