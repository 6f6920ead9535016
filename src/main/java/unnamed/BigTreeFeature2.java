/*
 * Grows a large tree on a 2x2 footprint: a trunk with random side branches, leaf blobs at the top
 * and at each branch end, and random vines on the trunk faces. place first checks the height
 * bounds and scans the volume, refusing anything except air, leaves, grass, dirt, logs or
 * saplings. It then requires grass or dirt under the corner block, turns the 2x2 below the trunk
 * into dirt, and writes the top canopy, the branches and their canopies, and finally the trunk and
 * vines. placeCanopy is the one helper and draws every leaf blob.
 */
package unnamed;

import java.util.Random;

public class BigTreeFeature2 extends Feature {
	/**
	 * Lowest trunk height; place adds 0 to 2, so a base of 10 gives trunks of 10, 11 or 12.
	 */
	private final int baseHeight;
	/**
	 * Data value written with every log block, in both the trunk and the branches, not with
	 * leaves.
	 */
	private final int leafMeta;
	/**
	 * Data value written with each leaf block that placeCanopy sets.
	 */
	private final int canopyMeta;

	public BigTreeFeature2(boolean notify, int baseHeight, int leafMeta, int canopyMeta) {
		super(notify);
		this.baseHeight = baseHeight;
		this.leafMeta = leafMeta;
		this.canopyMeta = canopyMeta;
	}

