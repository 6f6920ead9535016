/*
 * Places one RoomWithExits at block offset 2,2 inside the chunk, lets it add its children, fits
 * the bounding box, then calls shiftDown.
 */
package unnamed;

import java.util.Random;

public class SimpleLayoutStart extends StructureStart
{
    public SimpleLayoutStart(World world, Random random, int i, int j)
    {
        RoomWithExits start = new RoomWithExits(0, random, (i << 4) + 2, (j << 4) + 2);
        components.add(start);
        start.addChildren(start, components, random);
        updateBoundingBox();
        shiftDown(world, random, 10);
    }
}
