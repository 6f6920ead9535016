/*
 * Grows a village from a start context placed at the chunk origin + 2. The village is marked valid
 * only if more than two of its components are not StairsPiece.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

class VillageStart extends StructureStart {
	
	private boolean valid;
	
	public VillageStart(World world, Random random, int chunkX, int chunkZ, int size)
	{
		valid = false;
		ArrayList pieceList = StructurePieces.createPieceList(random, size);
		// The context is itself the first component and holds the piece table and both pending
		// queues.
		GenContext start = new GenContext(world.getBiomeSource(), 0, random, (chunkX << 4) + 2, (chunkZ << 4) + 2, pieceList, size);
		components.add(start);
		start.addChildren(start, components, random);
		ArrayList pendingCorridors = start.pendingCorridors;
		ArrayList pendingPieces = start.pendingPieces;
		// Corridors always expand before pieces. Each round removes a random entry, whose
		// addChildren may queue more, and the loop ends when both queues are empty.
		do
		{
			if(pendingCorridors.isEmpty() && pendingPieces.isEmpty())
				break;
			if(pendingCorridors.isEmpty())
			{
				int index = random.nextInt(pendingPieces.size());
				StructureComponent piece = (StructureComponent)pendingPieces.remove(index);
				piece.addChildren(start, components, random);
			} else
			{
				int index = random.nextInt(pendingCorridors.size());
				StructureComponent piece = (StructureComponent)pendingCorridors.remove(index);
				piece.addChildren(start, components, random);
			}
		} while(true);
		// The bounding box is computed only after growth has finished.
		updateBoundingBox();
		int count = 0;
		for(Iterator iterator = components.iterator(); iterator.hasNext();)
		{
			StructureComponent piece = (StructureComponent)iterator.next();
			if(!(piece instanceof StairsPiece))
				count++;
		}
		
		// isSizeable reports this flag instead of the base class's constant true.
		valid = count > 2;
	}
	
	@Override
	public boolean isSizeable()
	{
		return valid;
	}
}