	@Override
	public boolean place(World world, Random random, int x, int y, int z) {
		int treeHeight = random.nextInt(3) + this.baseHeight;
		boolean canPlace = true;
		// The tree plus one block above must fit below 256, so with y = 240 and a height of 12,
		// 253 <= 256 passes.
		if(y >= 1 && y + treeHeight + 1 <= 256) {
			int searchRadius;

			// Check that the space for the tree is free
			for(int yy = y; yy <= y + 1 + treeHeight; ++yy) {
				// The base layer is scanned 3x3 and every higher layer 5x5, wide enough to cover
				// the 2x2 trunk and nearby branches.
				searchRadius = 2;
				if(yy == y) {
					searchRadius = 1;
				}

				if(yy >= y + 1 + treeHeight - 2) {
					searchRadius = 2;
				}

				for(int xx = x - searchRadius; xx <= x + searchRadius && canPlace; ++xx) {
					for(int zz = z - searchRadius; zz <= z + searchRadius && canPlace; ++zz) {
						if(yy >= 0 && yy < 256) {
							int blockAt = world.getBlockId(xx, yy, zz);
							// Air, leaves, grass, dirt, logs and saplings may be overwritten or
							// grown through; any other block rejects the tree.
							if(blockAt != 0 && blockAt != Block.leaves.blockIdConst && blockAt != Block.grass.blockIdConst && blockAt != Block.dirt.blockIdConst && blockAt != Block.log.blockIdConst && blockAt != Block.sapling.blockIdConst) {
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
				// Check if placed on grass or dirt, then place some dirt in a 2x2 under the tree
				int blockAt = world.getBlockId(x, y - 1, z);
				// Only the (x, z) corner is tested as ground, and the extra bound keeps the top
				// canopy below the height limit.
				if((blockAt == Block.grass.blockIdConst || blockAt == Block.dirt.blockIdConst) && y < 256 - treeHeight - 1) {
					// Turns ground to dirt under all four trunk columns, x..x+1 and z..z+1,
					// because the trunk is two blocks wide.
					world.setBlockIdWithNotify(x, y - 1, z, Block.dirt.blockIdConst);
					world.setBlockIdWithNotify(x + 1, y - 1, z, Block.dirt.blockIdConst);
					world.setBlockIdWithNotify(x, y - 1, z + 1, Block.dirt.blockIdConst);
					world.setBlockIdWithNotify(x + 1, y - 1, z + 1, Block.dirt.blockIdConst);
					// The top canopy is centred on the trunk top with radius 2, so its three
					// layers reach 5, 4 and 3 blocks out.
					this.placeCanopy(world, x, z, y + treeHeight, 2, random);

					// Branch heights start 2 to 5 below the top and step down by 2 to 5, stopping
					// at half the trunk height; with y = 64 and a height of 12, the first is at 71
					// to 74 and all stay above 70.
					for(int canopyLimit = y + treeHeight - 2 - random.nextInt(4); canopyLimit > y + treeHeight / 2; canopyLimit -= 2 + random.nextInt(4)) {
						float angle = random.nextFloat() * (float)Math.PI * 2.0F;
						// Adding 0.5 before the int cast rounds the branch end to about 4 blocks
						// from the trunk in the chosen direction.
						int cx = x + (int)(0.5F + MathHelper.cos(angle) * 4.0F);
						int cz = z + (int)(0.5F + MathHelper.sin(angle) * 4.0F);
						this.placeCanopy(world, cx, cz, canopyLimit, 0, random);

						// Each branch is five logs rising one block for every two steps out; at
						// angle 0 they sit at x+1..x+5, z+1, at heights canopyLimit-3, -3, -2, -2
						// and -1, which ends inside the leaf blob at x+4.
						for(int yy = 0; yy < 5; ++yy) {
							int bx = x + (int)(1.5F + MathHelper.cos(angle) * (float)yy);
							int bz = z + (int)(1.5F + MathHelper.sin(angle) * (float)yy);
							this.setBlockWithData(world, bx, canopyLimit - 3 + yy / 2, bz, Block.log.blockIdConst, this.leafMeta);
						}
					}

					// searchRadius is reused here as the trunk level; the (x, z) column gets
					// treeHeight logs and the other three columns one fewer.
					for(searchRadius = 0; searchRadius < treeHeight; ++searchRadius) {
						int trunkBlock = world.getBlockId(x, y + searchRadius, z);
						// Logs replace only air or leaves, so canopy leaves inside the trunk are
						// overwritten and anything else is kept.
						if(trunkBlock == 0 || trunkBlock == Block.leaves.blockIdConst) {
							this.setBlockWithData(world, x, y + searchRadius, z, Block.log.blockIdConst, this.leafMeta);
							if(searchRadius > 0) {
								// Vines need air, are skipped on the ground level and appear with
								// chance 2 in 3 each; the data value (8, 1, 2 or 4) depends on
								// which trunk face they hang from.
								if(random.nextInt(3) > 0 && world.isAirBlock(x - 1, y + searchRadius, z)) {
									this.setBlockWithData(world, x - 1, y + searchRadius, z, Block.vine.blockIdConst, 8);
								}

								if(random.nextInt(3) > 0 && world.isAirBlock(x, y + searchRadius, z - 1)) {
									this.setBlockWithData(world, x, y + searchRadius, z - 1, Block.vine.blockIdConst, 1);
								}
							}
						}

						if(searchRadius < treeHeight - 1) {
							trunkBlock = world.getBlockId(x + 1, y + searchRadius, z);
							if(trunkBlock == 0 || trunkBlock == Block.leaves.blockIdConst) {
								this.setBlockWithData(world, x + 1, y + searchRadius, z, Block.log.blockIdConst, this.leafMeta);
								if(searchRadius > 0) {
									if(random.nextInt(3) > 0 && world.isAirBlock(x + 2, y + searchRadius, z)) {
										this.setBlockWithData(world, x + 2, y + searchRadius, z, Block.vine.blockIdConst, 2);
									}

									if(random.nextInt(3) > 0 && world.isAirBlock(x + 1, y + searchRadius, z - 1)) {
										this.setBlockWithData(world, x + 1, y + searchRadius, z - 1, Block.vine.blockIdConst, 1);
									}
								}
							}

							trunkBlock = world.getBlockId(x + 1, y + searchRadius, z + 1);
							if(trunkBlock == 0 || trunkBlock == Block.leaves.blockIdConst) {
								this.setBlockWithData(world, x + 1, y + searchRadius, z + 1, Block.log.blockIdConst, this.leafMeta);
								if(searchRadius > 0) {
									if(random.nextInt(3) > 0 && world.isAirBlock(x + 2, y + searchRadius, z + 1)) {
										this.setBlockWithData(world, x + 2, y + searchRadius, z + 1, Block.vine.blockIdConst, 2);
									}

									if(random.nextInt(3) > 0 && world.isAirBlock(x + 1, y + searchRadius, z + 2)) {
										this.setBlockWithData(world, x + 1, y + searchRadius, z + 2, Block.vine.blockIdConst, 4);
									}
								}
							}

							trunkBlock = world.getBlockId(x, y + searchRadius, z + 1);
							if(trunkBlock == 0 || trunkBlock == Block.leaves.blockIdConst) {
								this.setBlockWithData(world, x, y + searchRadius, z + 1, Block.log.blockIdConst, this.leafMeta);
								if(searchRadius > 0) {
									if(random.nextInt(3) > 0 && world.isAirBlock(x - 1, y + searchRadius, z + 1)) {
										this.setBlockWithData(world, x - 1, y + searchRadius, z + 1, Block.vine.blockIdConst, 8);
									}

									if(random.nextInt(3) > 0 && world.isAirBlock(x, y + searchRadius, z + 2)) {
										this.setBlockWithData(world, x, y + searchRadius, z + 2, Block.vine.blockIdConst, 4);
									}
								}
							}
						}
					}

					return true;
				} else {
					return false;
				}
			}
		} else {
			return false;
		}
	}

	/**
	 * Lays three layers of leaves, maxheight-2 to maxheight, getting narrower toward the top; the
	 * y parameter receives the z coordinate. canopyDist is radius+3, radius+2 and then radius+1,
	 * so radius 0 gives widths of 3, 2 and 1. The x and z ranges reach one block further on the
	 * positive side, centring the blob on a 2x2 trunk.
	 */
	private void placeCanopy(World world, int x, int y, int maxheight, int radius, Random random) {
		for(int yy = maxheight - 2; yy <= maxheight; ++yy) {
			int canopyDist = radius + 1 - (yy - maxheight);

			for(int xx = x - canopyDist; xx <= x + canopyDist + 1; ++xx) {
				int dx = xx - x;

				for(int zz = y - canopyDist; zz <= y + canopyDist + 1; ++zz) {
					int dz = zz - y;
					// Cells on the negative side are kept within canopyDist and the rest within
					// canopyDist+1, which mirrors the circle around the 2x2 centre; cells outside
					// canopyDist-1 are also dropped 1 time in 4, and that random draw is made only
					// when the shape tests pass.
					if((dx >= 0 || dz >= 0 || dx * dx + dz * dz <= canopyDist * canopyDist) && ((dx <= 0 && dz <= 0) || dx * dx + dz * dz <= (canopyDist + 1) * (canopyDist + 1)) && (random.nextInt(4) != 0 || dx * dx + dz * dz <= (canopyDist - 1) * (canopyDist - 1))) {
						int blockAt = world.getBlockId(xx, yy, zz);
						// Leaves never replace an opaque block, so logs and ground stay.
						if(!Block.opaqueFlags[blockAt]) {
							this.setBlockWithData(world, xx, yy, zz, Block.leaves.blockIdConst, this.canopyMeta);
						}
					}
				}
			}
		}
	}
}
