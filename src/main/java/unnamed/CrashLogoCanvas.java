/*
 * A canvas with a 100-pixel preferred and minimum size that draws a bundled logo image
 * horizontally centred, 32 pixels from the top.
 */
package unnamed;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;

import app.grid.ResourceLoader;

class CrashLogoCanvas extends Canvas {
	private BufferedImage logoImage;

	public CrashLogoCanvas() {
		// If loading fails, the exception is swallowed and logoImage stays null.
		try {
			logoImage = ResourceLoader.loadImage(ResourceAnchor.class, "/gui/crash_logo.png");
		} catch (IOException e) {
		}
		setPreferredSize(new Dimension(100, 100));
		setMinimumSize(new Dimension(100, 100));
	}

	public void paint(Graphics graphics) {
		super.paint(graphics);
		graphics.drawImage(logoImage, getWidth() / 2 - logoImage.getWidth() / 2, 32, null);
	}
}
