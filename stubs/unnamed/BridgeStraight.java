// Stand-in for the game's fortress piece BridgeStraight (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class BridgeStraight extends ConnectedPiece {
    protected BridgeStraight(int componentType) {
        super(componentType);
    }

    static BridgeStraight createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        return null;
    }
}
