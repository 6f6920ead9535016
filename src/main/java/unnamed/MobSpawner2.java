/*
 * Spawns mobs in two ways that share canSpawnAt and applyPostSpawn. performSpawning rebuilds the
 * static occupiedChunks map from a square of chunks around every player. Then, for each spawn
 * category the flags allow that is still under its entity cap, it picks one start block in each
 * interior chunk and random-walks from it to place entities from the world's spawn list.
 * performGroupSpawning instead draws creature groups from a biome's list and places them on the
 * top solid or liquid block of columns inside a given block area.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Spawns mobs around the players and in newly populated areas.
 */
public final class MobSpawner2 {
	
	// Chunks around the players; chunks on the edge of a player's range map to true and get no spawns
	private static HashMap occupiedChunks = new HashMap();
	
	protected static final Class[] mobClasses = new Class[]{LeaderMob.class, HostileMob.class, FollowerMob.class};
	
	/**
	 * x and z are uniform over the chunk's 16 by 16 columns, and y runs from 0 to 14 above the top
	 * filled segment; e.g. a top segment of 64 gives nextInt(79), so 0 to 78. When no chunk is
	 * returned, the world's full height bounds y instead.
	 */
	protected static BlockPos2 pickSpawnPosition(World world, int cx, int cz) {
		Chunk chunk = world.getChunkFromChunkCoords(cx, cz);

		int x = cx * 16 + world.rand.nextInt(16);
		int z = cz * 16 + world.rand.nextInt(16);
		int y = world.rand.nextInt(chunk == null ? world.getHeight() : chunk.getTopFilledSegment() + 16 - 1);
		
		return new BlockPos2(x, y, z);
	}
	
	public static final int performSpawning(WorldServer world, boolean spawnHostile, boolean spawnPeaceful) {
		if (!spawnHostile && !spawnPeaceful) {
			return 0;
		} else {
        	// The map is static, so it is emptied here; otherwise chunks from earlier calls would
        	// still receive spawns.
        	MobSpawner2.occupiedChunks.clear();

			for (int i = 0; i < world.playerEntities.size(); ++i) {
                EntityPlayer player = (EntityPlayer)world.playerEntities.get(i);
                int playerX = MathHelper.floorDouble(player.posX / 16.0D);
                int playerZ = MathHelper.floorDouble(player.posZ / 16.0D);
                // A range of 8 covers chunk offsets -8 to 8: 289 chunks per player, of which the
                // outer ring of 64 is edge.
                byte range = 8;

                for (int cx = -range; cx <= range; ++cx) {
                    for (int cz = -range; cz <= range; ++cz) {
						boolean onEdge = cx == -range || cx == range || cz == -range || cz == range;
                        Chunk2 chunk = new Chunk2(cx + playerX, cz + playerZ);

						// Interior chunks always store false, even over another player's edge
						// entry; an edge chunk stores true only when the map has no entry for it
						// yet.
						if (!onEdge) {
							MobSpawner2.occupiedChunks.put(chunk, false);
						} else if (!MobSpawner2.occupiedChunks.containsKey(chunk)) {
							MobSpawner2.occupiedChunks.put(chunk, true);
                        }
                    }
                }
            }

			int spawned = 0;
			BlockPos spawnPoint = world.getSpawnPoint();

			for (SpawnCategory category : SpawnCategory.getValues()) {
				// The cap is weight times tracked chunks divided by 256, in integer arithmetic;
				// e.g. a weight of 10 with one player's 289 chunks gives 2890 / 256 = 11 entities.
				if ((!category.isPeaceful() || spawnPeaceful) && (category.isPeaceful() || spawnHostile) && world.countEntities(category.getEntityClass()) <= category.getWeight() * MobSpawner2.occupiedChunks.size() / 256) {
					chunks:
					for (Chunk2 chunk : (Set<Chunk2>) MobSpawner2.occupiedChunks.keySet()) {
						if ((Boolean)MobSpawner2.occupiedChunks.get(chunk)) {
							continue;
						}

						BlockPos2 start = pickSpawnPosition(world, chunk.x, chunk.z);
						int x = start.x;
						int y = start.y;
						int z = start.z;

						// A start block that is solid or of another material gives that chunk no
						// spawns for this category in this call.
						if (!world.isBlockSolid(x, y, z) && world.getBlockMaterial(x, y, z) == category.getMaterial()) {
							int count = 0;

							// Three groups start from the same block, each taking up to four steps
							// of -5 to 5 blocks on x and z; nextInt(1) always returns 0, so the
							// height never changes.
							for (int i = 0; i < 3; ++i) {
								int posX = x;
								int posY = y;
								int posZ = z;
								byte spread = 6;
								EntityEntry entry = null;

								for (int j = 0; j < 4; ++j) {
									posX += world.rand.nextInt(spread) - world.rand.nextInt(spread);
									posY += world.rand.nextInt(1) - world.rand.nextInt(1);
									posZ += world.rand.nextInt(spread) - world.rand.nextInt(spread);

									if (canSpawnAt(category, world, posX, posY, posZ)) {
										float x1 = (float)posX + 0.5F;
										float y1 = (float)posY;
										float z1 = (float)posZ + 0.5F;

										// A spot needs no player within 24 blocks and a squared
										// distance of at least 576, that is 24 blocks, from the
										// world spawn point.
										if (world.getClosestPlayer((double)x1, (double)y1, (double)z1, 24.0D) == null) {
											float dX = x1 - (float)spawnPoint.x;
											float dY = y1 - (float)spawnPoint.y;
											float dZ = z1 - (float)spawnPoint.z;
											float dist = dX * dX + dY * dY + dZ * dZ;

											if (dist >= 576.0F) {
												// The entry is chosen once per group at its first
												// usable spot; if the world has none there, the
												// group ends.
												if (entry == null) {
													entry = world.getSpawnListEntryAt(category, posX, posY, posZ);

													if (entry == null) {
														break;
													}
												}

												EntityLivingBase entity;

												try {
													entity = (EntityLivingBase)entry.entityClass.getConstructor(World.class).newInstance(world);
												} catch (Exception e) {
													e.printStackTrace();
													return spawned;
												}

												entity.setPositionAndRotationSnap((double)x1, (double)y1, (double)z1, world.rand.nextFloat() * 360.0F, 0.0F);

												if (entity.canSpawnHere()) {
													++count;
													world.spawnEntityInWorld(entity);
													applyPostSpawn(entity, world, x1, y1, z1);

													// Reaching the entity's per-chunk maximum moves on
													// to the next chunk and skips that chunk's remaining
													// groups.
													if (count >= entity.getMaxSpawnedInChunk()) {
														continue chunks;
													}
												}

												spawned += count;
											}
										}
									}
								}
							}
						}
					}
				}
			}

			return spawned;
        }
    }
	
