// Stand-in for the game's per-world list of villages (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VillageCollection {
    private List villageList = new ArrayList();

    public Village getNearestVillage(int x, int y, int z, int radius) {
        return null;
    }

    public List getVillageList() {
        return this.villageList;
    }
}
