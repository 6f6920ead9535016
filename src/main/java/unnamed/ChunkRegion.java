package unnamed;

/**
 * A cache of the chunks that cover a block region of a world.
 */
public class ChunkRegion implements IBlockAccess {

    /**
     * minChunkX and minChunkZ are subtracted from chunk coordinates to index chunks, so index
     * [0][0] is the chunk holding the region's minimum corner.
     */
    private int minChunkX;
    private int minChunkZ;
    private Chunk[][] chunks;
    private boolean allLoaded;
    private World world;

    public ChunkRegion(World world, int minWorldX, int minWorldY, int minWorldZ, int maxWorldX, int maxWorldY, int maxWorldZ) {
        this.world = world;

        // The shift floors toward negative infinity, so block -1 falls in chunk -1, where -1 / 16
        // would give 0.
        this.minChunkX = minWorldX >> 4;
        this.minChunkZ = minWorldZ >> 4;
        int maxChunkX = maxWorldX >> 4;
        int maxChunkZ = maxWorldZ >> 4;

        // Both ends are inclusive: blocks 0..31 on x give chunks 0..1, so two columns.
        this.chunks = new Chunk[maxChunkX - this.minChunkX + 1][maxChunkZ - this.minChunkZ + 1];
        this.allLoaded = true;

        for (int cx = this.minChunkX; cx <= maxChunkX; ++cx) {
            for (int cz = this.minChunkZ; cz <= maxChunkZ; ++cz) {
                Chunk chunk = world.getChunkFromChunkCoords(cx, cz);

                // A missing chunk leaves its slot null and does not change allLoaded; only chunks
                // that exist are checked.
                if (chunk != null) {
                    this.chunks[cx - this.minChunkX][cz - this.minChunkZ] = chunk;
                    if (!chunk.isRangeLoaded(minWorldY, maxWorldY)) {
                        this.allLoaded = false;
                    }
                }
            }
        }
    }

    /**
     * Returns whether the block range requested when constructing this object was loaded entirely.
     */
    public boolean isLoaded() {
        return this.allLoaded;
    }

    /**
     * Returns the block ID at the given coordinates, or 0 outside the height range and the cached chunks.
     */
    public int getBlockId(int bx, int by, int bz) {
        if (by < 0) {
            return 0;
        } else if (by >= 256) {
            return 0;
        } else {
            int cx = (bx >> 4) - this.minChunkX;
            int cz = (bz >> 4) - this.minChunkZ;
            // The bounds and null checks make lookups outside the cached chunks return 0 instead
            // of throwing.
            if (cx >= 0 && cx < this.chunks.length && cz >= 0 && cz < this.chunks[cx].length) {
                Chunk chunk = this.chunks[cx][cz];
                // bx & 15 is the local coordinate, so block -1 maps to column 15 of chunk -1.
                return chunk == null ? 0 : chunk.getBlockId(bx & 15, by, bz & 15);
            }
            return 0;
        }
    }

    /**
     * Returns the TileEntity of the chunk at the given block coordinates.
     */
    public TileEntity getTileEntity(int bx, int by, int bz) {
        int cx = (bx >> 4) - this.minChunkX;
        int cz = (bz >> 4) - this.minChunkZ;
        // Callers must pass coordinates inside a cached, non-null chunk; otherwise the indexing or
        // the call throws.
        return this.chunks[cx][cz].getTileEntity(bx & 15, by, bz & 15);
    }

    /**
     * Returns the brightness at coords, using at least the given light level.
     */
    public float getLightValue(int bx, int by, int bz, int minSkyLight) {
        int lightLevel = this.getBrightnessIndex(bx, by, bz);
        if (lightLevel < minSkyLight) {
            lightLevel = minSkyLight;
        }
        return this.world.provider.lightBrightness[lightLevel];
    }

    /**
     * Returns the sky light and the block light packed into one value, the block light raised to at least the
     * given minimum.
     */
    public int getCombinedLight(int bx, int by, int bz, int minSkyLight) {
        int sky =  this.getLightFor(LightType.Sky, bx, by, bz);
        int block  =  this.getLightFor(LightType.Block , bx, by, bz);
        if (block < minSkyLight) {
            block = minSkyLight;
        }

        // Sky light goes into bits 20 and up, block light into bits 4 and up: sky 15, block 7
        // gives 15728640 | 112 = 15728752. minSkyLight raises only the block light.
        return sky << 20 | block << 4;
    }

