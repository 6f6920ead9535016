/*
 * Drops down through air and leaves to find ground, then makes up to four random tries near that
 * level to place a chest. The first try that finds air over a solid block gets the chest, which is
 * filled from lootTables, plus torches on each horizontal side that is air over solid ground.
 * Returns true on the first chest placed, or false if all four tries fail.
 */
package unnamed;

import java.util.Random;

public class BuriedChestFeature extends Feature {
	/**
	 * Loot tables handed to ChestLoot.fill together with lootCount for each chest placed.
	 */
	private final ChestLoot[] lootTables;
	private final int lootCount;

	public BuriedChestFeature(ChestLoot[] tables, int count) {
		lootTables = tables;
		lootCount = count;
	}

	@Override
	public boolean place(World world, Random rand, int x, int y, int z) {
		boolean b = false;

		for (int l = 0; ((l = world.getBlockId(x, y, z)) == 0 || l == Block.leaves.blockIdConst) && y > 1; --y) {
		}

		if (y < 1) {
			return false;
		} else {
			// Steps back up one cell from the ground found by the descent, so the tries are
			// centred on the first open level.
			++y;

			for (int i = 0; i < 4; ++i) {
				// The difference of two nextInt(4) calls spans -3 to 3 and favours small offsets.
				// The y offset spans -2 to 2.
				int x2 = x + rand.nextInt(4) - rand.nextInt(4);
				int y2 = y + rand.nextInt(3) - rand.nextInt(3);
				int z2 = z + rand.nextInt(4) - rand.nextInt(4);
				if (world.isAirBlock(x2, y2, z2) && world.isSolidBlock(x2, y2 - 1, z2)) {
					world.setBlockId(x2, y2, z2, Block.chest.blockIdConst);
					// The chest's tile entity is read back after the block is set, so the loot
					// goes into the world's own entity.
					ChestEntity chestEntity = (ChestEntity)world.getTileEntity(x2, y2, z2);
					if (chestEntity != null && chestEntity != null) {
						ChestLoot.fill(rand, lootTables, chestEntity, lootCount);
					}

					if (world.isAirBlock(x2 - 1, y2, z2) && world.isSolidBlock(x2 - 1, y2 - 1, z2)) {
						world.setBlockId(x2 - 1, y2, z2, Block.torch.blockIdConst);
					}

					if (world.isAirBlock(x2 + 1, y2, z2) && world.isSolidBlock(x2 + 1, y2 - 1, z2)) {
						world.setBlockId(x2 + 1, y2, z2, Block.torch.blockIdConst);
					}

					if (world.isAirBlock(x2, y2, z2 - 1) && world.isSolidBlock(x2, y2 - 1, z2 - 1)) {
						world.setBlockId(x2, y2, z2 - 1, Block.torch.blockIdConst);
					}

					if (world.isAirBlock(x2, y2, z2 + 1) && world.isSolidBlock(x2, y2 - 1, z2 + 1)) {
						world.setBlockId(x2, y2, z2 + 1, Block.torch.blockIdConst);
					}

					return true;
				}
			}

			return false;
		}
	}
}
