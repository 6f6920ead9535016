/*
 * Grows a structure from a start piece by expanding randomly chosen pending pieces until none
 * remain, then fits the structure's overall bounding box.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

class PieceLayoutStart extends StructureStart
{
	public PieceLayoutStart(World world, Random random, int i, int j)
	{
		ArrayList pendingRooms;
		MansionPieceList start = new MansionPieceList(random, (i << 4) + 2, (j << 4) + 2);
		components.add(start);
		start.addChildren(start, components, random);
		StructureComponent piece;

		// Expanding a piece may queue more pending rooms, so the loop runs until the queue drains.
		// The random picks make the layout depend on the seed.
		for (pendingRooms = start.pendingRooms; !pendingRooms.isEmpty(); piece.addChildren(start, components, random))
		{
			int index = random.nextInt(pendingRooms.size());
			piece = (StructureComponent)pendingRooms.remove(index);
		}

		updateBoundingBox();
		shiftInto(world, random, 48, 70);
	}
}
