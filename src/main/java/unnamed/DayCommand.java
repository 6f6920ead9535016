package unnamed;

import java.io.InputStream;

/**
 * Implementers open resources by name; owner and source are set separately.
 */
public interface DayCommand {
    void setOwner(BlockAccess world);
    void setSource(BlockAccess source);
    InputStream openStream(String name);
    String getName();
    String getPath();
    String getVersion();
    String getDescription();
    int getId();
}
