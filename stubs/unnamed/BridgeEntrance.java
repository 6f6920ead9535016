// Stand-in for the game's fortress piece BridgeEntrance (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class BridgeEntrance extends ConnectedPiece {
    protected BridgeEntrance(int componentType) {
        super(componentType);
    }

    static BridgeEntrance createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        return null;
    }
}
