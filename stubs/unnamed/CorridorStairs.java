// Stand-in for the game's fortress piece CorridorStairs (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class CorridorStairs extends ConnectedPiece {
    protected CorridorStairs(int componentType) {
        super(componentType);
    }

    /**
     * Always gives null, so nothing is added; the game's factory gives null only when the box does
     * not fit.
     */
    static CorridorStairs createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        return null;
    }
}
