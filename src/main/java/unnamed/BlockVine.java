/*
 * Implements a climbing block whose low four metadata bits each record one horizontal face it
 * clings to, with metadata 0 meaning it hangs from the block above. Placement turns the clicked
 * side into one bit, setBlockBoundsBasedOnState turns the bits into thin slabs, and canSurvive
 * strips bits that lost support. randomTick spreads the vine upward, sideways, around corners or
 * downward, throttled by a count of nearby vines, and every support check goes through
 * isAcceptableNeighbor.
 */
package unnamed;

import java.util.Random;

public class BlockVine extends Block {

    public BlockVine(int id) {
        super(id, 143, Material.DARK_GREEN_TRANSIENT_WATERPROOF);
        this.setTicking(true);
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public void onBlockPreDestroy() {
        // Restores full-cube bounds, since setBlockBoundsBasedOnState leaves the last computed
        // slab in the block's bounds.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public int getRenderType() {
        return 20;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z) {
        int meta = blockAccess.getBlockMetadata(x, y, z);
        float minX = 1.0F;
        float minY = 1.0F;
        float minZ = 1.0F;
        float maxX = 0.0F;
        float maxY = 0.0F;
        float maxZ = 0.0F;
        // Any nonzero metadata counts as attached to a side, so the hang-from-above slab is only
        // considered for metadata 0.
        boolean metaZero = meta > 0;

        // Each bit makes a 0.0625-thick slab: 2 at low x, 8 at high x, 4 at low z, 1 at high z.
        // Later bits reset the other axes to full range, so metadata 6 (2 then 4) ends as a full
        // cube.
        if ((meta & 2) != 0) {
            maxX = Math.max(maxX, 0.0625F);
            minX = 0.0F;
            minY = 0.0F;
            maxY = 1.0F;
            minZ = 0.0F;
            maxZ = 1.0F;
            metaZero = true;
        }

        if ((meta & 8) != 0) {
            minX = Math.min(minX, 0.9375F);
            maxX = 1.0F;
            minY = 0.0F;
            maxY = 1.0F;
            minZ = 0.0F;
            maxZ = 1.0F;
            metaZero = true;
        }

        if ((meta & 4) != 0) {
            maxZ = Math.max(maxZ, 0.0625F);
            minZ = 0.0F;
            minX = 0.0F;
            maxX = 1.0F;
            minY = 0.0F;
            maxY = 1.0F;
            metaZero = true;
        }

        if ((meta & 1) != 0) {
            minZ = Math.min(minZ, 0.9375F);
            maxZ = 1.0F;
            minX = 0.0F;
            maxX = 1.0F;
            minY = 0.0F;
            maxY = 1.0F;
            metaZero = true;
        }

        // With metadata 0 and an acceptable block above, the bounds become a top slab, y 0.9375 to
        // 1; otherwise the starting minimums of 1 and maximums of 0 are passed on unchanged.
        if (!metaZero && this.isAcceptableNeighbor(blockAccess.getBlockId(x, y + 1, z))) {
            minY = Math.min(minY, 0.9375F);
            maxY = 1.0F;
            minX = 0.0F;
            maxX = 1.0F;
            minZ = 0.0F;
            maxZ = 1.0F;
        }

        this.setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }

    @Override
    public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z) {
        return null;
    }

    @Override
    public boolean canPlaceBlockOnSide(World world, int x, int y, int z, int side) {
        // Side 1 checks the block above, 2 the block at z+1, 3 at z-1, 4 at x+1 and 5 at x-1; side
        // 0 and any other value are refused.
        switch (side) {
        case 1:
            return this.isAcceptableNeighbor(world.getBlockId(x, y + 1, z));

        case 2:
            return this.isAcceptableNeighbor(world.getBlockId(x, y, z + 1));

        case 3:
            return this.isAcceptableNeighbor(world.getBlockId(x, y, z - 1));

        case 4:
            return this.isAcceptableNeighbor(world.getBlockId(x + 1, y, z));

        case 5:
            return this.isAcceptableNeighbor(world.getBlockId(x - 1, y, z));

        default:
            return false;
        }
    }

