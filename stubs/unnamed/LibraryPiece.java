// Stand-in for the game's village piece LibraryPiece (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class LibraryPiece extends StructurePiece {
    protected LibraryPiece(GenContext context, int componentType) {
        super(context, componentType);
    }

    /**
     * Always null here, so no room is ever built; the game's version returns one when it fits.
     */
    static LibraryPiece createRoom(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int depth) {
        return null;
    }
}
