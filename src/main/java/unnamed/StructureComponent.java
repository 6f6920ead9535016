/*
 * Base for one piece of a generated structure: a world-space box and a facing, plus helpers that
 * write blocks in the piece's local coordinates. Each placement helper maps local x, y and z
 * through transformX, transformY and transformZ, then writes only when the world position lies
 * inside the clipping box the caller passes, so a piece can be drawn one region at a time.
 * getMetadataWithOrientation rotates block metadata for the same facing.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public abstract class StructureComponent {

    /**
     * World-space extent of the piece, from whose min or max corner the transforms measure local
     * coordinates. It stays null until a subclass assigns it.
     */
    protected BlockBox boundingBox;
    /**
     * The direction of the building. A value of -1 indicates no direction; coordinates are then used untransformed. */
    protected int orientation;
    protected int yBase;

    protected StructureComponent(int yBase) {
		this.yBase = yBase;
		this.orientation = -1;
	}

	public void addChildren(StructureComponent structurecomponent, List list, Random random) {
	}

	public abstract boolean addComponentParts(World world, Random random, BlockBox boundingbox);

	public BlockBox getBoundingBox() {
		return boundingBox;
    }

    public int getYBase() {
        return yBase;
    }

    /**
     * Scans the list in order and returns the first piece whose box is non-null and intersects
     * boundingbox, or null if none does.
     */
    public static StructureComponent findPieceAt(List list, BlockBox boundingbox) {
        Iterator iterator = list.iterator();
        StructureComponent structurecomponent;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

	        structurecomponent = (StructureComponent) iterator.next();
        } while (structurecomponent.getBoundingBox() == null || !structurecomponent.getBoundingBox().intersects(boundingbox));
        return structurecomponent;
    }

    public BlockPos2 getCenterPosition() {
		return new BlockPos2(boundingBox.getXCenter(), boundingBox.getYCenter(), boundingBox.getZCenter());
	}

    /**
     * Checks only the six faces of this piece's box grown by one block and clipped to the given
     * box, returning true at the first liquid found. For example, with a piece at x 10..20 and a
     * clip box starting at x 15, the low-x face is tested at x 15 rather than 9.
     */
    protected boolean hasLiquidNeighbor(World world, BlockBox boundingbox) {
        int minX = Math.max(boundingBox.minX - 1, boundingbox.minX);
		int minY = Math.max(boundingBox.minY - 1, boundingbox.minY);
		int minZ = Math.max(boundingBox.minZ - 1, boundingbox.minZ);
		int maxX = Math.min(boundingBox.maxX + 1, boundingbox.maxX);
		int maxY = Math.min(boundingBox.maxY + 1, boundingbox.maxY);
		int maxZ = Math.min(boundingBox.maxZ + 1, boundingbox.maxZ);

		int x, z;

		// top and bottom
		for (x = minX; x <= maxX; x++) {
			for (z = minZ; z <= maxZ; z++) {
				int blockID = world.getBlockId(x, minY, z);

				if (blockID > 0 && Block.blocksList[blockID].blockMaterial.isLiquid()) {
					return true;
				}

				blockID = world.getBlockId(x, maxY, z);

				if (blockID > 0 && Block.blocksList[blockID].blockMaterial.isLiquid()) {
					return true;
				}
			}
		}

		// minZ and maxZ faces
		for (x = minX; x <= maxX; x++) {
			for (int y = minY; y <= maxY; y++) {
				int blockID = world.getBlockId(x, y, minZ);

				if (blockID > 0 && Block.blocksList[blockID].blockMaterial.isLiquid()) {
					return true;
				}

				blockID = world.getBlockId(x, y, maxZ);

				if (blockID > 0 && Block.blocksList[blockID].blockMaterial.isLiquid()) {
					return true;
				}
			}
		}

		// minX and maxX faces
		for (z = minZ; z <= maxZ; z++) {
			for (int y = minY; y <= maxY; y++) {
				int blockID = world.getBlockId(minX, y, z);

				if (blockID > 0 && Block.blocksList[blockID].blockMaterial.isLiquid()) {
					return true;
				}

				blockID = world.getBlockId(maxX, y, z);

				if (blockID > 0 && Block.blocksList[blockID].blockMaterial.isLiquid()) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Orientations 0 and 2 offset local x from minX. Orientation 1 counts local z back from maxX
	 * and orientation 3 counts it forward from minX, so on those facings local z runs along world
	 * x. For example, orientation 1 with maxX 50 maps z 3 to x 47.
	 */
	protected int transformX(int x, int z) {
		switch (orientation) {
			case 0:
			case 2:
				return boundingBox.minX + x;

			case 1:
				return boundingBox.maxX - z;

			case 3:
				return boundingBox.minX + z;

			default:
				return x;
		}
	}

	/**
	 * Any set orientation lifts y by minY, so local y 0 is the bottom of the box.
	 */
	protected int transformY(int y) {
		if (orientation == -1) {
			return y;
		} else {
			return y + boundingBox.minY;
		}
	}

	/**
	 * Orientation 0 adds z to minZ, orientation 2 counts z back from maxZ, and orientations 1 and
	 * 3 add local x to minZ. Together with transformX, this makes 2 a mirror of 0 along z and 1 a
	 * mirror of 3 along x.
	 */
	protected int transformZ(int x, int z) {
		switch (orientation) {
			case 0:
				return boundingBox.minZ + z;

			case 1:
			case 3:
				return boundingBox.minZ + x;

			case 2:
				return boundingBox.maxZ - z;

			default:
				return z;
		}
	}

	/**
	 * Each block family has its own table per orientation. Orientation 2 and -1 match no table,
	 * and any meta not listed for an orientation comes back unchanged. For example, a furnace with
	 * meta 2 becomes 4 under orientation 1 and 5 under orientation 3.
	 */
	protected int getMetadataWithOrientation(int blockID, int meta) {
		if (blockID == Block.lever.blockIdConst) {
			// Levers change only on orientations 1 and 3, where meta 1 becomes 0 and any other
			// value becomes 1.
			if (orientation == 1 || orientation == 3) {
				if (meta == 1) {
					return 0;
				}

				return 1;
			}
		} else if (blockID == Block.doorWood.blockIdConst || blockID == Block.doorIron.blockIdConst) {
			if (orientation == 0) {
				if (meta == 2) {
					return 0;
				}

				if (meta == 0) {
					return 2;
				}
			} else if (orientation == 1) {
				// Orientation 1 adds one step and orientation 3 adds three, both masked to 0..3;
				// for example, meta 3 becomes 0 and 2. Bits above the low two are cleared.
				return meta + 1 & 3;
			} else if (orientation == 3) {
				return meta + 3 & 3;
			}
		} else if (blockID == Block.bed.blockIdConst || blockID == Block.cauldron.blockIdConst || blockID == Block.brewingStand.blockIdConst
				|| blockID == Block.noteblock.blockIdConst || blockID == Block.jukebox.blockIdConst) {
			if (orientation == 0) {
				if (meta == 2) {
					return 3;
				}

				if (meta == 3) {
					return 2;
				}
			} else if (orientation == 1) {
				if (meta == 0) {
					return 2;
				}

				if (meta == 1) {
					return 3;
				}

				if (meta == 2) {
					return 0;
				}

				if (meta == 3) {
					return 1;
				}
			} else if (orientation == 3) {
				if (meta == 0) {
					return 2;
				}

				if (meta == 1) {
					return 3;
				}

				if (meta == 2) {
					return 1;
				}

				if (meta == 3) {
					return 0;
				}
			}
		} else if (blockID == Block.furnaceIdle.blockIdConst) {
			if (orientation == 0) {
				if (meta == 2) {
					return 3;
				}

				if (meta == 3) {
					return 2;
				}
			} else if (orientation == 1) {
				if (meta == 2) {
					return 4;
				}

				if (meta == 3) {
					return 5;
				}

				if (meta == 4) {
					return 2;
				}

				if (meta == 5) {
					return 3;
				}
			} else if (orientation == 3) {
				if (meta == 2) {
					return 5;
				}

				if (meta == 3) {
					return 4;
				}

				if (meta == 4) {
					return 2;
				}

				if (meta == 5) {
					return 3;
				}
			}
		} else if (blockID == Block.piston.blockIdConst) {
			if (orientation == 0) {
				if (meta == 3) {
					return 4;
				}

				if (meta == 4) {
					return 3;
				}
			} else if (orientation == 1) {
				if (meta == 3) {
					return 1;
				}

				if (meta == 4) {
					return 2;
				}

				if (meta == 2) {
					return 3;
				}

				if (meta == 1) {
					return 4;
				}
			} else if (orientation == 3) {
				if (meta == 3) {
					return 2;
				}

				if (meta == 4) {
					return 1;
				}

				if (meta == 2) {
					return 3;
				}

				if (meta == 1) {
					return 4;
				}
			}
		} else if (blockID != Block.fence.blockIdConst && (Block.blocksList[blockID] == null || !(Block.blocksList[blockID] instanceof MathUtil))) {
			if (blockID == Block.ladder.blockIdConst || blockID == Block.wallSign.blockIdConst || blockID == Block.trapdoor.blockIdConst || blockID == Block.dispenser.blockIdConst) {
				if (orientation == 0) {
					if (meta == 2 || meta == 3) {
						return FaceOffsets.OPPOSITE[meta];
					}
				} else if (orientation == 1) {
					if (meta == 2) {
						return 4;
					}

					if (meta == 3) {
						return 5;
					}

					if (meta == 4) {
						return 2;
					}

					if (meta == 5) {
						return 3;
					}
				} else if (orientation == 3) {
					if (meta == 2) {
						return 5;
					}

					if (meta == 3) {
						return 4;
					}

					if (meta == 4) {
						return 2;
					}

					if (meta == 5) {
						return 3;
					}
				}
			}
		} else if (orientation == 0) {
			if (meta == 0 || meta == 2) {
				return RotationTables.FLIP[meta];
			}
		} else if (orientation == 1) {
			if (meta == 2) {
				return 1;
			}

			if (meta == 0) {
				return 3;
			}

			if (meta == 1) {
				return 2;
			}

			if (meta == 3) {
				return 0;
			}
		} else if (orientation == 3) {
			if (meta == 2) {
				return 3;
			}

			if (meta == 0) {
				return 1;
			}

			if (meta == 1) {
				return 2;
			}

			if (meta == 3) {
				return 0;
			}
		}

		return meta;
	}

	/**
	 * Cells whose transformed position falls outside boundingbox are dropped without any write.
	 */
	protected void placeBlock(World world, int blockID, int meta, int x, int y, int z, BlockBox boundingbox) {
		int cx = transformX(x, z);
		int cy = transformY(y);
		int cz = transformZ(x, z);

		if (boundingbox.contains(cx, cy, cz)) {
			world.setBlockAndMetadata(cx, cy, cz, blockID, meta);
		}
	}

	/**
	 * Returns 0 outside boundingbox, so a clipped cell looks the same as a cell holding block 0.
	 */
	protected int getBlock(World world, int x, int y, int z, BlockBox boundingbox) {
		int cx = transformX(x, z);
		int cy = transformY(y);
		int cz = transformZ(x, z);

		if (boundingbox.contains(cx, cy, cz)) {
			return world.getBlockId(cx, cy, cz);
		} else {
			return 0;
		}
	}

	protected void fillBox(World world, BlockBox boundingbox, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		for (int y = minY; y <= maxY; y++) {
			for (int x = minX; x <= maxX; x++) {
				for (int z = minZ; z <= maxZ; z++) {
					placeBlock(world, 0, 0, x, y, z, boundingbox);
				}
			}
		}
	}

	/**
	 * Cells on any face of the inclusive box get edgeBlockID and the rest get innerBlockID, all
	 * with meta 0. With overwrite true, only cells where getBlock reports a non-zero id are
	 * written, so empty or clipped cells are skipped; with overwrite false every cell is written.
	 */
	protected void fillBoxWithEdgesMeta(World world, BlockBox boundingbox, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, int edgeBlockID, int innerBlockID,
			boolean overwrite) {
		for (int y = minY; y <= maxY; y++) {
			for (int x = minX; x <= maxX; x++) {
				for (int z = minZ; z <= maxZ; z++) {
					if (!overwrite || getBlock(world, x, y, z, boundingbox) != 0) {
						if (y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ) {
							placeBlock(world, edgeBlockID, 0, x, y, z, boundingbox);
						} else {
							placeBlock(world, innerBlockID, 0, x, y, z, boundingbox);
						}
					}
				}
			}
		}
	}

	protected void fillBoxWithEdgesDual(World world, BlockBox boundingbox, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, int edgeBlockID, int edgeMeta, int innerBlockID, int innerMeta, boolean overwrite) {
		for (int y = minY; y <= maxY; y++) {
			for (int x = minX; x <= maxX; x++) {
				for (int z = minZ; z <= maxZ; z++) {
					if (!overwrite || getBlock(world, x, y, z, boundingbox) != 0) {
						if (y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ) {
							placeBlock(world, edgeBlockID, edgeMeta, x, y, z, boundingbox);
						} else {
							placeBlock(world, innerBlockID, innerMeta, x, y, z, boundingbox);
						}
					}
				}
			}
		}
	}

	/**
	 * segment.fill is told whether the cell is on the box's surface, and the id and meta written
	 * are then read back through getWidth and getHeight. The segment therefore carries state
	 * between those two calls.
	 */
	protected void fillBoxRandom(World world, BlockBox boundingbox, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean overwrite, Random random,
			Segment segment) {
		for (int y = minY; y <= maxY; y++) {
			for (int x = minX; x <= maxX; x++) {
				for (int z = minZ; z <= maxZ; z++) {
					if (!overwrite || getBlock(world, x, y, z, boundingbox) != 0) {
						segment.fill(random, x, y, z, y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ);
						placeBlock(world, segment.getWidth(), segment.getHeight(), x, y, z, boundingbox);
					}
				}
			}
		}
	}

	protected void fillBoxChance(World world, BlockBox boundingbox, Random random, float chance, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, int edgeBlockID,
			int innerBlockID, boolean overwrite) {
		for (int y = minY; y <= maxY; y++) {
			for (int x = minX; x <= maxX; x++) {
				for (int z = minZ; z <= maxZ; z++) {
					// nextFloat is drawn for every cell before the overwrite test, so a cell
					// passes with probability chance and the random sequence advances once per
					// cell whether or not a block is written.
					if (!(random.nextFloat() > chance) && (!overwrite || getBlock(world, x, y, z, boundingbox) != 0)) {
						if (y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ) {
							placeBlock(world, edgeBlockID, 0, x, y, z, boundingbox);
						} else {
							placeBlock(world, innerBlockID, 0, x, y, z, boundingbox);
						}
					}
				}
			}
		}
	}

	/**
	 * Since nextFloat is in [0, 1), chance 0 never places a block and chance 1 always does.
	 */
	protected void placeBlockChance(World world, BlockBox boundingbox, Random random, float chance, int x, int y, int z, int blockID, int meta) {
		if (random.nextFloat() < chance) {
			placeBlock(world, blockID, meta, x, y, z, boundingbox);
		}
	}

	/**
	 * dx and dz are measured from the box centre and scaled by half the width and depth, while dy
	 * runs from 0 at minY to just under 1 at maxY, which gives the upper half of an ellipsoid
	 * sitting on minY. Cells are filled where the sum of squares is at most 1.05. For example,
	 * width 5 from minX 0 gives baseX 2.5, so x 0 maps to dx -1.0.
	 */
	protected void fillEllipsoid(World world, BlockBox boundingbox, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, int blockID, boolean overwrite) {
		float width = maxX - minX + 1;
		float height = maxY - minY + 1;
		float depth = maxZ - minZ + 1;
		float baseX = minX + width / 2.0F;
		float baseZ = minZ + depth / 2.0F;

		for (int y = minY; y <= maxY; y++) {
			float dy = (y - minY) / height;

			for (int x = minX; x <= maxX; x++) {
				float dx = (x - baseX) / (width * 0.5F);

				for (int z = minZ; z <= maxZ; z++) {
					float dz = (z - baseZ) / (depth * 0.5F);

					if ((!overwrite || getBlock(world, x, y, z, boundingbox) != 0) && dx * dx + dy * dy + dz * dz <= 1.05F) {
						placeBlock(world, blockID, 0, x, y, z, boundingbox);
					}
				}
			}
		}
	}

	/**
	 * Only the starting cell is checked against boundingbox. Clearing then continues upward until
	 * an air block or y 255 is reached.
	 */
	protected void fillColumnUp(World world, int x, int y, int z, BlockBox boundingbox) {
		int cx = transformX(x, z);
		int cy = transformY(y);
		int cz = transformZ(x, z);

		if (boundingbox.contains(cx, cy, cz)) {
			while (!world.isAirBlock(cx, cy, cz) && cy < 255) {
				world.setBlockAndMetadata(cx, cy, cz, 0, 0);
				cy++;
			}
		}
	}

	/**
	 * Replaces air and liquid downward from the starting cell until another block appears. The
	 * loop stops above y 1, so the lowest cell written is y 2.
	 */
	protected void fillColumnDown(World world, int blockID, int meta, int x, int y, int z, BlockBox boundingbox) {
		int cx = transformX(x, z);
		int cy = transformY(y);
		int cz = transformZ(x, z);

		if (boundingbox.contains(cx, cy, cz)) {
			while ((world.isAirBlock(cx, cy, cz) || world.getBlockMaterial(cx, cy, cz).isLiquid()) && cy > 1) {
				world.setBlockAndMetadata(cx, cy, cz, blockID, meta);
				cy--;
			}
		}
	}

	/**
	 * Returns false when the point is clipped or already holds a chest, so a later pass over the
	 * same piece does not refill it. A true result means the chest block was set, even if no chest
	 * entity was found to fill.
	 */
	protected boolean placeChestWithLoot(World world, BlockBox boundingbox, Random random, int x, int y, int z, ChestLoot[] loot, int items) {
		int cx = transformX(x, z);
		int cy = transformY(y);
		int cz = transformZ(x, z);

		if (boundingbox.contains(cx, cy, cz) && world.getBlockId(cx, cy, cz) != Block.chest.blockIdConst) {
			world.setBlock(cx, cy, cz, Block.chest.blockIdConst);
			ChestEntity tileentitychest = (ChestEntity) world.getTileEntity(cx, cy, cz);

			if (tileentitychest != null) {
				ChestLoot.fill(random, loot, tileentitychest, items);
			}

			return true;
		} else {
			return false;
		}
    }

    protected boolean placeDispenserWithLoot(World world, BlockBox boundingbox, Random random, int x, int y, int z, int meta, ChestLoot[] loot, int items) {
        int cx = transformX(x, z);
        int cy = transformY(y);
        int cz = transformZ(x, z);

        if (boundingbox.contains(cx, cy, cz) && world.getBlockId(cx, cy, cz) != Block.dispenser.blockIdConst) {
            world.setBlockAndMetadata(cx, cy, cz, Block.dispenser.blockIdConst, getMetadataWithOrientation(Block.dispenser.blockIdConst, meta));
            TileEntityDispenser tileentitydispenser = (TileEntityDispenser)world.getTileEntity(cx, cy, cz);

            if (tileentitydispenser != null) {
                ChestLoot.fill(random, loot, tileentitydispenser, items);
            }

            return true;
        } else {
            return false;
        }
    }

	/**
	 * The door is placed through DoorHelper at the transformed point, but only inside boundingbox,
	 * and type is passed on without orientation rotation.
	 */
	protected void placeDoorBlock(World world, BlockBox boundingbox, Random random, int x, int y, int z, int type) {
		int cx = transformX(x, z);
		int cy = transformY(y);
		int cz = transformZ(x, z);

		if (boundingbox.contains(cx, cy, cz)) {
			DoorHelper.placeDoorBlock(world, cx, cy, cz, type, Block.doorWood);
		}
    }
}
