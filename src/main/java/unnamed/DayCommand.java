package unnamed;

import java.io.InputStream;

/**
 * Implementers open resources by name, bind their icon texture and unload it again.
 */
public interface DayCommand {
    void unload(TextureManager textureManager);
    void bindIcon(TextureManager textureManager);
    InputStream openStream(String name);
    String getName();
    String getPath();
    String getVersion();
    String getDescription();
    int getId();
}
