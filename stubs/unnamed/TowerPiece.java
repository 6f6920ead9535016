// Stand-in for the game's village piece TowerPiece (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

abstract class TowerPiece extends StructurePiece {
    protected TowerPiece(GenContext context, int componentType) {
        super(context, componentType);
    }

    static TowerPiece createHall(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int depth) {
        return null;
    }
}
