/*
 * Draws a sandstone step pyramid with two front towers, an entrance passage, wool floor inlays and
 * a buried chamber holding a pressure plate, TNT and up to four chests. addComponentParts writes
 * everything through box-clipped helpers in a fixed order, and later fills overwrite earlier ones.
 * For that reason each clearing pass comes after the solid mass it cuts through. Chest placement
 * is remembered per direction in placedFlags across calls.
 */
package unnamed;

import java.util.Random;

public class MansionLayout extends StrongholdSizedPiece {
	// Whether a chest has already been placed in each direction
	private boolean[] placedFlags = new boolean[4];
	
	/**
	 * One shared loot table for all four chests.
	 */
	private static final ChestLoot[] weightedPieces = new ChestLoot[] {
		new ChestLoot(Item.diamond.id, 0, 1, 3, 3),
		new ChestLoot(Item.ingotIron.id, 0, 1, 5, 10),
		new ChestLoot(Item.ingotGold.id, 0, 2, 7, 15),
		new ChestLoot(Item.emerald.id, 0, 1, 3, 2),
		new ChestLoot(Item.bone.id, 0, 4, 6, 20),
		new ChestLoot(Item.rottenFlesh.id, 0, 3, 7, 16)
	};

	public MansionLayout(Random random, int x, int z) {
		// The y argument is fixed at 64, so the layout does not follow the terrain height at x, z.
		super(random, x, 64, z, 21, 15, 21);
	}

