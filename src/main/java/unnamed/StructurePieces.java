/*
 * Builds a village layout by weighted random choice of piece types. createPieceList makes the
 * per-start table of PieceWeight entries, with caps scaled by size. pickPiece draws from the
 * context's copy of that table, updates counts and the last-used entry, and falls back to a plain
 * room. The two tryGenerate methods bound depth and distance and check biomes over the piece's
 * footprint. On success they append the piece to the shared pieces list and to the context's
 * pending queue for corridors or pieces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class StructurePieces {
	
	/**
	 * Each entry gets a class, a fixed weight and a randomRange value whose bounds grow with size;
	 * the barn's lower bound alone stays at 0 for every size.
	 */
	public static ArrayList createPieceList(Random random, int size)
	{
		ArrayList pieces = new ArrayList();
		pieces.add(new PieceWeight(LibraryPiece.class, 4, MathHelper.randomRange(random, 2 + size, 4 + size * 2)));
		pieces.add(new PieceWeight(TowerPiece.class, 20, MathHelper.randomRange(random, 0 + size, 1 + size)));
		pieces.add(new PieceWeight(VillageHouse.class, 20, MathHelper.randomRange(random, 0 + size, 2 + size)));
		pieces.add(new PieceWeight(ForgePiece.class, 3, MathHelper.randomRange(random, 2 + size, 5 + size * 3)));
		pieces.add(new PieceWeight(ChapelPiece.class, 15, MathHelper.randomRange(random, 0 + size, 2 + size)));
		pieces.add(new PieceWeight(PillarPiece.class, 3, MathHelper.randomRange(random, 1 + size, 4 + size)));
		pieces.add(new PieceWeight(GatePiece.class, 3, MathHelper.randomRange(random, 2 + size, 4 + size * 2)));
		pieces.add(new PieceWeight(BarnPiece.class, 15, MathHelper.randomRange(random, 0, 1 + size)));
		pieces.add(new PieceWeight(WellPiece.class, 8, MathHelper.randomRange(random, 0 + size, 3 + size * 2)));
		Iterator iterator = pieces.iterator();
		do
		{
			if(!iterator.hasNext())
				break;
			PieceWeight piece = (PieceWeight)iterator.next();
			// Entries whose maxPlaced is zero could never be placed, so they are dropped here and
			// never count toward the weight total.
			if(piece.maxPlaced == 0)
				iterator.remove();
		} while(true);
		return pieces;
	}
	
	/**
	 * Sums every entry's weight, including entries already at their cap, but returns -1 when no
	 * entry has room left or the list is empty; pickPiece then returns null without trying the
	 * fallback room.
	 */
	private static int totalWeight(List pieces)
	{
		boolean hasRoom = false;
		int total = 0;
		for(Iterator iterator = pieces.iterator(); iterator.hasNext();)
		{
			PieceWeight piece = (PieceWeight)iterator.next();
			if(piece.maxPlaced > 0 && piece.placedCount < piece.maxPlaced)
				hasRoom = true;
			total += piece.weight;
		}
		
		return hasRoom ? total : -1;
	}
	
	/**
	 * Dispatches on the entry's class to that piece's static factory; a class not listed here
	 * yields null, and a factory such as VillageHouse.create returns null when its box does not
	 * fit.
	 */
	private static StructurePiece createPiece(GenContext context, PieceWeight weighted, List pieces, Random random, int x, int y, int z, int orientation, int depth)
	{
		Class pieceClass = weighted.pieceClass;
		StructurePiece piece = null;
		if(pieceClass == LibraryPiece.class)
			piece = LibraryPiece.createRoom(context, pieces, random, x, y, z, orientation, depth);
		else if(pieceClass == TowerPiece.class)
			piece = TowerPiece.createHall(context, pieces, random, x, y, z, orientation, depth);
		else if(pieceClass == VillageHouse.class)
			piece = VillageHouse.create(context, pieces, random, x, y, z, orientation, depth);
		else if(pieceClass == ForgePiece.class)
			piece = ForgePiece.createRoom(context, pieces, random, x, y, z, orientation, depth);
		else if(pieceClass == ChapelPiece.class)
			piece = ChapelPiece.create(context, pieces, random, x, y, z, orientation, depth);
		else if(pieceClass == PillarPiece.class)
			piece = PillarPiece.tryCreate(context, pieces, random, x, y, z, orientation, depth);
		else if(pieceClass == GatePiece.class)
			piece = GatePiece.tryCreate(context, pieces, random, x, y, z, orientation, depth);
		else if(pieceClass == BarnPiece.class)
			piece = BarnPiece.createRoom(context, pieces, random, x, y, z, orientation, depth);
		else if(pieceClass == WellPiece.class)
			piece = WellPiece.create(context, pieces, random, x, y, z, orientation, depth);
		return piece;
	}
	
	/**
	 * Draws from context.pieceList, not from the pieces argument; pieces holds the pieces already
	 * placed and is passed on to the factories.
	 */
	private static StructurePiece pickPiece(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int depth)
	{
		int total = totalWeight(context.pieceList);
		if(total <= 0)
			return null;
		int attempt = 0;
		// Up to five attempts. total is computed once before them, which holds because the list
		// only changes right before a return.
		for(; attempt < 5; attempt++)
		{
			int roll = random.nextInt(total);
			Iterator iterator = context.pieceList.iterator();
			do
			{
				if(!iterator.hasNext())
					break;
				PieceWeight weighted = (PieceWeight)iterator.next();
				// Weights are subtracted until roll goes negative: with weights 4, 20, 20 and roll
				// 10, it is 6 after the first entry and -14 after the second, which selects the
				// second. Once negative it stays negative, so if a factory returns null the walk
				// tries each later entry in turn.
				roll -= weighted.weight;
				if(roll < 0)
				{
					// An entry not allowed at this depth, or a repeat of the previous choice while
					// other entries remain, ends this attempt instead of moving on to the next
					// entry.
					if(!weighted.canPlaceAt(depth) || weighted == context.lastPiece && context.pieceList.size() > 1)
						break;
					StructurePiece piece = createPiece(context, weighted, pieces, random, x, y, z, orientation, depth);
					if(piece != null)
					{
						// Counts are updated only for a piece actually built. An entry that runs
						// out is removed, so later draws and totals skip it.
						weighted.placedCount++;
						context.lastPiece = weighted;
						if(!weighted.hasRemaining())
							context.pieceList.remove(weighted);
						return piece;
					}
				}
			} while(true);
		}
		
		// no weighted piece fitted, fall back to a plain room
		BlockBox box = RoomPiece.findBox(context, pieces, random, x, y, z, orientation);
		// RoomPiece.findBox returns null when no room fits, and then nothing is placed from this
		// opening.
		if(box != null)
		{
			RoomPiece room = new RoomPiece(context, depth, random, box, orientation);
			return room;
		} else
		{
			return null;
		}
	}
	
	/**
	 * Returns null when depth exceeds 50 or the position lies more than 112 blocks from the
	 * start's minX or minZ. Otherwise the picked piece is kept only if its surroundings pass the
	 * biome check.
	 */
	static StructureComponent tryGenerateComponent(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int depth)
	{
		if(depth > 50)
			return null;
		if(Math.abs(x - context.getBoundingBox().minX) > 112 || Math.abs(z - context.getBoundingBox().minZ) > 112)
		{
			return null;
		} else
		{
			StructureComponent piece = pickPiece(context, pieces, random, x, y, z, orientation, depth + 1);
			if(piece != null)
			{
				// Example: a box from x 0 to 8 and z 0 to 5 gives centre (4, 2) and spans 8 and 5,
				// so the check radius is 8 / 2 + 4 = 8.
				int centerX = (piece.boundingBox.minX + piece.boundingBox.maxX) / 2;
				int centerZ = (piece.boundingBox.minZ + piece.boundingBox.maxZ) / 2;
				int sizeX = piece.boundingBox.maxX - piece.boundingBox.minX;
				int sizeZ = piece.boundingBox.maxZ - piece.boundingBox.minZ;
				int maxSize = sizeX <= sizeZ ? sizeZ : sizeX;
				if(context.getBiomeSource().areBiomesViable(centerX, centerZ, maxSize / 2 + 4, VillageFeature.validBiomes))
				{
					// Accepted pieces go both into the shared list and into pendingPieces, where
					// VillageStart later takes them to add their own children.
					pieces.add(piece);
					context.pendingPieces.add(piece);
					return piece;
				}
			}
			return null;
		}
	}
	
	/**
	 * Corridor variant: depth is capped at 3 plus the context's extraDepth and is not incremented
	 * here, and a box is accepted only when its minY is above 10.
	 */
	static StructureComponent tryGenerateLargeComponent(GenContext context, List pieces, Random random, int x, int y, int z, int orientation, int depth)
	{
		if(depth > 3 + context.extraDepth)
			return null;
		if(Math.abs(x - context.getBoundingBox().minX) > 112 || Math.abs(z - context.getBoundingBox().minZ) > 112)
		{
			return null;
		} else
		{
			BlockBox box = CorridorPiece.findBox(context, pieces, random, x, y, z, orientation);
			if(box != null && box.minY > 10)
			{
				StructureComponent piece = new CorridorPiece(context, depth, random, box, orientation);
				int centerX = (piece.boundingBox.minX + piece.boundingBox.maxX) / 2;
				int centerZ = (piece.boundingBox.minZ + piece.boundingBox.maxZ) / 2;
				int sizeX = piece.boundingBox.maxX - piece.boundingBox.minX;
				int sizeZ = piece.boundingBox.maxZ - piece.boundingBox.minZ;
				int maxSize = sizeX <= sizeZ ? sizeZ : sizeX;
				if(context.getBiomeSource().areBiomesViable(centerX, centerZ, maxSize / 2 + 4, VillageFeature.validBiomes))
				{
					pieces.add(piece);
					// Corridors are queued separately; VillageStart empties this queue before
					// pendingPieces.
					context.pendingCorridors.add(piece);
					return piece;
				}
			}
			return null;
		}
	}
}