    private boolean isAcceptableNeighbor(int id) {
        // Id 0 never supports a vine; any other id must map to a block that is visible and whose
        // material is opaque.
        if (id == 0) {
            return false;
        } else {
            Block block = Block.blocksList[id];
            return block.isVisible() && block.blockMaterial.isOpaque();
        }
    }

    // Clears side bits that no longer have support; false when nothing holds the vine anymore
    private boolean canSurvive(World world, int x, int y, int z) {
        int meta = world.getBlockMetadata(x, y, z);
        int newMeta = meta;

        // A side bit survives while its horizontal neighbour qualifies, or while the block above
        // is a vine holding the same bit, so a vine below another inherits its support.
        if (newMeta > 0) {
            for (int side = 0; side <= 3; ++side) {
                int bit = 1 << side;

                if ((meta & bit) != 0) {
                    int neighborX = x + RotationTables.HORIZONTAL_DX[side];
                    int neighborZ = z + RotationTables.HORIZONTAL_DZ[side];

                    if (!this.isAcceptableNeighbor(world.getBlockId(neighborX, y, neighborZ)) &&
                            (world.getBlockId(x, y + 1, z) != this.blockIdConst || (world.getBlockMetadata(x, y + 1, z) & bit) == 0)) {
                        newMeta &= ~bit;
                    }
                }
            }
        }

        // With every bit cleared, only an acceptable block above keeps the vine; false returns
        // without writing, so the caller still reads the old metadata.
        if (newMeta == 0 && !this.isAcceptableNeighbor(world.getBlockId(x, y + 1, z))) {
            return false;
        } else {
            if (newMeta != meta) {
                world.setBlockMetadata(x, y, z, newMeta);
            }

            return true;
        }
    }

    @Override
    public int getBlockColor() {
        return FoliageColors.getDefaultColor();
    }

    @Override
    public int getRenderColor(int meta) {
        return FoliageColors.getDefaultColor();
    }

