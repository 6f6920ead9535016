// Stand-in for the game's texture configuration holder (host, not part of this project).
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import app.grid.GridConstants;

public class TextureConfig {

    public static final GridConstants grid = GridConstants.grid;
    public static final TextureConfig loader = new TextureConfig();

    public boolean shouldBind() {
        return true;
    }

    public void afterBind() {
    }

    public BufferedImage readImage(Class<?> anchor, String path) throws IOException {
        InputStream in = anchor.getResourceAsStream(path);
        if (in == null) {
            return new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
        }
        try {
            return ImageIO.read(in);
        } finally {
            in.close();
        }
    }
}