	/**
	 * Liquid-dwelling categories need a liquid block with no solid block above it. Other
	 * categories need a solid top below that is not bedrock, plus a block that is neither solid
	 * nor liquid, with a non-solid block above it.
	 */
	public static boolean canSpawnAt(SpawnCategory category, World world, int x, int y, int z) {
		if (category.getMaterial() == Material.DARK_BLUE_LIQUID) {
			return world.getBlockMaterial(x, y, z).isLiquid() && !world.isBlockSolid(x, y + 1, z);
		} else if (!world.isTopSolid(x, y - 1, z)) {
			return false;
		} else {
			return world.getBlockId(x, y - 1, z) != Block.bedrock.blockIdConst && !world.isBlockSolid(x, y, z) && !world.getBlockMaterial(x, y, z).isLiquid() && !world.isBlockSolid(x, y + 1, z);
		}
	}
	
	private static void applyPostSpawn(EntityLivingBase entity, World world, float x, float y, float z) {
		// When this one-in-100 roll fails, a LeaderMob still falls through to the later branches.
		if (entity instanceof LeaderMob && world.rand.nextInt(100) == 0) {
			FollowerMob follower = new FollowerMob(world);

			follower.setPositionAndRotationSnap(x, y, z, entity.rotationYaw, 0.0F);
			world.spawnEntityInWorld(follower);
			follower.mountEntity(entity);
		} else if (entity instanceof AnimatedEntity) {
			((AnimatedEntity)entity).setVariant(AnimatedEntity.randomVariant(world.rand));
		} else if (entity instanceof AgeableMob && world.rand.nextInt(7) == 0) {
			for (int i = 0; i < 2; ++i) {
				AgeableMob child = new AgeableMob(world);
				child.setPositionAndRotationSnap(x, y, z, entity.rotationYaw, 0.0F);
				// One time in 7, an AgeableMob adds two children with growing age -24000 at the
				// same spot.
				child.setGrowingAge(-24000);
				world.spawnEntityInWorld(child);
			}
		}
	}

    public static void performGroupSpawning(World world, Biome2 biome, int bx, int bz, int sizeX, int sizeZ, Random rand) {
        List spawnList = biome.getSpawnableList(SpawnCategory.creature);

        if (!spawnList.isEmpty()) {
			while (rand.nextFloat() < biome.getSpawningChance()) {
				EntityEntry entry = (EntityEntry) WeightedRandom.pick(world.rand, spawnList);
				// The group size runs from trackingRange to updateFrequency inclusive; e.g. 2 and
				// 4 give 2 + nextInt(3).
				int count = entry.trackingRange + rand.nextInt(1 + entry.updateFrequency - entry.trackingRange);
				int baseX = bx + rand.nextInt(sizeX);
				int baseZ = bz + rand.nextInt(sizeZ);
				int x = baseX;
				int z = baseZ;

				for (int i = 0; i < count; ++i) {
					boolean spawned = false;

					for (int j = 0; !spawned && j < 4; ++j) {
						int y = world.getTopSolidOrLiquidBlock(x, z);

						if (canSpawnAt(SpawnCategory.creature, world, x, y, z)) {
							float x2 = (float)x + 0.5F;
							float y2 = (float)y;
							float z2 = (float)z + 0.5F;
							EntityLivingBase entity;

							try {
								entity = (EntityLivingBase) entry.entityClass.getConstructor(World.class).newInstance(world);
							} catch (Exception e) {
								e.printStackTrace();
								continue;
							}

							entity.setPositionAndRotationSnap((double)x2, (double)y2, (double)z2, rand.nextFloat() * 360.0F, 0.0F);
							world.spawnEntityInWorld(entity);
							applyPostSpawn(entity, world, x2, y2, z2);
							spawned = true;
						}

						// Each try moves the column by -4 to 4 on each axis. A failed constructor
						// skips this move, so the next try reuses the same column.
						x += rand.nextInt(5) - rand.nextInt(5);

						// Picks new positions around the base until one lies inside the area
						for (z += rand.nextInt(5) - rand.nextInt(5); x < bx || x >= bx + sizeX || z < bz || z >= bz + sizeZ; z = baseZ + rand.nextInt(5) - rand.nextInt(5)) {
							x = baseX + rand.nextInt(5) - rand.nextInt(5);
						}
					}
				}
			}
		}
    }
}
