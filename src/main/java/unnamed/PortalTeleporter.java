/*
 * Places an entity at a portal after it changes world. When the provider's biomeId is 1, a 5 by 5
 * obsidian floor is built under the entity with three air layers above it. Otherwise
 * findExistingPortal moves the entity to the closest nearby portal block; if there is none,
 * createPortal builds a portal and the search runs again. The only instance state is the random
 * generator that picks where createPortal starts trying orientations.
 */
package unnamed;

import java.util.Random;

/**
 * Places entities at portals, building a portal when none is found nearby.
 */
public class PortalTeleporter {
	
	private Random random;

	public PortalTeleporter() {
		this.random = new Random();		
	}
	
	public void placeInPortal(World world, Entity entity) {
		if (world.provider.biomeId == 1) {
			// Builds an obsidian platform below the entity and clears the space above it
			int bx = MathHelper.floorDouble(entity.posX);
			// The floor goes one block below by, at y offset -1, and the entity is placed at by,
			// standing on it; with ex 1 and ez 0, both horizontal offsets span -2 to 2.
			int by = MathHelper.floorDouble(entity.posY) - 1;
			int bz = MathHelper.floorDouble(entity.posZ);
			int ex = 1;
			int ez = 0;
			for (int x = -2; x <= 2; ++x) {
				for (int z = -2; z <= 2; ++z) {
					for (int y = -1; y < 3; ++y) {
						int id = 0;
						if (y < 0) {
							id = Block.obsidian.blockIdConst;
						}

						world.setBlock(bx + z * ex + x * ez, by + y, bz + z * ez - x * ex, id);
					}
				}
			}

			entity.setPositionAndRotationSnap(bx, by, bz, entity.rotationYaw, 0.0F);
			entity.motionZ = entity.motionY = entity.motionX = 0.0D;		
		} else {
			if (!this.findExistingPortal(world, entity)) {
				this.createPortal(world, entity);
				// This second search moves the entity into the portal just built.
				this.findExistingPortal(world, entity);
			}
		}
	}
	
