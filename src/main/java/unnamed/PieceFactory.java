/*
 * Picks stronghold rooms by weighted random draw from a shared pool of spawn entries. reset() must
 * run before each stronghold so counts and the live list start fresh. generatePiece checks depth
 * and distance, and pickPiece then recomputes totalWeight through hasRemainingPieces, draws an
 * entry and has createPieceOfClass call that class's factory. Entries leave the pool once they
 * stop being under their limit, and a StraightHallway is the fallback when no draw succeeds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class PieceFactory {
	/**
	 * Each entry is class, weight and maxCount; entries with maxCount 0 never make
	 * hasRemainingPieces true. With every entry in the pool the weights sum to 145.
	 */
	private static final SpawnEntry[] pieceTypes = new SpawnEntry[] {
		new SpawnEntry(TwoDoorRoomPiece.class, 40, 0),
		new SpawnEntry(TwoStoryRoomPiece.class, 5, 5),
		new SpawnEntry(SmallHouse.class, 20, 0),
		new SpawnEntry(SmallCorridorPiece.class, 20, 0),
		new SpawnEntry(LargeRoomPiece3.class, 10, 6),
		new SpawnEntry(SmallRoomPiece3.class, 5, 5),
		new SpawnEntry(LibraryRoomPiece.class, 5, 5),
		new SpawnEntry(TwoStoryHouse.class, 5, 4),
		new SpawnEntry(StrongholdPortalRoom.class, 5, 4),
		new MidPieceWeight(LargeHouse.class, 10, 2),
		new DeepPieceWeight(SilverfishRoomPiece.class, 20, 1)
	};
	/**
	 * Live pool that draws are made from; rebuilt by reset() and shrunk by pickPiece as entries
	 * reach their limit.
	 */
	private static List pieceList;
	/**
	 * Class tried first on the next pickPiece call; it is cleared after one try whether or not
	 * that try succeeds.
	 */
	static Class forcedClass;
	/**
	 * Sum of the weights in pieceList, recomputed by hasRemainingPieces just before each draw, so
	 * removed entries stop counting.
	 */
	static int totalWeight = 0;
	static final RandomBlockPicker pieceLimiter = new RandomBlockPicker();

	/**
	 * Zeroes every entry's count and refills the pool in table order; that order decides how a
	 * draw maps onto entries.
	 */
	public static void reset() {
		pieceList = new ArrayList();
		SpawnEntry[] pool = pieceTypes;
		int length = pool.length;

		for(int i = 0; i < length; ++i) {
			SpawnEntry entry = pool[i];
			entry.count = 0;
			pieceList.add(entry);
		}

		forcedClass = null;
	}

	/**
	 * Sums all weights into totalWeight as a side effect and reports whether some entry with a
	 * positive maxCount still has room. An empty list gives weight 0 and false, which keeps
	 * pickPiece from calling nextInt(0).
	 */
	private static boolean hasRemainingPieces() {
		boolean hasRemaining = false;
		totalWeight = 0;

		SpawnEntry entry;
		for(Iterator iterator = pieceList.iterator(); iterator.hasNext(); totalWeight += entry.weight) {
			entry = (SpawnEntry)iterator.next();
			if (entry.maxCount > 0 && entry.count < entry.maxCount)
				hasRemaining = true;
		}

		return hasRemaining;
	}

	/**
	 * An unlisted class, or a factory that finds no room, yields null.
	 */
	private static DoorStructurePiece createPieceOfClass(Class c, List list, Random random, int x, int y, int z, int orientation, int depth) {
		DoorStructurePiece piece = null;
		if (c == TwoDoorRoomPiece.class)
			piece = TwoDoorRoomPiece.createPiece(list, random, x, y, z, orientation, depth);
		else if (c == TwoStoryRoomPiece.class)
			piece = TwoStoryRoomPiece.createPiece(list, random, x, y, z, orientation, depth);
		else if (c == SmallHouse.class)
			piece = SmallHouse.tryCreate(list, random, x, y, z, orientation, depth);
		else if (c == SmallCorridorPiece.class)
			piece = SmallCorridorPiece.tryCreate(list, random, x, y, z, orientation, depth);
		else if (c == LargeRoomPiece3.class)
			piece = LargeRoomPiece3.createPiece(list, random, x, y, z, orientation, depth);
		else if (c == SmallRoomPiece3.class)
			piece = SmallRoomPiece3.createPiece(list, random, x, y, z, orientation, depth);
		else if (c == LibraryRoomPiece.class)
			piece = LibraryRoomPiece.createPiece(list, random, x, y, z, orientation, depth);
		else if (c == TwoStoryHouse.class)
			piece = TwoStoryHouse.tryCreate(list, random, x, y, z, orientation, depth);
		else if (c == StrongholdPortalRoom.class)
			piece = StrongholdPortalRoom.createPiece(list, random, x, y, z, orientation, depth);
		else if (c == LargeHouse.class)
			piece = LargeHouse.tryCreate(list, random, x, y, z, orientation, depth);
		else if (c == SilverfishRoomPiece.class)
			piece = SilverfishRoomPiece.createPiece(list, random, x, y, z, orientation, depth);

		return piece;
	}

	/**
	 * Gives up with null once no capped entry has room, even if uncapped entries remain.
	 */
	private static DoorStructurePiece pickPiece(ConnectorPiece context, List list, Random random, int x, int y, int z, int orientation, int depth) {
		if (!hasRemainingPieces())
			return null;

		DoorStructurePiece piece;
		// A forced class gets one try before any random draw; if it fails, control falls into the
		// weighted loop.
		if (forcedClass != null) {
			piece = createPieceOfClass(forcedClass, list, random, x, y, z, orientation, depth);
			forcedClass = null;
			if (piece != null)
				return piece;
		}

		int attempts = 0;

		while(attempts < 5) {
			++attempts;
			int nextInt = random.nextInt(totalWeight);
			Iterator iterator = pieceList.iterator();

			while(iterator.hasNext()) {
				SpawnEntry entry = (SpawnEntry)iterator.next();
				// Walks the list subtracting weights until the draw goes negative; e.g. a draw of
				// 50 gives 50-40=10, 10-5=5, 5-20=-15, so SmallHouse is chosen.
				nextInt -= entry.weight;
				if (nextInt < 0) {
					// An entry too shallow for this depth, or equal to the entry this connector
					// placed last, ends this attempt; this keeps one type from being chosen twice
					// in a row.
					if (entry.canSpawn(depth) && entry != context.entry) {
						piece = createPieceOfClass(entry.entityClass, list, random, x, y, z, orientation, depth);
						if (piece != null) {
							++entry.count;
							context.entry = entry;
							// Once the entry is no longer under its limit it leaves the pool, so
							// the next hasRemainingPieces call lowers totalWeight.
							if (!entry.isUnderLimit())
								pieceList.remove(entry);

							return piece;
						}
						// When the factory finds no room the draw stays negative, so the next
						// entry in list order is tried at once.
						continue;
					}
					break;
				}
			}
		}

		BlockBox box = StraightHallway.findSpace(list, random, x, y, z, orientation);
		piece = null;
		// The hallway is accepted only when space is found with minY above 1.
		if (box != null && box.minY > 1)
			piece = new StraightHallway(depth, random, box, orientation);

		return piece;
	}

	/**
	 * Returns null past depth 50, or when x or z lies more than 112 blocks from the connector's
	 * minimum corner. A placed piece goes into both the global list and the connector's children,
	 * which StrongholdStartBuilder drains as its work queue.
	 */
	static StructureComponent generatePiece(ConnectorPiece context, List list, Random random, int x, int y, int z, int orientation, int depth) {
		if (depth > 50)
			return null;
		else if (Math.abs(x - context.getBoundingBox().minX) <= 112 && Math.abs(z - context.getBoundingBox().minZ) <= 112) {
			// Depth is raised by one here, so canSpawn checks see the child's depth.
			DoorStructurePiece piece = pickPiece(context, list, random, x, y, z, orientation, depth + 1);
			if (piece != null) {
				list.add(piece);
				context.children.add(piece);
			}

			return piece;
		}
		else
			return null;
	}

    /**
     * Bridge piece classes with weights and caps; only some entries pass the fourth boolean
     * argument.
     */
    static final PieceWeight[] standardPieces = new PieceWeight[]
    {
        new PieceWeight(BridgeStraight.class, 30, 0, true), 
        new PieceWeight(BridgeCrossroad.class, 10, 4), 
        new PieceWeight(BridgeCrossing.class, 10, 4), 
        new PieceWeight(BridgeStairs.class, 10, 3), 
        new PieceWeight(BridgeThrone.class, 5, 2), 
        new PieceWeight(BridgeEntrance.class, 5, 1)
    };
    static final PieceWeight[] bonusPieces = new PieceWeight[]
    {
        new PieceWeight(CorridorStraight.class, 25, 0, true), 
        new PieceWeight(CorridorCrossing.class, 15, 5), 
        new PieceWeight(CorridorLeftTurn.class, 5, 10), 
        new PieceWeight(CorridorRightTurn.class, 5, 10), 
        new PieceWeight(CorridorStairs.class, 10, 3, true), 
        new PieceWeight(CorridorJunction.class, 7, 2), 
        new PieceWeight(CorridorRoom.class, 5, 2)
    };

    /**
     * Dispatches on the weight's class to that piece's factory; returns null for an unlisted class
     * or when the factory returns null.
     */
    static ConnectedPiece createPiece(PieceWeight pieceweight, List list, Random random, int i, int j, int k, int l, int i1)
    {
        Class pieceClass = pieceweight.pieceClass;
        ConnectedPiece piece = null;

        if (pieceClass == BridgeStraight.class)
        {
            piece = BridgeStraight.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == BridgeCrossroad.class)
        {
            piece = BridgeCrossroad.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == BridgeCrossing.class)
        {
            piece = BridgeCrossing.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == BridgeStairs.class)
        {
            piece = BridgeStairs.tryCreate(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == BridgeThrone.class)
        {
            piece = BridgeThrone.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == BridgeEntrance.class)
        {
            piece = BridgeEntrance.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorStraight.class)
        {
            piece = CorridorStraight.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorLeftTurn.class)
        {
            piece = CorridorLeftTurn.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorRightTurn.class)
        {
            piece = CorridorRightTurn.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorStairs.class)
        {
            piece = CorridorStairs.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorJunction.class)
        {
            piece = CorridorJunction.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorCrossing.class)
        {
            piece = CorridorCrossing.createPiece(list, random, i, j, k, l, i1);
        }
        else if (pieceClass == CorridorRoom.class)
        {
            piece = CorridorRoom.createPiece(list, random, i, j, k, l, i1);
        }

        return piece;
    }
}
