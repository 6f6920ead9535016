// Stand-in for the game's fortress piece BridgeStairs (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class BridgeStairs extends ConnectedPiece {
    protected BridgeStairs(int componentType) {
        super(componentType);
    }

    static BridgeStairs tryCreate(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        return null;
    }
}
