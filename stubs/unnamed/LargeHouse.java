// Stand-in for the game's stronghold piece LargeHouse (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class LargeHouse extends DoorStructurePiece {
    protected LargeHouse(int componentType) {
        super(componentType);
    }

    /**
     * Always null here, so no piece is ever placed; the game's version returns one when the space
     * is free.
     */
    static LargeHouse tryCreate(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        return null;
    }
}