	/**
	 * Moves the entity to the closest portal block within 128 blocks horizontally, if there is one.
	 */
	public boolean findExistingPortal(World world, Entity entity) {
		// The search covers 257 by 257 columns, each read from the world top down, which costs
		// about 66,000 block reads per unit of world height.
		int range = 128;
		double closestDist = -1.0D;
		int portalX = 0;
		int portalY = 0;
		int portalZ = 0;
		int originX = MathHelper.floorDouble(entity.posX);
		int originZ = MathHelper.floorDouble(entity.posZ);

		for (int x = originX - range; x <= originX + range; ++x) {
			double dx = (double)x + 0.5D - entity.posX;

			for (int z = originZ - range; z <= originZ + range; ++z) {
				double dz = (double)z + 0.5D - entity.posZ;

				for (int y = world.getHeight() - 1; y >= 0; --y) {
					if (world.getBlockId(x, y, z) == Block.portal.blockIdConst) {
						// A vertical run of portal blocks counts once, at its bottom block, and
						// the column scan then continues below it.
						while (world.getBlockId(x, y - 1, z) == Block.portal.blockIdConst) {
							--y;
						}

						double dy = (double)y + 0.5D - entity.posY;
						double dist = dx * dx + dy * dy + dz * dz;

						// Strict less-than keeps the first of equally close portals in scan order:
						// x, then z, then top to bottom.
						if (closestDist < 0.0D || dist < closestDist) {
							closestDist = dist;
							portalX = x;
							portalY = y;
							portalZ = z;
						}
					}
				}
			}
		}

		if (closestDist >= 0.0D) {
			double targetX = (double)portalX + 0.5D;
			double targetY = (double)portalY + 0.5D;
			double targetZ = (double)portalZ + 0.5D;

			// Centres the entity between two portal blocks
			if (world.getBlockId(portalX - 1, portalY, portalZ) == Block.portal.blockIdConst) {
				targetX -= 0.5D;
			}

			// When there are portal blocks on both sides, the two shifts cancel and the entity
			// stays at the block centre.
			if (world.getBlockId(portalX + 1, portalY, portalZ) == Block.portal.blockIdConst) {
				targetX += 0.5D;
			}

			if (world.getBlockId(portalX, portalY, portalZ - 1) == Block.portal.blockIdConst) {
				targetZ -= 0.5D;
			}

			if (world.getBlockId(portalX, portalY, portalZ + 1) == Block.portal.blockIdConst) {
				targetZ += 0.5D;
			}

			entity.setPositionAndRotationSnap(targetX, targetY, targetZ, entity.rotationYaw, 0.0F);
			entity.motionZ = entity.motionY = entity.motionX = 0.0D;
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Builds a portal near the entity, at the closest place with room for it.
	 */
	public boolean createPortal(World world, Entity entity) {
		// The search covers 33 by 33 columns. The first pass needs a 3-wide, 4-long solid floor
		// with 4 air blocks above it, in any of four directions. The second pass runs only when
		// the first finds nothing; it drops the width to one block and tries two directions.
		int range = 16;
		double closestDist = -1.0D;
		int originX = MathHelper.floorDouble(entity.posX);
		int originY = MathHelper.floorDouble(entity.posY);
		int originZ = MathHelper.floorDouble(entity.posZ);
		int portalX = originX;
		int portalY = originY;
		int portalZ = originZ;
		int orientation = 0;
		int startOrientation = this.random.nextInt(4);

		for (int x = originX - range; x <= originX + range; ++x) {
			double dx = (double)x + 0.5D - entity.posX;

			for (int z = originZ - range; z <= originZ + range; ++z) {
				double dz = (double)z + 0.5D - entity.posZ;

				for (int y = world.getHeight() - 1; y >= 0; --y) {
					if (world.isAir(x, y, z)) {
						// Each candidate is the lowest air block of its run, so it sits directly
						// on non-air ground or at y 0.
						while (y > 0 && world.isAir(x, y - 1, z)) {
							--y;
						}

						orientations:
						for (int dir = startOrientation; dir < startOrientation + 4; ++dir) {
							// dir 0 gives steps (0, 1), 1 gives (1, 0), 2 gives (0, -1) and 3
							// gives (-1, 0); across runs perpendicular, as (stepZ, -stepX), and
							// along covers -1 to 2 from the column.
							int stepX = dir % 2;
							int stepZ = 1 - stepX;

							if (dir % 4 >= 2) {
								stepX = -stepX;
								stepZ = -stepZ;
							}

							for (int across = 0; across < 3; ++across) {
								for (int along = 0; along < 4; ++along) {
									for (int up = -1; up < 4; ++up) {
										int blockX = x + (along - 1) * stepX + across * stepZ;
										int blockY = y + up;
										int blockZ = z + (along - 1) * stepZ - across * stepX;

										// An orientation without solid ground and free space is skipped, and the next one is tried
										if (up < 0 && !world.getBlockMaterial(blockX, blockY, blockZ).isSolid() || up >= 0 && !world.isAir(blockX, blockY, blockZ)) {
											continue orientations;
										}
									}
								}
							}

							double dy = (double)y + 0.5D - entity.posY;
							double dist = dx * dx + dy * dy + dz * dz;

							if (closestDist < 0.0D || dist < closestDist) {
								closestDist = dist;
								portalX = x;
								portalY = y;
								portalZ = z;
								// dir % 4 keeps the sign of the steps, which the frame code below
								// rebuilds from orientation.
								orientation = dir % 4;
							}
						}
					}
				}
			}
		}

		if (closestDist < 0.0D) {
			for (int x = originX - range; x <= originX + range; ++x) {
				double dx = (double)x + 0.5D - entity.posX;

				for (int z = originZ - range; z <= originZ + range; ++z) {
					double dz = (double)z + 0.5D - entity.posZ;

					for (int y = world.getHeight() - 1; y >= 0; --y) {
						if (world.isAir(x, y, z)) {
							while (y > 0 && world.isAir(x, y - 1, z)) {
								--y;
							}

							orientations:
							for (int dir = startOrientation; dir < startOrientation + 2; ++dir) {
								int stepX = dir % 2;
								int stepZ = 1 - stepX;

								for (int along = 0; along < 4; ++along) {
									for (int up = -1; up < 4; ++up) {
										int blockX = x + (along - 1) * stepX;
										int blockY = y + up;
										int blockZ = z + (along - 1) * stepZ;

										if (up < 0 && !world.getBlockMaterial(blockX, blockY, blockZ).isSolid() || up >= 0 && !world.isAir(blockX, blockY, blockZ)) {
											continue orientations;
										}
									}
								}

								double dy = (double)y + 0.5D - entity.posY;
								double dist = dx * dx + dy * dy + dz * dz;

								if (closestDist < 0.0D || dist < closestDist) {
									closestDist = dist;
									portalX = x;
									portalY = y;
									portalZ = z;
									// Only dir % 2 is kept, so fallback sites always use positive
									// steps.
									orientation = dir % 2;
								}
							}
						}
					}
				}
			}
		}

		int frameX = portalX;
		int frameY = portalY;
		int frameZ = portalZ;
		int stepX = orientation % 2;
		int stepZ = 1 - stepX;

		if (orientation % 4 >= 2) {
			stepX = -stepX;
			stepZ = -stepZ;
		}

		if (closestDist < 0.0D) {
			// Without any site, the portal goes at the entity's own column, with its height held
			// between 70 and world height minus 10, e.g. 246 for a height of 256.
			if (portalY < 70) {
				portalY = 70;
			}

			if (portalY > world.getHeight() - 10) {
				portalY = world.getHeight() - 10;
			}

			frameY = portalY;

			// No room was found, so a floor is built and the space around the portal is cleared
			for (int across = -1; across <= 1; ++across) {
				for (int along = 1; along < 3; ++along) {
					for (int up = -1; up < 3; ++up) {
						// The box covers along 1 and 2, the frame's inner columns, across -1 to 1
						// and up -1 to 2.
						int blockX = frameX + (along - 1) * stepX + across * stepZ;
						int blockY = frameY + up;
						int blockZ = frameZ + (along - 1) * stepZ - across * stepX;
						boolean floor = up < 0;
						world.setBlock(blockX, blockY, blockZ, floor ? Block.obsidian.blockIdConst : 0);
					}
				}
			}
		}

		// The frame is 4 blocks along by 5 high, with an obsidian outer ring around a 2 by 3
		// portal. Each of the four passes writes every block with captureBlocks set, then clears
		// the flag and sends a neighbour change for every frame block.
		for (int pass = 0; pass < 4; ++pass) {
			world.captureBlocks = true;

			for (int along = 0; along < 4; ++along) {
				for (int up = -1; up < 4; ++up) {
					int blockX = frameX + (along - 1) * stepX;
					int blockY = frameY + up;
					int blockZ = frameZ + (along - 1) * stepZ;
					boolean frame = along == 0 || along == 3 || up == -1 || up == 3;
					world.setBlock(blockX, blockY, blockZ, frame ? Block.obsidian.blockIdConst : Block.portal.blockIdConst);
				}
			}

			world.captureBlocks = false;

			for (int along = 0; along < 4; ++along) {
				for (int up = -1; up < 4; ++up) {
					int blockX = frameX + (along - 1) * stepX;
					int blockY = frameY + up;
					int blockZ = frameZ + (along - 1) * stepZ;
					world.notifyBlocksOfNeighborChange(blockX, blockY, blockZ, world.getBlockId(blockX, blockY, blockZ));
				}
			}
		}

		// The result is true whether or not a prepared site was found.
		return true;
	}
}
