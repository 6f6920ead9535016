// Stand-in for the game's entity registry (host, not part of this project).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntityList {
    public static Map spawnEggs = new HashMap();

    /**
     * Always null here, while the game builds the entity registered under the id.
     */
    public static Entity createEntityById(int id, World world) {
        return null;
    }

    public static int getEntityID(Entity entity) {
        return 0;
    }

    public static String getStringFromID(int id) {
        return null;
    }
}
