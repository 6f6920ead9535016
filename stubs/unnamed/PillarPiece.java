// Stand-in for the game's village piece PillarPiece (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class PillarPiece extends StructurePiece {
    protected PillarPiece(GenContext context, int componentType) {
        super(context, componentType);
    }

    static PillarPiece tryCreate(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int depth) {
        return null;
    }
}
