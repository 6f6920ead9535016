// Stand-in for the game's village piece ForgePiece (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class ForgePiece extends StructurePiece {
    protected ForgePiece(GenContext context, int componentType) {
        super(context, componentType);
    }

    static ForgePiece createRoom(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int depth) {
        return null;
    }
}
