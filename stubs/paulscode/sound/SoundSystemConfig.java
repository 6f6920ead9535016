// Stand-in for the game's sound library: configuration (host, not part of this project).
package paulscode.sound;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SoundSystemConfig {

    private static final List<Class> libraries = new LinkedList<Class>();
    private static final Map<String, Class> codecs = new HashMap<String, Class>();

    public static void addLibrary(Class libraryClass) {
        libraries.add(libraryClass);
    }

    public static void setCodec(String extension, Class codecClass) {
        codecs.put(extension, codecClass);
    }
}