    @Override
    public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z) {
        // In the world the tint follows the biome at x and z, while the item and default render
        // use the fixed foliage default.
        return blockAccess.getBiome(x, z).getFoliageColor();
    }

    @Override
    public void onBlockSpawned(World world, int x, int y, int z, int metadata) {
        // The drop is made with the current metadata before the position is cleared to id 0.
        if (!world.isRemote && !this.canSurvive(world, x, y, z)) {
            this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            world.setBlockId(x, y, z, 0);
        }
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random random) {
        if (!world.isRemote && world.rand.nextInt(4) == 0) {
            // The scan covers x and z within 4 and y within 1, 9 by 9 by 3 = 243 positions
            // including this vine, so nearVine turns true once five vines, this one counted, are
            // found; it blocks upward and sideways growth but not downward growth.
            int range = 4;
            int countLeft = 5;
            boolean nearVine = false;

            // Stop spreading when enough vines are already close by
            search:

            for (int dx = x - range; dx <= x + range; ++dx) {
                for (int dz = z - range; dz <= z + range; ++dz) {
                    for (int dy = y - 1; dy <= y + 1; ++dy) {
                        if (world.getBlockId(dx, dy, dz) == this.blockIdConst) {
                            --countLeft;

                            if (countLeft <= 0) {
                                nearVine = true;
                                break search;
                            }
                        }
                    }
                }
            }

            int meta = world.getBlockMetadata(x, y, z);
            int roll = world.rand.nextInt(6);
            int dir = RotationTables.AXIS_SWAP[roll];
            int mask;

            // Upward growth needs roll 1, y below 255 and air above; a roll of 1 failing the other
            // two conditions falls through to the downward branch, since 1 is outside 2 to 5.
            if (roll == 1 && y < 255 && world.getBlockId(x, y + 1, z) == 0) {
                if (nearVine) {
                    return;
                }

                // A random 4-bit value masks the current sides, then sides without an acceptable
                // block at y+1 are dropped; meta 5 with a roll of 7 gives mask 5, and if the
                // side-0 neighbour above fails the new vine gets 4.
                mask = world.rand.nextInt(16) & meta;

                if (mask > 0) {
                    for (int side = 0; side <= 3; ++side) {
                        if (!this.isAcceptableNeighbor(world.getBlockId(x + RotationTables.HORIZONTAL_DX[side],
                                y + 1, z + RotationTables.HORIZONTAL_DZ[side]))) {
                            mask &= ~(1 << side);
                        }
                    }

                    if (mask > 0) {
                        world.setBlockAndMetadata(x, y + 1, z, this.blockIdConst, mask);
                    }
                }
            } else {
                int neighborId;
                int neighborMeta;

                // Sideways growth needs roll 2 to 5 and a dir side the vine is not yet attached
                // to; every other case reaches the downward branch.
                if (roll >= 2 && roll <= 5 && (meta & 1 << dir) == 0) {
                    if (nearVine) {
                        return;
                    }

                    neighborId = world.getBlockId(x + RotationTables.HORIZONTAL_DX[dir], y, z + RotationTables.HORIZONTAL_DZ[dir]);

                    int cwSide;

                    // An empty neighbour cell first gets a vine continuing along a wall held on
                    // cwSide or ccwSide, then one wrapped into the diagonal cell, and last a
                    // metadata-0 vine if the block above that cell qualifies.
                    if (neighborId == 0 || Block.blocksList[neighborId] == null) {
                        // Adding 1 or 3 modulo 4 picks the two side indices next to dir, e.g. dir
                        // 3 gives cwSide 0 and ccwSide 2.
                        cwSide = dir + 1 & 3;
                        int ccwSide = dir + 3 & 3;

                        if ((meta & 1 << cwSide) != 0 && this.isAcceptableNeighbor(world.getBlockId(
                                x + RotationTables.HORIZONTAL_DX[dir] + RotationTables.HORIZONTAL_DX[cwSide],
                                y, z + RotationTables.HORIZONTAL_DZ[dir] + RotationTables.HORIZONTAL_DZ[cwSide]))) {
                            world.setBlockAndMetadata(x + RotationTables.HORIZONTAL_DX[dir], y,
                                    z + RotationTables.HORIZONTAL_DZ[dir], this.blockIdConst, 1 << cwSide);
                        } else if ((meta & 1 << ccwSide) != 0 && this.isAcceptableNeighbor(world.getBlockId(
                                x + RotationTables.HORIZONTAL_DX[dir] + RotationTables.HORIZONTAL_DX[ccwSide],
                                y, z + RotationTables.HORIZONTAL_DZ[dir] + RotationTables.HORIZONTAL_DZ[ccwSide]))) {
                            world.setBlockAndMetadata(x + RotationTables.HORIZONTAL_DX[dir], y,
                                    z + RotationTables.HORIZONTAL_DZ[dir], this.blockIdConst, 1 << ccwSide);
                        } else if ((meta & 1 << cwSide) != 0 && world.getBlockId(
                                x + RotationTables.HORIZONTAL_DX[dir] + RotationTables.HORIZONTAL_DX[cwSide],
                                y, z + RotationTables.HORIZONTAL_DZ[dir] + RotationTables.HORIZONTAL_DZ[cwSide]) == 0
                                && this.isAcceptableNeighbor(world.getBlockId(
                                        x + RotationTables.HORIZONTAL_DX[cwSide],
                                        y, z + RotationTables.HORIZONTAL_DZ[cwSide]))) {
                            // The diagonal cell must be air and the block beside this vine on
                            // cwSide must qualify; the new bit uses index dir + 2 & 3, so dir 3
                            // gives bit 2.
                            world.setBlockAndMetadata(x + RotationTables.HORIZONTAL_DX[dir]
                                    + RotationTables.HORIZONTAL_DX[cwSide], y,
                                    z + RotationTables.HORIZONTAL_DZ[dir] + RotationTables.HORIZONTAL_DZ[cwSide],
                                    this.blockIdConst, 1 << (dir + 2 & 3));
                        } else if ((meta & 1 << ccwSide) != 0 && world.getBlockId(
                                x + RotationTables.HORIZONTAL_DX[dir] + RotationTables.HORIZONTAL_DX[ccwSide],
                                y, z + RotationTables.HORIZONTAL_DZ[dir] + RotationTables.HORIZONTAL_DZ[ccwSide]) == 0
                                && this.isAcceptableNeighbor(world.getBlockId(
                                        x + RotationTables.HORIZONTAL_DX[ccwSide],
                                        y, z + RotationTables.HORIZONTAL_DZ[ccwSide]))) {
                            world.setBlockAndMetadata(x + RotationTables.HORIZONTAL_DX[dir]
                                    + RotationTables.HORIZONTAL_DX[ccwSide], y,
                                    z + RotationTables.HORIZONTAL_DZ[dir] + RotationTables.HORIZONTAL_DZ[ccwSide],
                                    this.blockIdConst, 1 << (dir + 2 & 3));
                        } else if (this.isAcceptableNeighbor(world.getBlockId(
                                x + RotationTables.HORIZONTAL_DX[dir], y + 1, z + RotationTables.HORIZONTAL_DZ[dir]))) {
                            world.setBlockAndMetadata(x + RotationTables.HORIZONTAL_DX[dir], y,
                                    z + RotationTables.HORIZONTAL_DZ[dir], this.blockIdConst, 0);
                        }
                    } else if (Block.blocksList[neighborId].blockMaterial.canBeSeenThrough() && Block.blocksList[neighborId].isVisible()) {
                        world.setBlockMetadata(x, y, z, meta | 1 << dir);
                    }
                } else if (y > 1) {
                    neighborId = world.getBlockId(x, y - 1, z);

                    if (neighborId == 0) {
                        mask = world.rand.nextInt(16) & meta;

                        if (mask > 0) {
                            world.setBlockAndMetadata(x, y - 1, z, this.blockIdConst, mask);
                        }
                    } else if (neighborId == this.blockIdConst) {
                        mask = world.rand.nextInt(16) & meta;
                        neighborMeta = world.getBlockMetadata(x, y - 1, z);

                        // The write happens only when the mask adds a bit the lower vine lacks.
                        if (neighborMeta != (neighborMeta | mask)) {
                            world.setBlockMetadata(x, y - 1, z, neighborMeta | mask);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        int meta = 0;

        // Sides map to bits 2 to 1, 3 to 4, 4 to 8 and 5 to 2, matching the faces
        // canPlaceBlockOnSide checked; sides 0 and 1 leave metadata 0, hanging from above.
        switch (side) {
        case 2:
            meta = 1;
            break;

        case 3:
            meta = 4;
            break;

        case 4:
            meta = 8;
            break;

        case 5:
            meta = 2;
        }

        if (meta != 0) {
            world.setBlockMetadata(x, y, z, meta);
        }
    }

    @Override
    public int getItemDropped(int meta, Random random, int fortune) {
        return 0;
    }

    @Override
    public int quantityDropped(Random random) {
        return 0;
    }

    @Override
    public void onBlockDestroyedByPlayer(World world, EntityPlayer player, int x, int y, int z, int meta) {
        // On the non-remote world, breaking with shears awards the mine stat for this block and
        // spawns one vine stack; every other case goes to the parent.
        if (!world.isRemote && player.getHeldItem() != null && player.getHeldItem().itemId == Item.shears.id) {
            player.awardStat(StatList.mineBlockStats[this.blockIdConst], 1);
            this.spawnAsEntity(world, x, y, z, new ItemStack(Block.vine, 1, 0));
        } else {
            super.onBlockDestroyedByPlayer(world, player, x, y, z, meta);
        }
    }
}
