/*
 * Grows one tree at a base position and returns whether it was placed. place picks a trunk height
 * and checks that the trunk and canopy volume holds only air, leaves, grass, dirt or logs. It
 * needs grass or dirt below the base, then writes the leaves, the trunk logs and, when hasVines is
 * set, trunk vines, hanging leaf vines and sometimes cocoa. The constructor fields set the minimum
 * height, the metadata on logs and on leaves, and whether the vine and cocoa passes run. Every
 * write goes through the inherited setBlock helpers. placeVineColumn serves only the leaf-vine
 * pass.
 */
package unnamed;

import java.util.Random;

public class BigTreeGenerator extends Feature {
    /**
     * Minimum trunk height. place adds 0 to 2 to it, so the default of 4 gives trunks of 4 to 6
     * blocks.
     */
    private final int baseHeight;
    private final boolean hasVines;
    /**
     * Metadata written on the trunk log blocks, not on leaves.
     */
    private final int leafMeta;
    /**
     * Metadata written on the canopy leaf blocks.
     */
    private final int canopyMeta;

    /**
     * Defaults: base height 4, metadata 0 on logs and leaves, and no vine or cocoa passes.
     */
    public BigTreeGenerator(boolean notifyUpdate) {
        this(notifyUpdate, 4, 0, 0, false);
    }

    public BigTreeGenerator(boolean notifyUpdate, int baseHeight, int leafMeta, int canopyMeta, boolean hasVines) {
        super(notifyUpdate);
        this.baseHeight = baseHeight;
        this.leafMeta = leafMeta;
        this.canopyMeta = canopyMeta;
        this.hasVines = hasVines;
    }

