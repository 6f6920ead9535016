/*
 * Hollows a rounded lake into the ground, filled with the configured fluid up to four layers and
 * air above that. place builds a 16x16x8 mask from several random ellipsoids, then checks the
 * shell around the mask and gives up if the lower half could leak or the upper half touches
 * liquid. After filling, it changes some dirt at the shore by biome and, depending on the fluid's
 * material, adds ice around the edge or snow on the surface layer.
 */
package unnamed;

import java.util.Random;

public class LakeFeature extends Feature {
	private int fluidBlock;

	public LakeFeature(int fluidBlock) {
		this.fluidBlock = fluidBlock;
	}

	@Override
	public boolean place(World world, Random random, int x, int y, int z) {
		// Shifts x and z so the 16x16 mask starts at the corner and is centred on the given point.
		x -= 8;

		// Moves down through air to the first non-air block, stopping at y = 5.
		for(z -= 8; y > 5 && world.isAirBlock(x, y, z); --y) {
		}

		if(y <= 4) {
			return false;
		} else {
			// The mask's bottom layer is four blocks below the found surface, so the fluid layers
			// 0 to 3 sit in the ground.
			y -= 4;
			// 16 x 16 x 8 mask of the cells that belong to the lake
			boolean[] lakeMask = new boolean[2048];
			int blobCount = random.nextInt(4) + 4;

			int yy;
			for(yy = 0; yy < blobCount; ++yy) {
				// Ellipsoid diameters are 3 to 9 across and 2 to 6 tall; each is halved below to
				// get the radius.
				double blobRadiusX = random.nextDouble() * 6.0D + 3.0D;
				double blobRadiusY = random.nextDouble() * 4.0D + 2.0D;
				double blobRadiusZ = random.nextDouble() * 6.0D + 3.0D;
				// Keeps each blob inside the mask; a diameter of 9 puts its centre in [5.5, 10.5),
				// so its cells stay within offsets 1 to 14.
				double blobX = random.nextDouble() * (16.0D - blobRadiusX - 2.0D) + 1.0D + blobRadiusX / 2.0D;
				double blobY = random.nextDouble() * (8.0D - blobRadiusY - 4.0D) + 2.0D + blobRadiusY / 2.0D;
				double blobZ = random.nextDouble() * (16.0D - blobRadiusZ - 2.0D) + 1.0D + blobRadiusZ / 2.0D;

				for(int offX = 1; offX < 15; ++offX) {
					for(int offZ = 1; offZ < 15; ++offZ) {
						for(int offY = 1; offY < 7; ++offY) {
							double deltaX = (offX - blobX) / (blobRadiusX / 2.0D);
							double deltaY = (offY - blobY) / (blobRadiusY / 2.0D);
							double deltaZ = (offZ - blobZ) / (blobRadiusZ / 2.0D);
							if(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ < 1.0D) {
								// Cell (a, b, c) sits at (a*16 + b)*8 + c, with a the x offset, b
								// the z offset and c the height; offsets 0, 15 and 7 are never
								// filled, leaving room for a shell.
								lakeMask[(offX * 16 + offZ) * 8 + offY] = true;
							}
						}
					}
				}
			}

			int xx;
			int zz;
			// From here yy is the x offset, xx the z offset and zz the height offset, as the world
			// calls show.
			for(yy = 0; yy < 16; ++yy) {
				for(xx = 0; xx < 16; ++xx) {
					for(zz = 0; zz < 8; ++zz) {
						// A shell cell is outside the mask but touches a mask cell on one of its
						// six faces.
						boolean isChosen = !lakeMask[(yy * 16 + xx) * 8 + zz] && (yy < 15 && lakeMask[((yy + 1) * 16 + xx) * 8 + zz] || yy > 0 && lakeMask[((yy - 1) * 16 + xx) * 8 + zz] || xx < 15 && lakeMask[(yy * 16 + xx + 1) * 8 + zz] || xx > 0 && lakeMask[(yy * 16 + (xx - 1)) * 8 + zz] || zz < 7 && lakeMask[(yy * 16 + xx) * 8 + zz + 1] || zz > 0 && lakeMask[(yy * 16 + xx) * 8 + (zz - 1)]);
						if(isChosen) {
							Material material = world.getBlockMaterial(x + yy, y + zz, z + xx);
							// Liquid next to the air layers would flow into the hollow, so the
							// lake is refused.
							if(zz >= 4 && material.isLiquid()) {
								return false;
							}

							// The fluid layers must be sealed by solid blocks or the same fluid.
							if(zz < 4 && !material.isSolid() && world.getBlockId(x + yy, y + zz, z + xx) != this.fluidBlock) {
								return false;
							}
						}
					}
				}
			}

			for(yy = 0; yy < 16; ++yy) {
				for(xx = 0; xx < 16; ++xx) {
					for(zz = 0; zz < 8; ++zz) {
						if(lakeMask[(yy * 16 + xx) * 8 + zz]) {
							// Mask cells in layers 0 to 3 become fluid and those in layers 4 to 7
							// become air.
							world.setBlockIdWithNotify(x + yy, y + zz, z + xx, zz >= 4 ? 0 : this.fluidBlock);
						}
					}
				}
			}

			boolean isEdge;
			for(yy = 0; yy < 16; ++yy) {
				for(xx = 0; xx < 16; ++xx) {
					for(zz = 4; zz < 8; ++zz) {
						// Dirt under an open air cell that has sky light becomes sand where the
						// biome's top block is sand, and grass otherwise.
						if(lakeMask[(yy * 16 + xx) * 8 + zz] && world.getBlockId(x + yy, y + zz - 1, z + xx) == Block.dirt.blockIdConst && world.getSavedLightValue(LightType.Sky, x + yy, y + zz, z + xx) > 0) {
							if(world.getBiomeGenForCoords(x + yy, z + xx).topBlock == Block.sand.blockIdConst) {
								world.setBlockIdWithNotify(x + yy, y + zz - 1, z + xx, Block.sand.blockIdConst);
							} else {
								world.setBlockIdWithNotify(x + yy, y + zz - 1, z + xx, Block.grass.blockIdConst);
							}
						}
					}
				}
			}

			if(Block.blocksList[this.fluidBlock].blockMaterial == Material.RED_LIQUID) {
				for(yy = 0; yy < 16; ++yy) {
					for(xx = 0; xx < 16; ++xx) {
						for(zz = 0; zz < 8; ++zz) {
							isEdge = !lakeMask[(yy * 16 + xx) * 8 + zz] && (yy < 15 && lakeMask[((yy + 1) * 16 + xx) * 8 + zz] || yy > 0 && lakeMask[((yy - 1) * 16 + xx) * 8 + zz] || xx < 15 && lakeMask[(yy * 16 + xx + 1) * 8 + zz] || xx > 0 && lakeMask[(yy * 16 + (xx - 1)) * 8 + zz] || zz < 7 && lakeMask[(yy * 16 + xx) * 8 + zz + 1] || zz > 0 && lakeMask[(yy * 16 + xx) * 8 + (zz - 1)]);
							// Solid shell blocks become ice, always in the fluid layers and 1 time
							// in 2 above; the coin is drawn only for upper layers.
							if(isEdge && (zz < 4 || random.nextInt(2) != 0) && world.getBlockMaterial(x + yy, y + zz, z + xx).isSolid()) {
								world.setBlockIdWithNotify(x + yy, y + zz, z + xx, Block.ice.blockIdConst);
							}
						}
					}
				}
			}

			if(Block.blocksList[this.fluidBlock].blockMaterial == Material.DARK_BLUE_LIQUID) {
				for(yy = 0; yy < 16; ++yy) {
					for(xx = 0; xx < 16; ++xx) {
						// Layer 4 is the first air layer above the fluid, so snow goes onto the
						// surface there.
						zz = 4;
						if(world.canSnowAt(x + yy, y + zz, z + xx)) {
							world.setBlockIdWithNotify(x + yy, y + zz, z + xx, Block.snow.blockIdConst);
						}
					}
				}
			}

			return true;
		}
	}
}
