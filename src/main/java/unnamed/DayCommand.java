package unnamed;

import java.io.InputStream;

/**
 * Implementers open resources by name; owner and source are set separately.
 */
public interface DayCommand {
    void setOwner(TextureManager world);
    void setSource(TextureManager source);
    InputStream openStream(String name);
    String getName();
    String getPath();
    String getVersion();
    String getDescription();
    int getId();
}
