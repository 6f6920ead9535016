// Stand-in for the game's stronghold piece SmallHouse (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class SmallHouse extends DoorStructurePiece {
    protected DoorType entrance;

    public SmallHouse() {
        super(0);
    }

    static SmallHouse tryCreate(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        return null;
    }
}
