// Stand-in for the game's stronghold piece TwoStoryHouse (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class TwoStoryHouse extends DoorStructurePiece {
    protected TwoStoryHouse(int componentType) {
        super(componentType);
    }

    static TwoStoryHouse tryCreate(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        return null;
    }
}
