/*
 * Carves a rectangular room into solid ground, lines its floor and walls, adds up to two loot
 * chests and places a mob spawner in the centre. place first scans the whole box, floor and
 * ceiling layers included: it rejects the site unless the floor and ceiling layers are all solid,
 * and unless 1 to 5 two-high air gaps cross the walls. It then rebuilds the box from the top down,
 * tries the chest positions, and sets the spawner, using pickChestLoot and pickMobType for the
 * random contents.
 */
package unnamed;

import java.util.Random;

public class DungeonFeature extends Feature {

	public DungeonFeature() {
	}

	@Override
	public boolean place(World world, Random random, int x, int y, int z) {
		// roomRadiusX is the fixed vertical extent (air from y to y+3, floor at y-1, ceiling at
		// y+4); roomRadiusZ and roomRadiusY, each 2 or 3, are the half-widths along x and z, so
		// roomRadiusZ = 2 spans x-3..x+3 including walls.
		int roomRadiusX = 3;
		int roomRadiusZ = random.nextInt(2) + 2;
		int roomRadiusY = random.nextInt(2) + 2;
		int openings = 0;

		for(int xx = x - roomRadiusZ - 1; xx <= x + roomRadiusZ + 1; ++xx) {
			for(int yy = y - 1; yy <= y + roomRadiusX + 1; ++yy) {
				for(int zz = z - roomRadiusY - 1; zz <= z + roomRadiusY + 1; ++zz) {

					Material thisMaterial = world.getBlockMaterial(xx, yy, zz);
					// Any non-solid block in the floor or ceiling layer ends the attempt at once.
					if(yy == y - 1 && !thisMaterial.isSolid()) {
						return false;
					}

					if(yy == y + roomRadiusX + 1 && !thisMaterial.isSolid()) {
						return false;
					}

					// An opening is a wall cell at floor height with air in it and in the block
					// above.
					if((xx == x - roomRadiusZ - 1 || xx == x + roomRadiusZ + 1 || zz == z - roomRadiusY - 1 || zz == z + roomRadiusY + 1) && yy == y && world.isAirBlock(xx, yy, zz) && world.isAirBlock(xx, yy + 1, zz)) {
						++openings;
					}
				}
			}
		}

		// With no opening the room is sealed, and with more than five too much of it is exposed;
		// either way nothing is built.
		if(openings >= 1 && openings <= 5) {
			for(int xx = x - roomRadiusZ - 1; xx <= x + roomRadiusZ + 1; ++xx) {
				// Layers are walked top down, so the block below a wall cell is still untouched
				// when it is tested; the build stops at y+3 and leaves the ceiling layer as found.
				for(int yy = y + roomRadiusX; yy >= y - 1; --yy) {
					for(int zz = z - roomRadiusY - 1; zz <= z + roomRadiusY + 1; ++zz) {
						if(xx == x - roomRadiusZ - 1 || yy == y - 1 || zz == z - roomRadiusY - 1 || xx == x + roomRadiusZ + 1 || yy == y + roomRadiusX + 1 || zz == z + roomRadiusY + 1) {
							// A shell cell with a non-solid block below becomes air, so no wall
							// hangs over empty space; a shell cell that is already non-solid is
							// left alone.
							if(yy >= 0 && !world.getBlockMaterial(xx, yy - 1, zz).isSolid()) {
								world.setBlockId(xx, yy, zz, 0);
							} else if(world.getBlockMaterial(xx, yy, zz).isSolid()) {
								// The floor is mossy 3 times in 4 and cobblestone otherwise. Walls
								// are always cobblestone.
								if(yy == y - 1 && random.nextInt(4) != 0) {
									world.setBlockId(xx, yy, zz, Block.mossyCobblestone.blockIdConst);
								} else {
									world.setBlockId(xx, yy, zz, Block.stonebrick.blockIdConst);
								}
							}
						} else {
							world.setBlockId(xx, yy, zz, 0);
						}
					}
				}
			}

			// break leaves only the three-try loop, so each of the two attempts can place one
			// chest, for up to two in all.
			for(int attempts = 0; attempts < 2; ++attempts) {
				for(int tries = 0; tries < 3; ++tries) {
					// Chest positions are drawn from the interior floor area, wall cells excluded.
					int chestX = x + random.nextInt(roomRadiusZ * 2 + 1) - roomRadiusZ;
					int chestY = y;
					int chestZ = z + random.nextInt(roomRadiusY * 2 + 1) - roomRadiusY;
					if(world.isAirBlock(chestX, chestY, chestZ)) {
						// A chest is only placed against exactly one solid wall
						int solidNeighbors = 0;
						if(world.getBlockMaterial(chestX - 1, chestY, chestZ).isSolid()) {
							++solidNeighbors;
						}

						if(world.getBlockMaterial(chestX + 1, chestY, chestZ).isSolid()) {
							++solidNeighbors;
						}

						if(world.getBlockMaterial(chestX, chestY, chestZ - 1).isSolid()) {
							++solidNeighbors;
						}

						if(world.getBlockMaterial(chestX, chestY, chestZ + 1).isSolid()) {
							++solidNeighbors;
						}

						if(solidNeighbors == 1) {
							world.setBlockId(chestX, chestY, chestZ, Block.chest.blockIdConst);
							ChestEntity chest = (ChestEntity)world.getTileEntity(chestX, chestY, chestZ);
							if(chest != null) {
								// Eight loot rolls go into random slots; empty rolls add nothing
								// and a repeated slot is overwritten.
								for(int slot = 0; slot < 8; ++slot) {
									ItemStack loot = this.pickChestLoot(random);
									if(loot != null) {
										chest.setItem(random.nextInt(chest.getSize()), loot);
									}
								}
							}
							break;
						}
					}
				}
			}

			// The spawner replaces whatever is at the centre, even a chest drawn there.
			world.setBlockId(x, y, z, Block.mobSpawner.blockIdConst);
			MobSpawnerBlockEntity spawner = (MobSpawnerBlockEntity)world.getTileEntity(x, y, z);
			if(spawner != null) {
				spawner.setEntityId(this.pickMobType(random));
			} else {
				System.err.println("Failed to fetch mob spawner entity at (" + x + ", " + y + ", " + z + ")");
			}

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Each of the 11 outcomes has chance 1 in 11, but outcome 7 gives an item only 1 time in 100,
	 * outcome 8 only 1 in 2 and outcome 9 only 1 in 10; otherwise, as for every unmatched case, it
	 * returns null. Outcome 9 picks one of the two item ids starting at Item.record.id.
	 */
	private ItemStack pickChestLoot(Random random) {
		int roll = random.nextInt(11);
		return roll == 0 ? new ItemStack(Item.saddle) : (roll == 1 ? new ItemStack(Item.ingotIron, random.nextInt(4) + 1) : (roll == 2 ? new ItemStack(Item.bread) : (roll == 3 ? new ItemStack(Item.wheat, random.nextInt(4) + 1) : (roll == 4 ? new ItemStack(Item.sulphur, random.nextInt(4) + 1) : (roll == 5 ? new ItemStack(Item.string, random.nextInt(4) + 1) : (roll == 6 ? new ItemStack(Item.bucket) : (roll == 7 && random.nextInt(100) == 0 ? new ItemStack(Item.appleGold) : (roll == 8 && random.nextInt(2) == 0 ? new ItemStack(Item.redstone, random.nextInt(4) + 1) : (roll == 9 && random.nextInt(10) == 0 ? new ItemStack(Item.itemsList[Item.record.id + random.nextInt(2)]) : (roll == 10 ? new ItemStack(Item.dyePowder, 1, 3) : null))))))))));
	}

	/**
	 * Zombie covers two of the four outcomes, so it appears half the time and Skeleton and Spider
	 * a quarter each.
	 */
	private String pickMobType(Random random) {
		int roll = random.nextInt(4);
		return roll == 0 ? "Skeleton" : (roll == 1 ? "Zombie" : (roll == 2 ? "Zombie" : (roll == 3 ? "Spider" : "")));
	}
}
