// Stand-in for the game's village piece BarnPiece (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class BarnPiece extends StructurePiece {
    protected BarnPiece(GenContext context, int componentType) {
        super(context, componentType);
    }

    static BarnPiece createRoom(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int depth) {
        return null;
    }
}