    /**
     * Returns the brightness at coords.
     */
    public float getBrightness(int bx, int by, int bz) {
        return this.world.provider.lightBrightness[this.getBrightnessIndex(bx, by, bz)];

    }

    /**
     * Returns the light level at coords.
     */
    public int getBrightnessIndex(int bx, int by, int bz) {
        return this.getLightValue(bx, by, bz, true);
    }

    /**
     * Gets the light value of a block location. Some blocks take the brightest light of their neighbours instead
     * when smoothLighting is set.
     */
    public int getLightValue(int bx, int by, int bz, boolean smoothLighting) {
        // Outside the horizontal world limits the full level 15 is returned without touching the
        // chunks.
        if (bx >= -30000000 && bz >= -30000000 && bx < 30000000 && bz <= 30000000) {
            if (smoothLighting) {
                int blockId = this.getBlockId(bx, by, bz);
                if (blockId == Block.stoneSlab.blockIdConst ||
                    blockId == Block.farmland.blockIdConst ||
                    blockId == Block.netherBrickStairs.blockIdConst ||
                    blockId == Block.oakStairs.blockIdConst ||
                    blockId == Block.stoneBrickStairs.blockIdConst
                ) {
                    // Neighbours are read with smoothing off, so one call recurses at most one
                    // level. The block below is not consulted.
                    int light = this.getLightValue(bx, by + 1, bz, false);
                    int lightEast = this.getLightValue(bx + 1, by, bz, false);
                    int lightWest = this.getLightValue(bx - 1, by, bz, false);
                    int lightSouth = this.getLightValue(bx, by, bz + 1, false);
                    int lightNorth = this.getLightValue(bx, by, bz - 1, false);

                    if (lightEast > light) {
                        light = lightEast;
                    }

                    if (lightWest > light) {
                        light = lightWest;
                    }

                    if (lightSouth > light) {
                        light = lightSouth;
                    }

                    if (lightNorth > light) {
                        light = lightNorth;
                    }

                    return light;
                }
            }

            if (by < 0) {
                return 0;
            } else if (by >= 256) {
                // Above the top, the value is sky light only: 15 minus skylightSubtracted, floored
                // at 0.
                int skyLight = 15 - this.world.skylightSubtracted;

                if (skyLight < 0) {
                    skyLight = 0;
                }

                return skyLight;
            } else {
                int cx = (bx >> 4) - this.minChunkX;
                int cz = (bz >> 4) - this.minChunkZ;
                // No bounds or null check here, unlike getBlockId: the position must lie in a
                // cached chunk.
                return this.chunks[cx][cz].getLightValue(bx & 15, by, bz & 15, this.world.skylightSubtracted);
            }
        }

        return 15;
    }

    /**
     * Returns the metadata of the block at the given coordinates.
     */
    public int getBlockMetadata(int bx, int by, int bz) {
        if (by < 0) {
            return 0;
        } else if (by >= 256) {
            return 0;
        } else {
            int cx = (bx >> 4) - this.minChunkX;
            int cz = (bz >> 4) - this.minChunkZ;
            // Same precondition as the light lookup: the chunk must be cached and non-null.
            return this.chunks[cx][cz].getBlockData(bx & 15, by, bz & 15);
        }
    }

    /**
     * Returns the block's material.
     */
    public Material getBlockMaterial(int bx, int by, int bz) {
        int blockId = this.getBlockId(bx, by, bz);
        if (blockId == 0) {
            return Material.NONE_REPLACEABLE;
        } else {
            return Block.blocksList[blockId].blockMaterial;
        }
    }

    public Biome2 getBiome(int bx, int bz) {
        return this.world.getBiome(bx, bz);
    }

    /**
     * Returns whether the block at the given coordinates is an opaque cube.
     */
    public boolean isBlockNormalCube(int bx, int by, int bz) {
        Block block = Block.blocksList[this.getBlockId(bx, by, bz)];
        if (block == null) {
            return false;
        } else {
            return block.isOpaqueCube();
        }
    }