	@Override
	public boolean addComponentParts(World world, Random random, BlockBox box) {
		// Solid slab from y -4 up to the floor at y 0 across the whole footprint.
		this.fillBoxWithEdgesMeta(world, box, 0, -4, 0, this.sizeX - 1, 0, this.sizeZ - 1, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);

		// Each layer L fills a ring inset by L, then clears the area inset by L + 1, so the
		// pyramid narrows by two per level and stays hollow. With a width of 21, layer 9 spans x
		// 9..11 and leaves only x 10 open.
		for(int layer = 1; layer <= 9; ++layer) {
			this.fillBoxWithEdgesMeta(world, box, layer, layer, layer, this.sizeX - 1 - layer, layer, this.sizeZ - 1 - layer, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
			this.fillBoxWithEdgesMeta(world, box, layer + 1, layer, layer + 1, this.sizeX - 2 - layer, layer, this.sizeZ - 2 - layer, 0, 0, false);
		}

		int i;
		// fillColumnDown runs for every footprint column at y -5, one below the slab's bottom.
		for(i = 0; i < this.sizeX; ++i) {
			for(int j = 0; j < this.sizeZ; ++j) {
				this.fillColumnDown(world, Block.sandstone.blockIdConst, 0, i, -5, j, box);
			}
		}

		// Stair metas go through getMetadataWithOrientation so they turn with the piece.
		int stairsZMin = this.getMetadataWithOrientation(Block.stairs.blockIdConst, 3);
		int stairsZMax = this.getMetadataWithOrientation(Block.stairs.blockIdConst, 2);
		int stairsXMin = this.getMetadataWithOrientation(Block.stairs.blockIdConst, 0);
		int stairsXMax = this.getMetadataWithOrientation(Block.stairs.blockIdConst, 1);
		int accentMeta = 1;
		int centerMeta = 11;
		// First front tower: 5x5 and ten high, with sandstone edges and air inside, capped at y 10
		// by a 3x3 roof and a stair at the middle of each side. The second tower mirrors it at
		// sizeX - 5.
		this.fillBoxWithEdgesMeta(world, box, 0, 0, 0, 4, 9, 4, Block.sandstone.blockIdConst, 0, false);
		this.fillBoxWithEdgesMeta(world, box, 1, 10, 1, 3, 10, 3, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsZMin, 2, 10, 0, box);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsZMax, 2, 10, 4, box);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsXMin, 0, 10, 2, box);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsXMax, 4, 10, 2, box);
		this.fillBoxWithEdgesMeta(world, box, this.sizeX - 5, 0, 0, this.sizeX - 1, 9, 4, Block.sandstone.blockIdConst, 0, false);
		this.fillBoxWithEdgesMeta(world, box, this.sizeX - 4, 10, 1, this.sizeX - 2, 10, 3, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsZMin, this.sizeX - 3, 10, 0, box);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsZMax, this.sizeX - 3, 10, 4, box);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsXMin, this.sizeX - 5, 10, 2, box);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsXMax, this.sizeX - 1, 10, 2, box);
		// The clear at x 9..11 runs the full depth. The seven meta 2 blocks at z 1 then frame a
		// doorway one wide and two high at x 10.
		this.fillBoxWithEdgesMeta(world, box, 8, 0, 0, 12, 4, 4, Block.sandstone.blockIdConst, 0, false);
		this.fillBoxWithEdgesMeta(world, box, 9, 1, 0, 11, 3, 4, 0, 0, false);
		this.placeBlock(world, Block.sandstone.blockIdConst, 2, 9, 1, 1, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 2, 9, 2, 1, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 2, 9, 3, 1, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 2, 10, 3, 1, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 2, 11, 3, 1, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 2, 11, 2, 1, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 2, 11, 1, 1, box);
		// Corridors from each tower to the entrance, each hollowed to a one-wide, two-high passage
		// along z 2.
		this.fillBoxWithEdgesMeta(world, box, 4, 1, 1, 8, 3, 3, Block.sandstone.blockIdConst, 0, false);
		this.fillBoxWithEdgesMeta(world, box, 4, 1, 2, 8, 2, 2, 0, 0, false);
		this.fillBoxWithEdgesMeta(world, box, 12, 1, 1, 16, 3, 3, Block.sandstone.blockIdConst, 0, false);
		this.fillBoxWithEdgesMeta(world, box, 12, 1, 2, 16, 2, 2, 0, 0, false);
		// Ceiling at y 4 over the interior, with a 3x3 hole at x 9..11.
		this.fillBoxWithEdgesMeta(world, box, 5, 4, 5, this.sizeX - 6, 4, this.sizeZ - 6, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 9, 4, 9, 11, 4, 11, 0, 0, false);
		
		// One-block pillars from y 1 to 3 at (8,8), (12,8), (8,12) and (12,12), just outside the
		// corners of that hole.
		this.fillBoxWithEdgesDual(world, box, 8, 1, 8, 8, 3, 8, Block.sandstone.blockIdConst, 2, Block.sandstone.blockIdConst, 2, false);
		this.fillBoxWithEdgesDual(world, box, 12, 1, 8, 12, 3, 8, Block.sandstone.blockIdConst, 2, Block.sandstone.blockIdConst, 2, false);
		this.fillBoxWithEdgesDual(world, box, 8, 1, 12, 8, 3, 12, Block.sandstone.blockIdConst, 2, Block.sandstone.blockIdConst, 2, false);
		this.fillBoxWithEdgesDual(world, box, 12, 1, 12, 12, 3, 12, Block.sandstone.blockIdConst, 2, Block.sandstone.blockIdConst, 2, false);
		
		// The right-hand copies mirror x as sizeX - 1 - x, here and in most later pairs.
		this.fillBoxWithEdgesMeta(world, box, 1, 1, 5, 4, 4, 11, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, this.sizeX - 5, 1, 5, this.sizeX - 2, 4, 11, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 6, 7, 9, 6, 7, 11, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, this.sizeX - 7, 7, 9, this.sizeX - 7, 7, 11, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
		
		this.fillBoxWithEdgesDual(world, box, 5, 5, 9, 5, 7, 11, Block.sandstone.blockIdConst, 2, Block.sandstone.blockIdConst, 2, false);
		this.fillBoxWithEdgesDual(world, box, this.sizeX - 6, 5, 9, this.sizeX - 6, 7, 11, Block.sandstone.blockIdConst, 2, Block.sandstone.blockIdConst, 2, false);
		
		// Air cut back into the columns just placed, at y 5..6 on z 10.
		this.placeBlock(world, 0, 0, 5, 5, 10, box);
		this.placeBlock(world, 0, 0, 5, 6, 10, box);
		this.placeBlock(world, 0, 0, 6, 6, 10, box);
		this.placeBlock(world, 0, 0, this.sizeX - 6, 5, 10, box);
		this.placeBlock(world, 0, 0, this.sizeX - 6, 6, 10, box);
		this.placeBlock(world, 0, 0, this.sizeX - 7, 6, 10, box);
		// A one-wide air shaft at x 2, z 4 from y 4 to 6, with stairs set at (2,3,4) and (2,4,5),
		// and the same at sizeX - 3.
		this.fillBoxWithEdgesMeta(world, box, 2, 4, 4, 2, 6, 4, 0, 0, false);
		this.fillBoxWithEdgesMeta(world, box, this.sizeX - 3, 4, 4, this.sizeX - 3, 6, 4, 0, 0, false);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsZMin, 2, 4, 5, box);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsZMin, 2, 3, 4, box);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsZMin, this.sizeX - 3, 4, 5, box);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsZMin, this.sizeX - 3, 3, 4, box);
		this.fillBoxWithEdgesMeta(world, box, 1, 1, 3, 2, 2, 3, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, this.sizeX - 3, 1, 3, this.sizeX - 2, 2, 3, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
		this.placeBlock(world, Block.stairs.blockIdConst, 0, 1, 1, 2, box);
		this.placeBlock(world, Block.stairs.blockIdConst, 0, this.sizeX - 2, 1, 2, box);
		this.placeBlock(world, Block.slab.blockIdConst, 1, 1, 2, 2, box);
		this.placeBlock(world, Block.slab.blockIdConst, 1, this.sizeX - 2, 2, 2, box);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsXMax, 2, 1, 2, box);
		this.placeBlock(world, Block.stairs.blockIdConst, stairsXMin, this.sizeX - 3, 1, 2, box);
		// Beams at y 3 over the two side aisles; below them, x 3..4 and its mirror are cleared at
		// y 1..2 for z 5..16.
		this.fillBoxWithEdgesMeta(world, box, 4, 3, 5, 4, 3, 18, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, this.sizeX - 5, 3, 5, this.sizeX - 5, 3, 17, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 3, 1, 5, 4, 2, 16, 0, 0, false);
		this.fillBoxWithEdgesMeta(world, box, this.sizeX - 6, 1, 5, this.sizeX - 5, 2, 16, 0, 0, false);
		
		// Every other z from 5 to 17, seven positions, gets meta 2 under meta 1 along both aisles,
		// placed after the clearing so they stand in it.
		for(i = 5; i <= 17; i += 2) {
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, 4, 1, i, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 1, 4, 2, i, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, this.sizeX - 5, 1, i, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 1, this.sizeX - 5, 2, i, box);
		}
		
		// Floor inlay at y 0 around (10, 10): arms three blocks out along x and z, the four
		// diagonal neighbours, and a centre of centerMeta.
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 10, 0, 7, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 10, 0, 8, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 9, 0, 9, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 11, 0, 9, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 8, 0, 10, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 12, 0, 10, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 7, 0, 10, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 13, 0, 10, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 9, 0, 11, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 11, 0, 11, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 10, 0, 12, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 10, 0, 13, box);
		this.placeBlock(world, Block.wool.blockIdConst, centerMeta, 10, 0, 10, box);
		
		// When sizeX is above 1, the step of sizeX - 1 runs this loop exactly twice, for the outer
		// walls at x 0 and x sizeX - 1.
		for(i = 0; i <= this.sizeX - 1; i += this.sizeX - 1) {
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i, 2, 1, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 2, 2, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i, 2, 3, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i, 3, 1, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 3, 2, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i, 3, 3, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 4, 1, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 1, i, 4, 2, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 4, 3, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i, 5, 1, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 5, 2, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i, 5, 3, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 6, 1, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 1, i, 6, 2, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 6, 3, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 7, 1, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 7, 2, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 7, 3, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i, 8, 1, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i, 8, 2, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i, 8, 3, box);
		}
		
		// When sizeX is above 5, this runs twice too, for x 2 and sizeX - 3, the centres of the
		// towers' front faces at z 0.
		for(i = 2; i <= this.sizeX - 3; i += this.sizeX - 3 - 2) {
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i - 1, 2, 0, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 2, 0, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i + 1, 2, 0, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i - 1, 3, 0, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 3, 0, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i + 1, 3, 0, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i - 1, 4, 0, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 1, i, 4, 0, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i + 1, 4, 0, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i - 1, 5, 0, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 5, 0, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i + 1, 5, 0, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i - 1, 6, 0, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 1, i, 6, 0, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i + 1, 6, 0, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i - 1, 7, 0, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i, 7, 0, box);
			this.placeBlock(world, Block.wool.blockIdConst, accentMeta, i + 1, 7, 0, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i - 1, 8, 0, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i, 8, 0, box);
			this.placeBlock(world, Block.sandstone.blockIdConst, 2, i + 1, 8, 0, box);
			
		}
		
		// Facade above the entrance at z 0, y 4..6, with its two top corners cut away.
		this.fillBoxWithEdgesDual(world, box, 8, 4, 0, 12, 6, 0, Block.sandstone.blockIdConst, 2, Block.sandstone.blockIdConst, 2, false);
		this.placeBlock(world, 0, 0, 8, 6, 0, box);
		this.placeBlock(world, 0, 0, 12, 6, 0, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 9, 5, 0, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 1, 10, 5, 0, box);
		this.placeBlock(world, Block.wool.blockIdConst, accentMeta, 11, 5, 0, box);
		
		// Buried chamber under the centre: banded sandstone from y -14 to -9 and a shell up to y
		// -1. Its 3x3 core is then cleared from y -11 up, so its floor lies at y -12.
		this.fillBoxWithEdgesDual(world, box, 8, -14, 8, 12, -11, 12, Block.sandstone.blockIdConst, 2, Block.sandstone.blockIdConst, 2, false);
		this.fillBoxWithEdgesDual(world, box, 8, -10, 8, 12, -10, 12, Block.sandstone.blockIdConst, 1, Block.sandstone.blockIdConst, 1, false);
		this.fillBoxWithEdgesDual(world, box, 8, -9, 8, 12, -9, 12, Block.sandstone.blockIdConst, 2, Block.sandstone.blockIdConst, 2, false);
		this.fillBoxWithEdgesMeta(world, box, 8, -8, 8, 12, -1, 12, Block.sandstone.blockIdConst, Block.sandstone.blockIdConst, false);
		this.fillBoxWithEdgesMeta(world, box, 9, -11, 9, 11, -1, 11, 0, 0, false);
		// The plate stands on that floor; the TNT fill is on y -13, just beneath it.
		this.placeBlock(world, Block.pressurePlate.blockIdConst, 0, 10, -11, 10, box);
		this.fillBoxWithEdgesMeta(world, box, 9, -13, 9, 11, -13, 11, Block.tnt.blockIdConst, 0, false);
		// Each wall gets a recess two high at floor level, at x 8 and 12 and z 8 and 12, backed
		// one block out by meta 2 under meta 1.
		this.placeBlock(world, 0, 0, 8, -11, 10, box);
		this.placeBlock(world, 0, 0, 8, -10, 10, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 1, 7, -10, 10, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 2, 7, -11, 10, box);
		this.placeBlock(world, 0, 0, 12, -11, 10, box);
		this.placeBlock(world, 0, 0, 12, -10, 10, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 1, 13, -10, 10, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 2, 13, -11, 10, box);
		this.placeBlock(world, 0, 0, 10, -11, 8, box);
		this.placeBlock(world, 0, 0, 10, -10, 8, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 1, 10, -10, 7, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 2, 10, -11, 7, box);
		this.placeBlock(world, 0, 0, 10, -11, 12, box);
		this.placeBlock(world, 0, 0, 10, -10, 12, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 1, 10, -10, 13, box);
		this.placeBlock(world, Block.sandstone.blockIdConst, 2, 10, -11, 13, box);
		
		// Chest i goes at (10, 10) offset by twice the RotationTables entries, at y -11, with a
		// count of 2 + nextInt(5), which is 2 to 6. That extra draw happens only for directions
		// not yet placed.
		for(i = 0; i < 4; ++i) {
			if(!this.placedFlags[i]) {
				int offsetX = RotationTables.HORIZONTAL_DX[i] * 2;
				int offsetZ = RotationTables.HORIZONTAL_DZ[i] * 2;
				this.placedFlags[i] = this.placeChestWithLoot(world, box, random, 10 + offsetX, -11, 10 + offsetZ, weightedPieces, 2 + random.nextInt(5));
			}
		}
		
		// Reports success whether or not every chest was placed.
		return true;
	}
}
