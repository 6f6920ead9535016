// Stand-in for the game's fortress start crossing piece (host, not part of this project).
package unnamed;

import java.util.Random;

class CrossingPiece extends ConnectedPiece {
    public CrossingPiece(Random random, int x, int z) {
        super(0);
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox box) {
        return false;
    }
}
