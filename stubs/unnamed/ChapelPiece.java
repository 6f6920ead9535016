// Stand-in for the game's village piece ChapelPiece (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class ChapelPiece extends StructurePiece {
    protected ChapelPiece(GenContext context, int componentType) {
        super(context, componentType);
    }

    /**
     * Always gives null, while the game's village factory returns null only when the piece's box
     * does not fit.
     */
    static ChapelPiece create(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int depth) {
        return null;
    }
}
