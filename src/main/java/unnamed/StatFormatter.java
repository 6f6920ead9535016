/*
 * Fills a format string's placeholder with the display text of the inventory key. Any exception,
 * such as a bad format, becomes a string starting with "Error: ".
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class StatFormatter implements TextTransformer {

	final Minecraft mc;

	public StatFormatter(Minecraft minecraft) {
		this.mc = minecraft;
	}

	public String transform(String format) {
		try {
			return String.format(format, new Object[] { GameSettings.getKeyDisplayString(this.mc.gameSettings.inventoryKey.keyCode) });
		} catch (Exception e) {
			return "Error: " + e.getLocalizedMessage();
		}
	}
}
