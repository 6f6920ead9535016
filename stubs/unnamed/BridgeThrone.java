// Stand-in for the game's fortress piece BridgeThrone (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class BridgeThrone extends ConnectedPiece {
    protected BridgeThrone(int componentType) {
        super(componentType);
    }

    /**
     * Always gives null, so nothing is added; the game's factory gives null only when the new box
     * does not fit.
     */
    static BridgeThrone createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        return null;
    }
}
