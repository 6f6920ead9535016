/*
 * Grows a capped stalk: a column of blocks under a cap whose shape depends on treeType. place
 * checks the bounds, a clear column at the bottom and a 7x7 space above, and dirt, grass or sand
 * as ground. It then writes the cap layers, giving each block a data value for its position in the
 * cap, and writes the stem last; both use block id Block.hugeMushroomBase plus treeType.
 */
package unnamed;

import java.util.Random;

public class TreeFeature extends Feature {
	/**
	 * -1 means the type is drawn at random in each call; the int constructor fixes it.
	 */
	private int variant = -1;

	public TreeFeature(int type) {
		super(true);
		this.variant = type;
	}

	public TreeFeature() {
		super(false);
	}

	@Override
	public boolean place(World world, Random random, int x, int y, int z) {
		// The random draw happens even when the variant is fixed, so the random sequence is the
		// same either way.
		int treeType = random.nextInt(2);
		if(this.variant >= 0) {
			treeType = this.variant;
		}

		int treeHeight = random.nextInt(3) + 4;
		boolean canPlace = true;
		if(y >= 1 && y + treeHeight + 1 < 256) {
			int leafSize;

			// Check that the space for the tree is free
			for(int yy = y; yy <= y + 1 + treeHeight; ++yy) {
				leafSize = 3;
				// The lowest four layers only need the stem column clear; higher layers need a 7x7
				// area of air or leaves.
				if(yy <= y + 3) {
					leafSize = 0;
				}

				for(int xx = x - leafSize; xx <= x + leafSize && canPlace; ++xx) {
					for(int zz = z - leafSize; zz <= z + leafSize && canPlace; ++zz) {
						if(yy >= 0 && yy < 256) {
							int blockAt = world.getBlockId(xx, yy, zz);
							if (blockAt != 0 && blockAt != Block.leaves.blockIdConst) {
								canPlace = false;
							}
						} else {
							canPlace = false;
						}
					}
				}
			}

			if(!canPlace) {
				return false;
			} else {
				// Check if placed on dirt, grass or sand
				int blockAt = world.getBlockId(x, y - 1, z);
				if(blockAt != Block.dirt.blockIdConst && blockAt != Block.grass.blockIdConst && blockAt != Block.sand.blockIdConst) {
					return false;
				}

				// Type 0 has a single cap layer at the top, and type 1 has four layers from three
				// below the top.
				int leafCluster = y + treeHeight;
				if(treeType == 1) {
					leafCluster = y + treeHeight - 3;
				}

				for(int yy = leafCluster; yy <= y + treeHeight; ++yy) {
					// Type 1 layers are 5x5 below the top and 3x3 at the top; type 0 always uses
					// 7x7.
					leafSize = 1;
					if(yy < y + treeHeight) {
						++leafSize;
					}

					if(treeType == 0) {
						leafSize = 3;
					}

					for(int xx = x - leafSize; xx <= x + leafSize; ++xx) {
						for(int zz = z - leafSize; zz <= z + leafSize; ++zz) {
							// Data starts at 5 and moves by 1 per x edge and 3 per z edge, giving
							// a 3x3 grid of values 1 to 9; for example the x-2, z-2 corner of a
							// 5x5 layer gets 5 - 1 - 3 = 1.
							int leafMeta = 5;
							if(xx == x - leafSize) {
								--leafMeta;
							}

							if(xx == x + leafSize) {
								++leafMeta;
							}

							if(zz == z - leafSize) {
								leafMeta -= 3;
							}

							if(zz == z + leafSize) {
								leafMeta += 3;
							}

							if(treeType == 0 || yy < y + treeHeight) {
								// Leave out the outer corners
								if((xx == x - leafSize || xx == x + leafSize) && (zz == z - leafSize || zz == z + leafSize)) {
									continue;
								}

								if(xx == x - (leafSize - 1) && zz == z - leafSize) {
									leafMeta = 1;
								}

								if(xx == x - leafSize && zz == z - (leafSize - 1)) {
									leafMeta = 1;
								}

								if(xx == x + (leafSize - 1) && zz == z - leafSize) {
									leafMeta = 3;
								}

								if(xx == x + leafSize && zz == z - (leafSize - 1)) {
									leafMeta = 3;
								}

								if(xx == x - (leafSize - 1) && zz == z + leafSize) {
									leafMeta = 7;
								}

								if(xx == x - leafSize && zz == z + (leafSize - 1)) {
									leafMeta = 7;
								}

								if(xx == x + (leafSize - 1) && zz == z + leafSize) {
									leafMeta = 9;
								}

								if(xx == x + leafSize && zz == z + (leafSize - 1)) {
									leafMeta = 9;
								}
							}

							// Centre cells below the top layer get 0.
							if(leafMeta == 5 && yy < y + treeHeight) {
								leafMeta = 0;
							}

							if(leafMeta != 0 || y >= y + treeHeight - 1) {
								int blockAt2 = world.getBlockId(xx, yy, zz);
								if (!Block.opaqueFlags[blockAt2]) {
									this.setBlockWithData(world, xx, yy, zz, Block.hugeMushroomBase.blockIdConst + treeType, leafMeta);
								}
							}
						}
					}
				}

				// The stem is treeHeight blocks tall with data 10, ending just under the top cap
				// layer, and skips opaque blocks.
				for(int yy = 0; yy < treeHeight; ++yy) {
					int blockAt2 = world.getBlockId(x, y + yy, z);
					if (!Block.opaqueFlags[blockAt2]) {
						this.setBlockWithData(world, x, y + yy, z, Block.hugeMushroomBase.blockIdConst + treeType, 10);
					}
				}

				return true;
			}
		} else {
			return false;
		}
	}
}
