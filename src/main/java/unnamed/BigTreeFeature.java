/*
 * Grows one tree with a trunk five to eight blocks tall, a four-layer leaf canopy and hanging
 * vines. place first sinks the base through liquid, then tests a column that widens near the top.
 * Only if every check passes does it turn the ground to dirt, lay the leaves, then the trunk, then
 * rescan the canopy to start vines through placeVine.
 */
package unnamed;

import java.util.Random;

public class BigTreeFeature extends Feature {

	@Override
	public boolean place(World world, Random random, int x, int y, int z) {
		// nextInt(4) gives 0..3, so the trunk is 5 to 8 blocks tall.
		int treeHeight = random.nextInt(4) + 5;
		
		// Sink the base down through any liquid below it
		while (world.getMaterial(x, y - 1, z) == Material.DARK_BLUE_LIQUID) {
			y--;
		}
		
		boolean canGrow = true;
		
		// A height of 8 needs y <= 119 here, since the checked column reaches y + treeHeight + 1.
		if (y >= 1 && y + treeHeight + 1 <= 128) {
			for (int checkY = y; checkY <= y + 1 + treeHeight; ++checkY) {
				// The radius is 0 at the base, 1 up the trunk and 3 on the top three layers, y +
				// treeHeight - 1 to y + treeHeight + 1.
				byte checkRadius = 1;
				if(checkY == y) {
					checkRadius = 0;
				}
				if(checkY >= y + 1 + treeHeight - 2) {
					checkRadius = 3;
				}
				
				for(int checkX = x - checkRadius; checkX <= x + checkRadius && canGrow; checkX++) {
					for(int checkZ = z - checkRadius; checkZ <= z + checkRadius && canGrow; checkZ++) {
						if(checkY >= 0 && checkY < 128) {
							int blockId = world.getBlockId(checkX, checkY, checkZ);
							if(blockId != 0 && blockId != Block.leaves.blockIdConst) {
								// Water is only allowed on the base layer
								if (blockId != Block.flowingWater.blockIdConst && blockId != Block.stillWater.blockIdConst) {
									canGrow = false;
								} else if (checkY > y) {
									canGrow = false;
								}
							}
						} else {
							canGrow = false;
						}
					}
				}
			}
			
			if (!canGrow) {
				return false;
			}
			int groundId = world.getBlockId(x, y - 1, z);
			// This bound is one stricter than the earlier one.
			if ((groundId == Block.grass.blockIdConst || groundId == Block.dirt.blockIdConst) && y < 128 - treeHeight - 1) {
				this.setBlock(world, x, y - 1, z, Block.dirt.blockIdConst);
				
				int layerY;
				int layerOffset;
				int radius;
				for (layerY = y - 3 + treeHeight; layerY <= y + treeHeight; ++layerY) {
					layerOffset = layerY - (y + treeHeight);
					// Integer division truncates toward zero, so offsets -3, -2, -1 and 0 give
					// radii 3, 3, 2 and 2.
					radius = 2 - layerOffset / 2;
					
					for(int leafX = x - radius; leafX <= x + radius; leafX++) {
						int dx = leafX - x;
						
						for(int leafZ = z - radius; leafZ <= z + radius; leafZ++) {
							// Short-circuiting draws the coin flip only at corner cells, and
							// leaves never replace an opaque block.
							int dz = leafZ - z;
							
							// Corners are skipped on the top layer and randomly on the layers below
							if ((Math.abs(dx) != radius || Math.abs(dz) != radius || random.nextInt(2) != 0 && layerOffset != 0)
							  && !Block.opaqueFlags[world.getBlockId(leafX, layerY, leafZ)]) {
								this.setBlock(world, leafX, layerY, leafZ, Block.leaves.blockIdConst);
							}
						}
					}
				}
				
				// The trunk is laid after the leaves and replaces leaves, air and water, so it
				// cuts through the canopy up to y + treeHeight - 1.
				for(int dy = 0; dy < treeHeight; ++dy) {
					int blockId = world.getBlockId(x, y + dy, z);
					if(blockId == 0 || blockId == Block.leaves.blockIdConst || blockId == Block.stillWater.blockIdConst || blockId == Block.flowingWater.blockIdConst) {
						this.setBlock(world, x, y + dy, z, Block.log.blockIdConst);
					}
				}
				
				// Each leaf now gets four separate 1-in-4 chances of a vine on an air neighbour,
				// each side with its own meta.
				for(layerY = y - 3 + treeHeight; layerY <= y + treeHeight; ++layerY) {
					layerOffset = layerY - (y + treeHeight);
					radius = 2 - layerOffset / 2;
					
					for(int leafX = x - radius; leafX <= x + radius; ++leafX) {
						for(int leafZ = z - radius; leafZ <= z + radius; ++leafZ) {
							if(world.getBlockId(leafX, layerY, leafZ) == Block.leaves.blockIdConst) {
								if(random.nextInt(4) == 0 && world.getBlockId(leafX - 1, layerY, leafZ) == 0) {
									this.placeVine(world, leafX - 1, layerY, leafZ, 8);
								}
								
								if(random.nextInt(4) == 0 && world.getBlockId(leafX + 1, layerY, leafZ) == 0) {
									this.placeVine(world, leafX + 1, layerY, leafZ, 2);
								}
								
								if(random.nextInt(4) == 0 && world.getBlockId(leafX, layerY, leafZ - 1) == 0) {
									this.placeVine(world, leafX, layerY, leafZ - 1, 1);
								}
								
								if(random.nextInt(4) == 0 && world.getBlockId(leafX, layerY, leafZ + 1) == 0) {
									this.placeVine(world, leafX, layerY, leafZ + 1, 4);
								}
							}
						}
					}
				}
				
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * After the first vine it extends down through air at most four more blocks, so a vine is at
	 * most five long.
	 */
	private void placeVine(World world, int x, int y, int z, int meta) {
		this.setBlockWithData(world, x, y, z, Block.vine.blockIdConst, meta);
		int ticks = 4;
		
		while (world.getBlockId(x, --y, z) == 0 && ticks > 0) {
			this.setBlockWithData(world, x, y, z, Block.vine.blockIdConst, meta);
			--ticks;
		}
	}
}
