// Stand-in for the game's mineshaft crossing piece (host, not part of this project).
package unnamed;

import java.util.List;
import java.util.Random;

class CrossRoom extends StructureComponent {
    public CrossRoom(int componentType, Random random, BlockBox box, int orientation) {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = box;
    }

    static BlockBox createBounds(List list, Random random, int x, int y, int z, int orientation) {
        return null;
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox box) {
        return false;
    }
}