    /**
     * Checks if the block at a coordinate is a solid block.
     */
    public boolean isSolidBlock(int bx, int by, int bz) {
        Block block = Block.blocksList[this.getBlockId(bx, by, bz)];
        if (block == null) {
            return false;
        } else {
            return block.blockMaterial.isOpaque() && block.isVisible();
        }
    }

    /**
     * Returns whether the block has a solid top surface, including upside-down stairs and top slabs.
     */
    public boolean doesBlockHaveSolidTopSurface(int bx, int by, int bz) {
        Block block = Block.blocksList[this.getBlockId(bx, by, bz)];
        if (block == null) {
            return false;
        } else if (block.blockMaterial.canBeSeenThrough() && block.isVisible()) {
            return true;
        } else {
            if (block instanceof StairsBlock) {
                // Bit 4 of the stair metadata marks the upside-down stairs that count as a top
                // surface.
                return (this.getBlockMetadata(bx, by, bz) & 4) == 4;
            }
            if (block instanceof SlabBlock) {
                // Bit 8 of the slab metadata marks a top slab.
                return (this.getBlockMetadata(bx, by, bz) & 8) == 8;
            }
            return false;
        }
    }

    /**
     * Return true if the block is air.
     */
    public boolean isAirBlock(int bx, int by, int bz) {
        return Block.blocksList[this.getBlockId(bx, by, bz)] == null;
    }

    /**
     * Gets the light of the given type at the given position. For blocks flagged in Block.tickFlagsByBlock the
     * brightest light of the block above and the four horizontal neighbours is used.
     */
    public int getLightFor(LightType lightType, int bx, int by, int bz)
    {
        // By clamping y to 0..255, the y part of the range check below always holds, and only the
        // horizontal limits can fail.
        if (by < 0)
        {
            by = 0;
        }

        if (by >= 256)
        {
            by = 255;
        }

        if (by >= 0 && by < 256 && bx >= -30000000 && bz >= -30000000 && bx < 30000000 && bz <= 30000000)
        {
            if (Block.tickFlagsByBlock[this.getBlockId(bx, by, bz)])
            {
                // Neighbours use getRawLightFor, which never averages again, so there is no
                // recursion. At y 255 the block above clamps back to 255.
                int light = this.getRawLightFor(lightType, bx, by + 1, bz);
                int lightEast = this.getRawLightFor(lightType, bx + 1, by, bz);
                int lightWest = this.getRawLightFor(lightType, bx - 1, by, bz);
                int lightSouth = this.getRawLightFor(lightType, bx, by, bz + 1);
                int lightNorth = this.getRawLightFor(lightType, bx, by, bz - 1);

                if (lightEast > light)
                {
                    light = lightEast;
                }

                if (lightWest > light)
                {
                    light = lightWest;
                }

                if (lightSouth > light)
                {
                    light = lightSouth;
                }

                if (lightNorth > light)
                {
                    light = lightNorth;
                }

                return light;
            }
            else
            {
                int cx = (bx >> 4) - this.minChunkX;
                int cz = (bz >> 4) - this.minChunkZ;
                return this.chunks[cx][cz].getLight(lightType, bx & 15, by, bz & 15);
            }
        }
        else
        {
            // Outside the horizontal limits, sky light reads as 15 and block light as 0.
            return lightType.lightValue;
        }
    }

    /**
     * Get light levels from light type.
     */
    public int getRawLightFor(LightType lightType, int bx, int by, int bz) {
        if (by < 0) {
            by = 0;
        }

        if (by >= 256) {
            by = 255;
        }

        if (by >= 0 && by < 256 && bx >= -30000000 && bz >= -30000000 && bx < 30000000 && bz <= 30000000) {
            int cx = (bx >> 4) - this.minChunkX;
            int cz = (bz >> 4) - this.minChunkZ;
            return this.chunks[cx][cz].getLight(lightType, bx & 15, by, bz & 15);
        } else {
            return lightType.lightValue;
        }
    }

    /**
     * Gets the top-most Y coordinate of this accessor.
     */
    public int getMaxHeight()
    {
        // Matches the 0..255 range that every lookup above clamps or checks against.
        return 256;
    }
}
