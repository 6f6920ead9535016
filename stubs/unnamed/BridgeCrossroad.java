// Stand-in for the game's fortress piece BridgeCrossroad (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class BridgeCrossroad extends ConnectedPiece {
    protected BridgeCrossroad(int componentType) {
        super(componentType);
    }

    static BridgeCrossroad createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        return null;
    }
}
