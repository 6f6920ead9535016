// Stand-in for the game's texture manager (host, not part of this project).
package unnamed;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

public class TextureManager {

    private final Map<String, Integer> textures = new HashMap<String, Integer>();
    private int nextId = 1;

    public int getTexture(String path) {
        Integer id = this.textures.get(path);
        if (id == null) {
            id = this.nextId++;
            this.textures.put(path, id);
        }
        return id;
    }

    /**
     * The image argument is ignored in this stub: nothing is uploaded, and the method only hands
     * out the next free id, unlike the game's texture manager, which loads the image into a
     * texture before returning its id.
     */
    public int loadTexture(BufferedImage image) {
        return this.nextId++;
    }

    public void bindTexture(int id) {
    }

    public void deleteTexture(int id) {
    }

    public int findTexture(String url, String fallback) {
        return fallback == null ? -1 : this.getTexture(fallback);
    }

    public void apply() {
    }
}
