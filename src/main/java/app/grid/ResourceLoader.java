package app.grid;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * Loads images from the class path, relative to an anchor class.
 */
public final class ResourceLoader {

  private ResourceLoader() {
  }

  public static BufferedImage loadImage(Class<?> anchor, String path) throws IOException {
    InputStream in = anchor.getResourceAsStream(path);
    if (in == null) {
      throw new IOException("Resource not found: " + path);
    }
    try {
      return ImageIO.read(in);
    } finally {
      in.close();
    }
  }
}
