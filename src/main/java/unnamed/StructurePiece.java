/*
 * Base for pieces that hold a GenContext and route block writes through a remapping that swaps
 * blocks when that context is ruined. It also offers child pieces to the left or right of the box
 * by orientation, averages ground height, and spawns zombies a few at a time across draw calls.
 */
package unnamed;

import java.util.List;
import java.util.Random;

abstract class StructurePiece extends StructureComponent {
	/**
	 * Zombies spawned so far; kept across calls so placeDoors resumes where it stopped.
	 */
	private int spawnCount;
	protected GenContext level;

	protected StructurePiece(GenContext genContext, int componentType) {
		super(componentType);
		level = genContext;
	}

	/**
	 * Orientations 0 and 2 make the same call at the minX side with direction 1, and 1 and 3 the
	 * same call at the minZ side with direction 2; y is added to minY and offset runs along the
	 * side. Other values give null.
	 */
	protected StructureComponent makeLeftChild(GenContext genContext, List list, Random random, int y, int offset) {
		switch (orientation) {
		case 0:
			return StructurePieces.tryGenerateComponent(genContext, list, random, boundingBox.minX - 1, boundingBox.minY + y, boundingBox.minZ + offset, 1, this.getYBase());
		case 1:
			return StructurePieces.tryGenerateComponent(genContext, list, random, boundingBox.minX + offset, boundingBox.minY + y, boundingBox.minZ - 1, 2, this.getYBase());
		case 2:
			return StructurePieces.tryGenerateComponent(genContext, list, random, boundingBox.minX - 1, boundingBox.minY + y, boundingBox.minZ + offset, 1, this.getYBase());
		case 3:
			return StructurePieces.tryGenerateComponent(genContext, list, random, boundingBox.minX + offset, boundingBox.minY + y, boundingBox.minZ - 1, 2, this.getYBase());
		default:
			return null;
		}
	}

	/**
	 * Mirror of makeLeftChild: maxX side with direction 3 for orientations 0 and 2, maxZ side with
	 * direction 0 for 1 and 3.
	 */
	protected StructureComponent makeRightChild(GenContext genContext, List list, Random random, int y, int offset) {
		switch (orientation) {
		case 0:
			return StructurePieces.tryGenerateComponent(genContext, list, random, boundingBox.maxX + 1, boundingBox.minY + y, boundingBox.minZ + offset, 3, this.getYBase());
		case 1:
			return StructurePieces.tryGenerateComponent(genContext, list, random, boundingBox.minX + offset, boundingBox.minY + y, boundingBox.maxZ + 1, 0, this.getYBase());
		case 2:
			return StructurePieces.tryGenerateComponent(genContext, list, random, boundingBox.maxX + 1, boundingBox.minY + y, boundingBox.minZ + offset, 3, this.getYBase());
		case 3:
			return StructurePieces.tryGenerateComponent(genContext, list, random, boundingBox.minX + offset, boundingBox.minY + y, boundingBox.maxZ + 1, 0, this.getYBase());
		default:
			return null;
		}
	}

	/**
	 * Each counted column adds the larger of its top block and the provider's ground level; e.g.
	 * tops 60 and 70 with ground level 64 give (64 + 70) / 2 = 67. Returns -1 when box covers no
	 * column.
	 */
	protected int findAverageHeight(World world, BlockBox box) {
		int sum = 0;
		int count = 0;

		for (int z = boundingBox.minZ; z <= boundingBox.maxZ; ++z) {
			for (int x = boundingBox.minX; x <= boundingBox.maxX; ++x) {
				if (box.contains(x, 64, z)) {
					sum += Math.max(world.getTopSolidOrLiquidBlock(x, z), world.provider.getAverageGroundLevel());
					++count;
				}
			}
		}

		if (count == 0)
			return -1;
		else
			return sum / count;
	}

	protected static boolean isLargeEnough(BlockBox box) {
		return box != null && box.minY > 10;
	}

	/**
	 * Walks local x from x + spawnCount to x + maxCount - 1 at fixed y and z, spawning a zombie
	 * centred on each block and stopping at the first position outside box, so a later draw with
	 * another box continues the row.
	 */
	protected void placeDoors(World world, BlockBox box, int x, int y, int z, int maxCount) {
		if (spawnCount >= maxCount)
			return;

		for (int i = spawnCount; i < maxCount; ++i) {
			int worldX = this.transformX(x + i, z);
			int worldY = this.transformY(y);
			int worldZ = this.transformZ(x + i, z);

			if (box.contains(worldX, worldY, worldZ)) {
				++spawnCount;
				Zombie zombie = new Zombie(world, getDoorType(i));
				zombie.setLocationAndAngles((double) worldX + 0.5D, worldY, (double) worldZ + 0.5D, 0.0F, 0.0F);
				world.spawnEntityInWorld(zombie);
			} else
				break;
		}

	}

	/**
	 * Supplies the zombie's second constructor argument per index; 0 for every index here.
	 */
	protected int getDoorType(int i) {
		return 0;
	}

	/**
	 * In a ruined level lava, both stone bricks and planks become cracked stone brick, and mossy
	 * cobblestone and monster eggs become mossy stone brick; otherwise ids pass through unchanged.
	 */
	protected int remapBlockId(int blockId, int metadata) {
		if (level.ruined) {
			if (blockId == Block.stillLava.blockIdConst)
				return Block.stoneBrickCracked.blockIdConst;

			if (blockId == Block.stonebrickSmooth.blockIdConst)
				return Block.stoneBrickCracked.blockIdConst;

			if (blockId == Block.stonebrick.blockIdConst)
				return Block.stoneBrickCracked.blockIdConst;

			if (blockId == Block.mossyCobblestone.blockIdConst)
				return Block.stoneBrickMossy.blockIdConst;

			if (blockId == Block.monsterEgg.blockIdConst)
				return Block.stoneBrickMossy.blockIdConst;

			if (blockId == Block.planks.blockIdConst)
				return Block.stoneBrickCracked.blockIdConst;
		}

		return blockId;
	}

	/**
	 * Keyed on the original id, not the remapped one: in a ruined level lava and smooth brick give
	 * 0, stone brick gives 2, and all other blocks keep their metadata.
	 */
	protected int remapMetadata(int blockId, int metadata) {
		if (level.ruined) {
			if (blockId == Block.stillLava.blockIdConst)
				return 0;

			if (blockId == Block.stonebrickSmooth.blockIdConst)
				return 0;

			if (blockId == Block.stonebrick.blockIdConst)
				return 2;
		}

		return metadata;
	}

	@Override
	protected void placeBlock(World world, int blockId, int metadata, int x, int y, int z, BlockBox box) {
		super.placeBlock(world, remapBlockId(blockId, metadata), remapMetadata(blockId, metadata), x, y, z, box);
	}

	@Override
	protected void fillBoxWithEdgesMeta(World world, BlockBox box, int x0, int y0, int z0, int x1, int y1, int z1, int blockA, int blockB, boolean flag) {
		// Both blocks are remapped with metadata 0, so outside a ruined level these fills always
		// use metadata 0.
		super.fillBoxWithEdgesDual(world, box, x0, y0, z0, x1, y1, z1, remapBlockId(blockA, 0), remapMetadata(blockA, 0), remapBlockId(blockB, 0), remapMetadata(blockB, 0), flag);
	}

	@Override
	protected void fillColumnDown(World world, int blockId, int metadata, int x, int y, int z, BlockBox box) {
		super.fillColumnDown(world, remapBlockId(blockId, metadata), remapMetadata(blockId, metadata), x, y, z, box);
	}
}
