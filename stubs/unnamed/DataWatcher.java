// Stand-in for the game's entity metadata table (host, not part of this project).
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public void addObject(int id, Object value) {
        this.values.put(Integer.valueOf(id), value);
    }

    public void updateObject(int id, Object value) {
        this.values.put(Integer.valueOf(id), value);
    }

    public List getAllWatched() {
        return new ArrayList(this.values.values());
    }

    /**
     * The writes send nothing and the read gives an empty list, unlike the game's table, which
     * writes each entry and an end marker.
     */
    public void writeWatchableObjects(DataOutputStream stream) throws IOException {
    }

    public static void writeWatchableObjects(List entries, DataOutputStream stream) throws IOException {
    }

    public static List readWatchableObjects(DataInputStream stream) throws IOException {
        return new ArrayList();
    }

    public int getWatchableObjectInt(int id) {
        Object value = this.values.get(Integer.valueOf(id));
        return value instanceof Integer ? ((Integer) value).intValue() : 0;
    }
}
