// Stand-in for the game's fortress piece CorridorStraight (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class CorridorStraight extends ConnectedPiece {
    protected CorridorStraight(int componentType) {
        super(componentType);
    }

    /**
     * Always gives null, so nothing is added; the game's factory gives null only when the box does
     * not fit.
     */
    static CorridorStraight createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        return null;
    }
}
