// Stand-in for the game's fallback fortress piece factory (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

class DefaultPieceFactory {
    static ConnectedPiece createPiece(List list, Random random, int x, int y, int z, int orientation, int componentType) {
        return null;
    }
}
