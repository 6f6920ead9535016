// Stand-in for the game's image transformer interface (host, not part of this project).
package unnamed;

import java.awt.image.BufferedImage;

public interface ImageTransformer {

    BufferedImage transform(BufferedImage image);
}
