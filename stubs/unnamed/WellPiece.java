// Stand-in for the game's village piece WellPiece (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class WellPiece extends StructurePiece {
    protected WellPiece(GenContext context, int componentType) {
        super(context, componentType);
    }

    static WellPiece create(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int depth) {
        return null;
    }
}
