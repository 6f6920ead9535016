// Stand-in for the game's village piece RoomPiece (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

class RoomPiece extends StructurePiece {
    public RoomPiece(GenContext context, int componentType, Random random, BlockBox box, int orientation) {
        super(context, componentType);
        this.orientation = orientation;
        this.boundingBox = box;
    }

    static BlockBox findBox(GenContext context, List pieces, Random random, int x, int y, int z, int orientation) {
        return null;
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox box) {
        return false;
    }
}
