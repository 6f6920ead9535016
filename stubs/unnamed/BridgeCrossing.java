// Stand-in for the game's fortress piece BridgeCrossing (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class BridgeCrossing extends ConnectedPiece {
    protected BridgeCrossing(int componentType) {
        super(componentType);
    }

    static BridgeCrossing createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        return null;
    }
}