    @Override
    public boolean place(World world, Random random, int x, int y, int z) {
        int height = random.nextInt(3) + this.baseHeight;
        boolean valid = true;
        // Rejects a base below y 1, and any tree whose highest checked layer (y + height + 1)
        // would pass 256.
        if (y >= 1 && y + height + 1 <= 256) {
            int blockId;
            int radius;
            int dx;
            int dz;
            // Scans every layer from the base to one above the trunk top. Here blockId holds the
            // layer's y; later the same variable holds a block id.
            for (blockId = y; blockId <= y + 1 + height; ++blockId) {
                radius = 1;
                // The clearance radius is 0 at the base, 1 along the trunk and 2 for the top two
                // layers. E.g. y=64 and height=5 scan layers 64..70, with radius 2 from layer 68
                // on.
                if (blockId == y) {
                    radius = 0;
                }
                if (blockId >= y + 1 + height - 2) {
                    radius = 2;
                }
                // Because valid is in both loop conditions, the scan stops at the first blocker.
                // Later layers still run the outer loop but only reset radius.
                for (dx = x - radius; dx <= x + radius && valid; ++dx) {
                    for (dz = z - radius; dz <= z + radius && valid; ++dz) {
                        if (blockId >= 0 && blockId < 256) {
                            int existing = world.getBlockId(dx, blockId, dz);
                            // Air, leaves, grass, dirt and logs may be overgrown. Any other id
                            // aborts the tree.
                            if (existing != 0 && existing != Block.leaves.blockIdConst
                                    && existing != Block.grass.blockIdConst
                                    && existing != Block.dirt.blockIdConst
                                    && existing != Block.log.blockIdConst) {
                                valid = false;
                            }
                        } else {
                            // A layer outside 0..255 counts as blocked.
                            valid = false;
                        }
                    }
                }
            }
            if (!valid) {
                return false;
            } else {
                blockId = world.getBlockId(x, y - 1, z);
                // The block under the trunk must be grass or dirt, and the top must stay below
                // 256. That block becomes dirt before anything else is written.
                if ((blockId == Block.grass.blockIdConst || blockId == Block.dirt.blockIdConst) && y < 256 - height - 1) {
                    this.setBlock(world, x, y - 1, z, Block.dirt.blockIdConst);
                    int canopyDepth = 3;
                    int radiusBase = 0;
                    int topB;
                    // The canopy covers layers y+height-3 to y+height. topB runs -3..0, and with
                    // truncating division the half-width dz is 2, 2, 1, 1, giving 5x5, 5x5, 3x3
                    // and 3x3 squares.
                    for (radius = y - canopyDepth + height; radius <= y + height; ++radius) {
                        topB = radius - (y + height);
                        dz = radiusBase + 1 - topB / 2;
                        for (int px = x - dz; px <= x + dz; ++px) {
                            int dxx = px - x;
                            for (int pz = z - dz; pz <= z + dz; ++pz) {
                                int dzz = pz - z;
                                // The corner columns of each square are never filled on the top
                                // layer and are filled with chance 1/2 below it. A position
                                // holding an opaque block is never overwritten.
                                if ((Math.abs(dxx) != dz || Math.abs(dzz) != dz || (random.nextInt(2) != 0 && topB != 0)) && !Block.opaqueFlags[world.getBlockId(px, radius, pz)]) {
                                    this.setBlockWithData(world, px, radius, pz, Block.leaves.blockIdConst, this.canopyMeta);
                                }
                            }
                        }
                    }
                    // The trunk fills y..y+height-1 and replaces only air or leaves, so it passes
                    // through its own canopy but not into other blocks.
                    for (radius = 0; radius < height; ++radius) {
                        topB = world.getBlockId(x, y + radius, z);
                        if (topB == 0 || topB == Block.leaves.blockIdConst) {
                            this.setBlockWithData(world, x, y + radius, z, Block.log.blockIdConst, this.leafMeta);
                            // Trunk vines start one block above the base. Each of the four
                            // neighbours gets one with chance 2/3 if it is air, and each side has
                            // its own metadata value.
                            if (this.hasVines && radius > 0) {
                                if (random.nextInt(3) > 0 && world.isAirBlock(x - 1, y + radius, z)) {
                                    this.setBlockWithData(world, x - 1, y + radius, z, Block.vine.blockIdConst, 8);
                                }
                                if (random.nextInt(3) > 0 && world.isAirBlock(x + 1, y + radius, z)) {
                                    this.setBlockWithData(world, x + 1, y + radius, z, Block.vine.blockIdConst, 2);
                                }
                                if (random.nextInt(3) > 0 && world.isAirBlock(x, y + radius, z - 1)) {
                                    this.setBlockWithData(world, x, y + radius, z - 1, Block.vine.blockIdConst, 1);
                                }
                                if (random.nextInt(3) > 0 && world.isAirBlock(x, y + radius, z + 1)) {
                                    this.setBlockWithData(world, x, y + radius, z + 1, Block.vine.blockIdConst, 4);
                                }
                            }
                        }
                    }
                    if (this.hasVines) {
                        // Scans the same four layers one block wider than the canopy (half-width
                        // 3, 3, 2, 2), so every leaf placed above is visited.
                        for (radius = y - 3 + height; radius <= y + height; ++radius) {
                            topB = radius - (y + height);
                            dz = 2 - topB / 2;
                            for (dx = x - dz; dx <= x + dz; ++dx) {
                                for (int dzz = z - dz; dzz <= z + dz; ++dzz) {
                                    if (world.getBlockId(dx, radius, dzz) == Block.leaves.blockIdConst) {
                                        // Each air neighbour of a leaf block starts a hanging
                                        // strand with chance 1/4.
                                        if (random.nextInt(4) == 0 && world.getBlockId(dx - 1, radius, dzz) == 0) {
                                            this.placeVineColumn(world, dx - 1, radius, dzz, 8);
                                        }
                                        if (random.nextInt(4) == 0 && world.getBlockId(dx + 1, radius, dzz) == 0) {
                                            this.placeVineColumn(world, dx + 1, radius, dzz, 2);
                                        }
                                        if (random.nextInt(4) == 0 && world.getBlockId(dx, radius, dzz - 1) == 0) {
                                            this.placeVineColumn(world, dx, radius, dzz - 1, 1);
                                        }
                                        if (random.nextInt(4) == 0 && world.getBlockId(dx, radius, dzz + 1) == 0) {
                                            this.placeVineColumn(world, dx, radius, dzz + 1, 4);
                                        }
                                    }
                                }
                            }
                        }
                        // Cocoa runs with chance 1/5, and only on trunks taller than 5. It tries
                        // each of four sides on layers y+height-5 and y+height-4, with chance 1/4
                        // on the lower layer and 1/3 on the upper one.
                        if (random.nextInt(5) == 0 && height > 5) {
                            for (radius = 0; radius < 2; ++radius) {
                                for (topB = 0; topB < 4; ++topB) {
                                    if (random.nextInt(4 - radius) == 0) {
                                        // The metadata packs the random 0..2 value into bits 2-3
                                        // and the side index topB into bits 0-1. E.g. dz=2 and
                                        // topB=3 give 8|3 = 11.
                                        dz = random.nextInt(3);
                                        this.setBlockWithData(world, x + RotationTables.HORIZONTAL_DX[RotationTables.FLIP[topB]], y + height - 5 + radius, z + RotationTables.HORIZONTAL_DZ[RotationTables.FLIP[topB]], Block.cocoa.blockIdConst, dz << 2 | topB);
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
     * Places a vine at the start, then extends it downward through air for up to four more blocks.
     * A strand is 1 to 5 blocks long and stops at the first non-air block.
     */
    private void placeVineColumn(World world, int x, int y, int z, int meta) {
        this.setBlockWithData(world, x, y, z, Block.vine.blockIdConst, meta);
        for (int remaining = 4; world.getBlockId(x, --y, z) == 0 && remaining > 0; --remaining) {
            this.setBlockWithData(world, x, y, z, Block.vine.blockIdConst, meta);
        }
    }
}
