// Stand-in for the game's village piece GatePiece (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class GatePiece extends StructurePiece {
    protected GatePiece(GenContext context, int componentType) {
        super(context, componentType);
    }

    static GatePiece tryCreate(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int depth) {
        return null;
    }
}
