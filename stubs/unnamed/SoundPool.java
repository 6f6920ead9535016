// Stand-in for the game's sound pool (host, not part of this project).
package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SoundPool {

    private final Random rand = new Random();
    private final Map<String, List<Component>> nameToSounds = new HashMap<String, List<Component>>();
    private final List<Component> allSounds = new ArrayList<Component>();
    public boolean isGetRandomSound = true;

    /**
     * This stub files each sound under the name exactly as given, unlike the game's pool, which
     * drops the extension and trailing digits so that numbered variants share one key.
     */
    public Component addSound(String name, File file) {
        try {
            Component entry = new Component(name, file.toURI().toURL());
            List<Component> list = this.nameToSounds.get(name);
            if (list == null) {
                list = new ArrayList<Component>();
                this.nameToSounds.put(name, list);
            }
            list.add(entry);
            this.allSounds.add(entry);
            return entry;
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    public Component getRandomSoundFromSoundPool(String name) {
        List<Component> list = this.nameToSounds.get(name);
        return list == null || list.isEmpty() ? null : list.get(this.rand.nextInt(list.size()));
    }

    public Component getRandomSound() {
        return this.allSounds.isEmpty() ? null : this.allSounds.get(this.rand.nextInt(this.allSounds.size()));
    }
}
