// Stand-in for the game's mineshaft start room (host, not part of this project).
package unnamed;

import java.util.Random;

class RoomWithExits extends StructureComponent {
    public RoomWithExits(int componentType, Random random, int x, int z) {
        super(componentType);
    }

    @Override
    public boolean addComponentParts(World world, Random random, BlockBox box) {
        return false;
    }
}
