/*
 * Holds one 16×16 column of the world as sixteen optional sections, each 16 blocks high. Alongside
 * them it keeps per-column height maps, biome bytes, tile entities keyed by local position, and
 * entities grouped into 16-block height bands. Block writes go through setBlockState, which runs
 * block hooks, keeps the height map current through propagateSkyLight or relightAll, and flags
 * columns whose neighbours need relighting. updateLighting later drains those flags through
 * recheckLightGaps, and updateLightBatch spreads a full relight over many calls once
 * resetLightIndex has run. Network data arrives through setData, which fills section arrays in a
 * fixed order and then rebuilds the height map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Local x and z run 0..15 and y 0..255, and world coordinates are xPos * 16 + x and zPos * 16 + z.
 * Every per-column array is indexed z * 16 + x, whether written as z << 4 | x, x + (z << 4) or x +
 * z * 16.
 */
public class Chunk
{

    /** Set once a positive sky light value has been read. */
    public static boolean skyLightUsed = false;

    /** The storage array for Chunk ExtendedBlockIDs. */
    private ChunkSection[] sections;

    /** The biome values for this Chunk's horizontal plane. */
    private byte[] biomes;

    /** Cached height per column as computed by getHeight; -999 means not computed yet. */
    public int[] heightMapCache;

    /** Columns flagged for a light gap recheck. */
    public boolean[] pendingLightUpdates;
    /**
     * Set by addTileEntities and cleared by removeTileEntities. While false, removeTileEntity
     * leaves the map untouched and addTileEntity does not register with the world's loaded list.
     */
    public boolean tileEntitiesActive;

    /** The world this chunk is part of. */
    public World world;

    /** Per column, the lowest y from which on no block above blocks light. */
    public int[] heightMap;

    /** The x coordinate of the chunk. */
    public final int xPos;

    /** The z coordinate of the chunk. */
    public final int zPos;

/** Boolean value indicating if gap check is needed. */
    private boolean needsGapCheck;

    /** Tile entities of this chunk keyed by their position inside the chunk. */
    public Map tileEntities;

    /** Contains lists of entities based on their height in the chunk. */
    public List[] entityLists;

    /** When set, tryPopulate does not populate this chunk. */
    public boolean lightingDisabled;

    /** Whether or not the Chunk is modified. */
    public boolean modified;
    /**
     * Set by addEntity. shouldSave reads it together with lastUpdateTime.
     */
    public boolean loaded;
    /**
     * Compared with the world time in shouldSave. It is only read in this class.
     */
    public long lastUpdateTime;
    public boolean populated;

    /** Next index for batched light updates; batching stops once it reaches 4096. */
    private int lightIndex;
    boolean inUse;

    public Chunk(World world, int xPos, int zPos) {
        this.sections = new ChunkSection[16];
        this.biomes = new byte[256];
        this.heightMapCache = new int[256];
        this.pendingLightUpdates = new boolean[256];
        this.needsGapCheck = false;
        this.tileEntities = new HashMap();
        this.lightingDisabled = false;
        this.modified = false;
        this.loaded = false;
        this.lastUpdateTime = 0L;
        this.populated = false;
        // Starting at the 4096 end value makes updateLightBatch return at once until
        // resetLightIndex rewinds it to 0.
        this.lightIndex = 4096;
        this.inUse = false;
        this.entityLists = new List[16];
        this.world = world;
        this.xPos = xPos;
        this.zPos = zPos;
        this.heightMap = new int[256];

        for(int i = 0; i < this.entityLists.length; ++i) {
            this.entityLists[i] = new ArrayList();
        }

        // -999 marks every column as not yet computed, so the first getHeight call per column
        // scans it.
        Arrays.fill(this.heightMapCache, -999);
        // The byte -1 reads back as 255 through the & 255 in getBiome, which getBiome treats as
        // not yet fetched.
        Arrays.fill(this.biomes, (byte)-1);
    }

    public Chunk(World world, byte[] blocks, int xPos, int zPos) {
        this(world, xPos, zPos);
        // The array is indexed x * 2048 + z * 128 + y, so each column occupies a 128-byte run. For
        // example, 32768 bytes gives height 128.
        int height = blocks.length / 256;

        for(int x = 0; x < 16; ++x) {
            for(int z = 0; z < 16; ++z) {
                for(int y = 0; y < height; ++y) {
                    byte blockId = blocks[x << 11 | z << 7 | y];
                    // Zero ids are skipped, so sections that would hold only id 0 stay null and
                    // cost no memory.
                    if(blockId != 0) {
                        int sectionIndex = y >> 4;
                        if(this.sections[sectionIndex] == null) {
                            // The section's base y is its index times 16; for example, y = 70
                            // lands in section 4 with base 64 at local y 6.
                            this.sections[sectionIndex] = new ChunkSection(sectionIndex << 4);
                        }

                        this.sections[sectionIndex].setBlockId(x, y & 15, z, blockId);
                    }
                }
            }
        }

    }

    public boolean isAtPosition(int x, int z) {
        return x == this.xPos && z == this.zPos;
    }

    public int getHeightValue(int x, int z) {
        return this.heightMap[z << 4 | x];
    }

    /**
     * Returns the base y of the highest non-null section, or 0 when every section is null.
     * Sections created in this class get index << 4 as their base, so a top section at index 4
     * yields 64.
     */
    public int getTopFilledSegment() {
        for(int i = this.sections.length - 1; i >= 0; --i) {
            if(this.sections[i] != null) {
                return this.sections[i].getYLocation();
            }
        }

        return 0;
    }

    public ChunkSection[] getSections() {
        return this.sections;
    }

    /**
     * Rebuilds heightMap without touching light. Each column scans down from the top of the
     * highest section, stores y where the block at y - 1 has non-zero opacity, and clears that
     * column's getHeight cache.
     */
    public void recalcHeightmap() {
        int topSegment = this.getTopFilledSegment();

        for(int x = 0; x < 16; ++x) {
            for(int z = 0; z < 16; ++z) {
                this.heightMapCache[x + (z << 4)] = -999;

                // The scan stops at y = 1, so a column with no opaque block above y = 0 keeps
                // whatever heightMap value it already had.
                for(int y = topSegment + 16 - 1; y > 0; --y) {
                    int blockId = this.getBlockId(x, y - 1, z);
                    if(Block.lightOpacityList[blockId] != 0) {
                        this.heightMap[z << 4 | x] = y;
                        break;
                    }
                }
            }
        }

        this.modified = true;
    }

    /**
     * Recomputes heightMap exactly as recalcHeightmap does. Then, unless the provider has no
     * sunlight, it writes a descending light value through setBlockLight for each column, and
     * finally flags every column for a gap recheck.
     */
    public void relightAll() {
        int topSegment = this.getTopFilledSegment();

        for(int x = 0; x < 16; ++x) {
            for(int z = 0; z < 16; ++z) {
                this.heightMapCache[x + (z << 4)] = -999;

                for(int y = topSegment + 16 - 1; y > 0; --y) {
                    if(this.getOpacity(x, y - 1, z) != 0) {
                        this.heightMap[z << 4 | x] = y;
                        break;
                    }
                }

                if(!this.world.provider.noSunlight) {
                    // Light starts at 15 at the top block of the highest section and loses each
                    // block's opacity on the way down. With glass of opacity 0, light stays 15;
                    // the first block with opacity 15 or more ends the column.
                    int light = 15;
                    int lightY = topSegment + 16 - 1;

                    ChunkSection section;
                    do {
                        light -= this.getOpacity(x, lightY, z);
                        if(light > 0) {
                            section = this.sections[lightY >> 4];
                            // Light is stored only where a section exists, and y = 0 is never
                            // reached because the loop requires lightY > 0.
                            if(section != null) {
                                section.setBlockLight(x, lightY & 15, z, light);
                                this.world.markBlockNeedsUpdate(this.xPos * 16 + x, lightY, this.zPos * 16 + z);
                            }
                        }

                        --lightY;
                    } while(lightY > 0 && light > 0);
                }
            }
        }

        this.modified = true;

        // Neighbouring columns in other chunks may now see different heights here, so all 256
        // columns are queued for recheckLightGaps.
        for(int x = 0; x < 16; ++x) {
            for(int z = 0; z < 16; ++z) {
                this.markForRecheck(x, z);
            }
        }

    }

    /**
     * Only sets flags. The work happens when updateLighting calls recheckLightGaps.
     */
    private void markForRecheck(int x, int z) {
        this.pendingLightUpdates[x + z * 16] = true;
        this.needsGapCheck = true;
    }

    /**
     * For each flagged column, relights the column itself between its world height and the lowest
     * of its four neighbours' heights. It also relights each neighbour between that neighbour's
     * height and this column's height, so sky light can spill sideways into gaps.
     */
    private void recheckLightGaps() {
        this.world.profiler.startSection("recheckGaps");
        // When the area around the chunk centre is not loaded, no flag is cleared and
        // needsGapCheck stays true, so a later updateLighting tries again.
        if(this.world.isAreaLoaded(this.xPos * 16 + 8, 0, this.zPos * 16 + 8, 16)) {
            for(int x = 0; x < 16; ++x) {
                for(int z = 0; z < 16; ++z) {
                    if(this.pendingLightUpdates[x + z * 16]) {
                        this.pendingLightUpdates[x + z * 16] = false;
                        int height = this.getHeightValue(x, z);
                        int worldX = this.xPos * 16 + x;
                        int worldZ = this.zPos * 16 + z;
                        // minHeight starts as the west neighbour's height and is lowered to the
                        // smallest of the four neighbours below.
                        int minHeight = this.world.getHeightValue(worldX - 1, worldZ);
                        int heightEast = this.world.getHeightValue(worldX + 1, worldZ);
                        int heightNorth = this.world.getHeightValue(worldX, worldZ - 1);
                        int heightSouth = this.world.getHeightValue(worldX, worldZ + 1);
                        if(heightEast < minHeight) {
                            minHeight = heightEast;
                        }

                        if(heightNorth < minHeight) {
                            minHeight = heightNorth;
                        }

                        if(heightSouth < minHeight) {
                            minHeight = heightSouth;
                        }

                        this.updateLightLevel(worldX, worldZ, minHeight);
                        this.updateLightLevel(worldX - 1, worldZ, height);
                        this.updateLightLevel(worldX + 1, worldZ, height);
                        this.updateLightLevel(worldX, worldZ - 1, height);
                        this.updateLightLevel(worldX, worldZ + 1, height);
                    }
                }
            }

            this.needsGapCheck = false;
        }

        this.world.profiler.endSection();
    }

    /**
     * Relights the vertical stretch between the world height at (x, z) and the given height, both
     * ends included. For example, world height 70 and height 64 call fillLightRange(x, z, 64, 71),
     * covering y 64..70. Equal heights do nothing.
     */
    private void updateLightLevel(int x, int z, int height) {
        int worldHeight = this.world.getHeightValue(x, z);
        if(worldHeight > height) {
            this.fillLightRange(x, z, height, worldHeight + 1);
        } else if(worldHeight < height) {
            this.fillLightRange(x, z, worldHeight, height + 1);
        }

    }

    /**
     * maxY is exclusive, and an empty or inverted range or an unloaded area skips the update
     * without marking the chunk modified.
     */
    private void fillLightRange(int x, int z, int minY, int maxY) {
        if(maxY > minY && this.world.isAreaLoaded(x, 0, z, 16)) {
            for(int y = minY; y < maxY; ++y) {
                this.world.updateLightByType(LightType.Sky, x, y, z);
            }

            this.modified = true;
        }

    }

    /**
     * Recomputes one column's height after a block at or near its top changed and rewrites its
     * light. The candidate height starts at max(y, stored height) and slides down past transparent
     * blocks. If it moved, the vacated or newly covered stretch is set to full or zero, the light
     * below the new top is attenuated, and the column and its four neighbours are relit over the
     * changed range.
     */
    private void propagateSkyLight(int x, int y, int z) {
        int oldHeight = this.heightMap[z << 4 | x] & 255;
        int newHeight = oldHeight;
        if(y > oldHeight) {
            newHeight = y;
        }

        // Example: stored height 64, an opaque block placed at y 70 and called with 71. The block
        // at 70 is opaque, so the new height stays 71.
        while(newHeight > 0 && this.getOpacity(x, newHeight - 1, z) == 0) {
            --newHeight;
        }

        if(newHeight != oldHeight) {
            this.world.markBlocksDirtyVertical(x, z, newHeight, oldHeight);
            this.heightMap[z << 4 | x] = newHeight;
            int worldX = this.xPos * 16 + x;
            int worldZ = this.zPos * 16 + z;
            ChunkSection section;
            if(!this.world.provider.noSunlight) {
                int lightY;
                // A lowered height exposes blocks newHeight..oldHeight-1 and gives them 15. A
                // raised height covers oldHeight..newHeight-1 and gives them 0.
                if(newHeight < oldHeight) {
                    for(lightY = newHeight; lightY < oldHeight; ++lightY) {
                        section = this.sections[lightY >> 4];
                        if(section != null) {
                            section.setBlockLight(x, lightY & 15, z, 15);
                            this.world.markBlockNeedsUpdate(this.xPos * 16 + x, lightY, this.zPos * 16 + z);
                        }
                    }
                } else {
                    for(lightY = oldHeight; lightY < newHeight; ++lightY) {
                        section = this.sections[lightY >> 4];
                        if(section != null) {
                            section.setBlockLight(x, lightY & 15, z, 0);
                            this.world.markBlockNeedsUpdate(this.xPos * 16 + x, lightY, this.zPos * 16 + z);
                        }
                    }
                }

                // Each step below the new top costs at least 1, even through transparent blocks,
                // so light reaches 0 within 15 blocks.
                int light = 15;

                while(newHeight > 0 && light > 0) {
                    --newHeight;
                    int opacity = this.getOpacity(x, newHeight, z);
                    if(opacity == 0) {
                        opacity = 1;
                    }

                    light -= opacity;
                    if(light < 0) {
                        light = 0;
                    }

                    section = this.sections[newHeight >> 4];
                    if(section != null) {
                        section.setBlockLight(x, newHeight & 15, z, light);
                    }
                }
            }

            // The attenuation loop consumed newHeight, so it is read back from heightMap before
            // the relight range is built.
            newHeight = this.heightMap[z << 4 | x];
            int minY = oldHeight;
            int maxY = newHeight;
            if(newHeight < oldHeight) {
                minY = newHeight;
                maxY = oldHeight;
            }

            if(!this.world.provider.noSunlight) {
                this.fillLightRange(worldX - 1, worldZ, minY, maxY);
                this.fillLightRange(worldX + 1, worldZ, minY, maxY);
                this.fillLightRange(worldX, worldZ - 1, minY, maxY);
                this.fillLightRange(worldX, worldZ + 1, minY, maxY);
                this.fillLightRange(worldX, worldZ, minY, maxY);
            }

            this.modified = true;
        }

    }

    /**
     * Looks up opacity through the block id, so positions in absent sections count as id 0.
     */
    public int getOpacity(int x, int y, int z) {
        return Block.lightOpacityList[this.getBlockId(x, y, z)];
    }

    /**
     * y at or above 256 reads as 0. y must not be negative, because y >> 4 then indexes below the
     * array.
     */
    public int getBlockId(int x, int y, int z) {
        if((y >> 4) >= this.sections.length) {
            return 0;
        } else {
            ChunkSection section = this.sections[y >> 4];
            return section != null?section.getBlockId(x, y & 15, z):0;
        }
    }

    public int getBlockData(int x, int y, int z) {
        if((y >> 4) >= this.sections.length) {
            return 0;
        } else {
            ChunkSection section = this.sections[y >> 4];
            return section != null?section.getMetadata(x, y & 15, z):0;
        }
    }

    /**
     * Same as the five-argument form with metadata 0.
     */
    public boolean setBlockState(int x, int y, int z, int blockId) {
        return this.setBlockState(x, y, z, blockId, 0);
    }

    /**
     * Returns true only when the id and metadata here end up as requested. Returns false for an
     * unchanged block, for air written into an absent section, and when a break hook leaves a
     * different id in place.
     */
    public boolean setBlockState(int x, int y, int z, int blockId, int metadata) {
        int column = z << 4 | x;
        // A write at or above one below the cached top solid block may change it, so the getHeight
        // cache for the column is dropped.
        if(y >= this.heightMapCache[column] - 1) {
            this.heightMapCache[column] = -999;
        }

        int height = this.heightMap[column];
        int oldBlockId = this.getBlockId(x, y, z);
        int oldMetadata = this.getBlockData(x, y, z);
        if(oldBlockId == blockId && oldMetadata == metadata) {
            return false;
        } else {
            ChunkSection section = this.sections[y >> 4];
            boolean createdSection = false;
            if(section == null) {
                if(blockId == 0) {
                    return false;
                }

                this.sections[y >> 4] = new ChunkSection(y >> 4 << 4);
                section = this.sections[y >> 4];
                // A new section at or above the height map needs a full relightAll instead of the
                // single-column update.
                createdSection = y >= height;
            }

            int worldX = this.xPos * 16 + x;
            int worldZ = this.zPos * 16 + z;
            // On the non-remote side the old block's randomDisplayTick runs before the id changes
            // and its breakBlock after. On the remote side only its tile entity is removed, and
            // only when the id changes.
            if(oldBlockId != 0 && !this.world.isRemote) {
                Block.blocksList[oldBlockId].randomDisplayTick(this.world, worldX, y, worldZ, oldMetadata);
            }

            section.setBlockId(x, y & 15, z, blockId);
            if(oldBlockId != 0) {
                if(!this.world.isRemote) {
                    Block.blocksList[oldBlockId].breakBlock(this.world, worldX, y, worldZ, oldBlockId, oldMetadata);
                } else if(Block.blocksList[oldBlockId] instanceof TileEntityBlock && oldBlockId != blockId) {
                    this.world.removeTileEntity(worldX, y, worldZ);
                }
            }

            // A break hook may have written a different block here, in which case metadata and
            // lighting are left to that write.
            if(section.getBlockId(x, y & 15, z) != blockId) {
                return false;
            } else {
                section.setMetadata(x, y & 15, z, metadata);
                if(createdSection) {
                    this.relightAll();
                } else {
                    // An opaque block placed at or above the height raises the column from y + 1.
                    // A transparent block replacing the top opaque block (y == height - 1) lets
                    // the height sink from y.
                    if(Block.lightOpacityList[blockId & 4095] > 0) {
                        if(y >= height) {
                            this.propagateSkyLight(x, y + 1, z);
                        }
                    } else if(y == height - 1) {
                        this.propagateSkyLight(x, y, z);
                    }

                    this.markForRecheck(x, z);
                }

                TileEntity tileEntity;
                // A new tile entity block gets a tile entity created through the world when none
                // exists here. A removed one only has its existing tile entity refreshed.
                if(blockId != 0) {
                    if(!this.world.isRemote) {
                        Block.blocksList[blockId].onBlockAdded(this.world, worldX, y, worldZ);
                    }

                    if(Block.blocksList[blockId] instanceof TileEntityBlock) {
                        tileEntity = this.getTileEntity(x, y, z);
                        if(tileEntity == null) {
                            tileEntity = ((TileEntityBlock)Block.blocksList[blockId]).createTileEntity(this.world);
                            this.world.setTileEntity(worldX, y, worldZ, tileEntity);
                        }

                        if(tileEntity != null) {
                            tileEntity.updateContainingBlockInfo();
                        }
                    }
                } else if(oldBlockId > 0 && Block.blocksList[oldBlockId] instanceof TileEntityBlock) {
                    tileEntity = this.getTileEntity(x, y, z);
                    if(tileEntity != null) {
                        tileEntity.updateContainingBlockInfo();
                    }
                }

                this.modified = true;
                return true;
            }
        }
    }

    /**
     * Changes metadata only, with no light or block hooks. Returns false when the section is
     * absent or the value is unchanged. A tile entity here gets the new value copied into
     * blockMetadata.
     */
    public boolean setBlockDataValue(int x, int y, int z, int metadata) {
        ChunkSection section = this.sections[y >> 4];
        if(section == null) {
            return false;
        } else if(section.getMetadata(x, y & 15, z) == metadata) {
            return false;
        } else {
            this.modified = true;
            section.setMetadata(x, y & 15, z, metadata);
            int blockId = section.getBlockId(x, y & 15, z);
            if(blockId > 0 && Block.blocksList[blockId] instanceof TileEntityBlock) {
                TileEntity tileEntity = this.getTileEntity(x, y, z);
                if(tileEntity != null) {
                    tileEntity.updateContainingBlockInfo();
                    tileEntity.blockMetadata = metadata;
                }
            }

            return true;
        }
    }

    /**
     * In an absent section, positions at or above the height map return the type's own lightValue
     * and those below return 0.
     */
    public int getLight(LightType type, int x, int y, int z) {
        ChunkSection section = this.sections[y >> 4];
        if(section == null) {
            return this.isAboveHeightmap(x, y, z)?type.lightValue:0;
        } else {
            // Sky reads use the section's getBlockLight and Block reads its getSkyLight. setLight,
            // relightAll and propagateSkyLight write through the same pairing, so any change must
            // move all of them together.
            return type == LightType.Sky?section.getBlockLight(x, y & 15, z):(type == LightType.Block?section.getSkyLight(x, y & 15, z):type.lightValue);
        }
    }

    public void setLight(LightType type, int x, int y, int z, int value) {
        ChunkSection section = this.sections[y >> 4];
        if(section == null) {
            // Writing light into an absent section creates it and runs relightAll first, which can
            // rewrite light across the whole chunk before this value is stored.
            this.sections[y >> 4] = new ChunkSection(y >> 4 << 4);
            section = this.sections[y >> 4];
            this.relightAll();
        }

        this.modified = true;
        // With no sunlight, Sky writes are dropped, yet the chunk is still marked modified.
        if(type == LightType.Sky) {
            if(!this.world.provider.noSunlight) {
                section.setBlockLight(x, y & 15, z, value);
            }
        } else if(type == LightType.Block) {
            section.setSkyLight(x, y & 15, z, value);
        }

    }

    /**
     * Returns the brighter of the sky value reduced by skyLightSubtracted and the block value. An
     * absent section counts as open sky, giving Sky's lightValue minus the subtraction, or 0 once
     * the subtraction reaches it.
     */
    public int getLightValue(int x, int y, int z, int skyLightSubtracted) {
        ChunkSection section = this.sections[y >> 4];
        if(section == null) {
            return !this.world.provider.noSunlight && skyLightSubtracted < LightType.Sky.lightValue?LightType.Sky.lightValue - skyLightSubtracted:0;
        } else {
            int light = this.world.provider.noSunlight?0:section.getBlockLight(x, y & 15, z);
            if(light > 0) {
                // The flag is static, so a positive sky value read in any chunk sets it for all of
                // them.
                skyLightUsed = true;
            }

            light -= skyLightSubtracted;
            int blockLight = section.getSkyLight(x, y & 15, z);
            if(blockLight > light) {
                light = blockLight;
            }

            return light;
        }
    }

    /**
     * Files the entity in the height band floor(posY / 16), clamped to 0..15; for example, posY
     * 70.5 goes to band 4. It records this chunk's coordinates and the band on the entity.
     */
    public void addEntity(Entity entity) {
        this.loaded = true;
        int chunkX = MathHelper.floorDouble(entity.posX / 16.0D);
        int chunkZ = MathHelper.floorDouble(entity.posZ / 16.0D);
        if(chunkX != this.xPos || chunkZ != this.zPos) {
            // An entity outside this chunk's horizontal bounds is only reported, and is still
            // added here.
            System.out.println("Wrong location! " + entity);
            Thread.dumpStack();
        }

        int listIndex = MathHelper.floorDouble(entity.posY / 16.0D);
        if(listIndex < 0) {
            listIndex = 0;
        }

        if(listIndex >= this.entityLists.length) {
            listIndex = this.entityLists.length - 1;
        }

        entity.isInPortal = true;
        entity.lifetime = this.xPos;
        // removeEntity reads the band back from pathFindCooldown, so changing this field elsewhere
        // makes removal search the wrong list.
        entity.pathFindCooldown = listIndex;
        entity.hurtResistantTime = this.zPos;
        this.entityLists[listIndex].add(entity);
    }

    public void removeEntity(Entity entity) {
        this.removeEntityFromList(entity, entity.pathFindCooldown);
    }

    /**
     * Clamps the band as addEntity does. Removing from the wrong band leaves the entity in place
     * silently.
     */
    public void removeEntityFromList(Entity entity, int listIndex) {
        if(listIndex < 0) {
            listIndex = 0;
        }

        if(listIndex >= this.entityLists.length) {
            listIndex = this.entityLists.length - 1;
        }

        this.entityLists[listIndex].remove(entity);
    }

    /**
     * True at or above the lowest sky-exposed y of the column.
     */
    public boolean isAboveHeightmap(int x, int y, int z) {
        return y >= this.heightMap[z << 4 | x];
    }

    /**
     * Keys are local coordinates. An entry marked invalid is dropped from the map and reported as
     * null, so callers never receive an invalidated tile entity.
     */
    public TileEntity getTileEntity(int x, int y, int z) {
        BlockPos2 pos = new BlockPos2(x, y, z);
        TileEntity tileEntity = (TileEntity)this.tileEntities.get(pos);
        if(tileEntity == null) {
            int blockId = this.getBlockId(x, y, z);
            // When no entry exists and the block passes hasTileEntity, a tile entity is created
            // through the world, and the map is read again.
            if(blockId <= 0 || !Block.blocksList[blockId].hasTileEntity()) {
                return null;
            }

            if(tileEntity == null) {
                TileEntity created = ((TileEntityBlock)Block.blocksList[blockId]).createTileEntity(this.world);
                this.world.setTileEntity(this.xPos * 16 + x, y, this.zPos * 16 + z, created);
            }

            tileEntity = (TileEntity)this.tileEntities.get(pos);
        }

        if(tileEntity != null && tileEntity.isInvalid()) {
            this.tileEntities.remove(pos);
            return null;
        } else {
            return tileEntity;
        }
    }

    /**
     * The tile entity's world coordinates are converted to local ones before storing.
     */
    public void addTileEntity(TileEntity tileEntity) {
        this.addTileEntityAt(tileEntity.xCoord - this.xPos * 16, tileEntity.yCoord, tileEntity.zCoord - this.zPos * 16, tileEntity);
        if(this.tileEntitiesActive) {
            this.world.loadedTileEntityList.add(tileEntity);
        }

    }

    /**
     * The tile entity always receives the world and world coordinates, but it is stored only when
     * the block here is a TileEntityBlock.
     */
    public void addTileEntityAt(int x, int y, int z, TileEntity tileEntity) {
        BlockPos2 pos = new BlockPos2(x, y, z);
        tileEntity.setWorld(this.world);
        tileEntity.xCoord = this.xPos * 16 + x;
        tileEntity.yCoord = y;
        tileEntity.zCoord = this.zPos * 16 + z;
        if(this.getBlockId(x, y, z) != 0 && Block.blocksList[this.getBlockId(x, y, z)] instanceof TileEntityBlock) {
            tileEntity.validate();
            this.tileEntities.put(pos, tileEntity);
        }
    }

    /**
     * Has no effect while tileEntitiesActive is false, so an unloaded chunk keeps its tile
     * entities in the map.
     */
    public void removeTileEntity(int x, int y, int z) {
        BlockPos2 pos = new BlockPos2(x, y, z);
        if(this.tileEntitiesActive) {
            TileEntity tileEntity = (TileEntity)this.tileEntities.remove(pos);
            if(tileEntity != null) {
                tileEntity.invalidate();
            }
        }

    }

    /**
     * Called when the chunk becomes active: hands all tile entities and every entity band to the
     * world.
     */
    public void addTileEntities() {
        this.tileEntitiesActive = true;
        this.world.addTileEntities(this.tileEntities.values());
        List[] lists = this.entityLists;
        int count = lists.length;

        for(int i = 0; i < count; ++i) {
            List list = lists[i];
            this.world.addLoadedEntities(list);
        }

    }

    /**
     * The reverse of addTileEntities. Tile entities are only marked for despawn and stay in this
     * chunk's map.
     */
    public void removeTileEntities() {
        this.tileEntitiesActive = false;
        Iterator iterator = this.tileEntities.values().iterator();

        TileEntity tileEntity;
        while(iterator.hasNext()) {
            tileEntity = (TileEntity)iterator.next();
            this.world.markTileEntityForDespawn(tileEntity);
        }

        for(Object entry : this.entityLists) {
            List list = (List)entry;
            this.world.unloadEntities(list);
        }

    }

    public void markDirty() {
        this.modified = true;
    }

    /**
     * Collects entities other than excluded whose box intersects the given box, plus any
     * intersecting parts they return. Bands are widened by 2 blocks each way; for example, minY 30
     * and maxY 34 scan bands floor(28 / 16) = 1 through floor(36 / 16) = 2.
     */
    public void getCollidingEntities(Entity excluded, AxisAlignedBB box, List result) {
        int minIndex = MathHelper.floorDouble((box.minY - 2.0D) / 16.0D);
        int maxIndex = MathHelper.floorDouble((box.maxY + 2.0D) / 16.0D);
        if(minIndex < 0) {
            minIndex = 0;
        }

        if(maxIndex >= this.entityLists.length) {
            maxIndex = this.entityLists.length - 1;
        }

        for(int index = minIndex; index <= maxIndex; ++index) {
            List list = this.entityLists[index];
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Entity entity = (Entity)iterator.next();
                if(entity != excluded && entity.boundingBox.intersectsWith(box)) {
                    result.add(entity);
                    // Parts are tested only when their owning entity itself intersected the box.
                    Entity[] parts = entity.getParts();
                    if(parts != null) {
                        for(int i = 0; i < parts.length; ++i) {
                            entity = parts[i];
                            if(entity != excluded && entity.boundingBox.intersectsWith(box)) {
                                result.add(entity);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Same banded scan as getCollidingEntities, filtered by class instead of by exclusion. Both
     * bounds are clamped into 0..15 on both sides, so a box entirely above the chunk still scans
     * band 15.
     */
    public void getEntitiesOfClass(Class entityClass, AxisAlignedBB box, List result) {
        int minIndex = MathHelper.floorDouble((box.minY - 2.0D) / 16.0D);
        int maxIndex = MathHelper.floorDouble((box.maxY + 2.0D) / 16.0D);
        if(minIndex < 0) {
            minIndex = 0;
        } else if(minIndex >= this.entityLists.length) {
            minIndex = this.entityLists.length - 1;
        }

        if(maxIndex >= this.entityLists.length) {
            maxIndex = this.entityLists.length - 1;
        } else if(maxIndex < 0) {
            maxIndex = 0;
        }

        for(int index = minIndex; index <= maxIndex; ++index) {
            List list = this.entityLists[index];
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Entity entity = (Entity)iterator.next();
                if(entityClass.isAssignableFrom(entity.getClass()) && entity.boundingBox.intersectsWith(box)) {
                    result.add(entity);
                }
            }
        }

    }

    /**
     * With force, a loaded chunk saves whenever the world time differs from lastUpdateTime.
     * Without it, a loaded chunk saves once 600 ticks have passed since then. Otherwise the
     * modified flag decides.
     */
    public boolean shouldSave(boolean force) {
        if(force) {
            if(this.loaded && this.world.getWorldTime() != this.lastUpdateTime) {
                return true;
            }
        } else if(this.loaded && this.world.getWorldTime() >= this.lastUpdateTime + 600L) {
            return true;
        }

        return this.modified;
    }

    public Random getSeededRandom(long seed) {
        // The sum is XORed with seed as a whole, because + binds tighter than ^. The xPos products
        // and both zPos multiplications by int constants are done in int arithmetic before
        // widening, and changing that would change every sequence derived from a chunk.
        return new Random(this.world.getSeed() + (long)(this.xPos * this.xPos * 4987142) + (long)(this.xPos * 5947611) + (long)(this.zPos * this.zPos) * 4392871L + (long)(this.zPos * 389711) ^ seed);
    }

    public boolean isEmpty() {
        return false;
    }

    /**
     * Each of the four chunks that have this one as their +x, +z or +x+z neighbour is populated
     * when it and its three such neighbours are cached, with this chunk filling the (x, z) slot.
     * Chunks with lightingDisabled are skipped.
     */
    public void tryPopulate(ChunkSource cache, ChunkSource generator, int x, int z) {
        if(!this.lightingDisabled && cache.hasChunk(x + 1, z + 1) && cache.hasChunk(x, z + 1) && cache.hasChunk(x + 1, z)) {
            cache.populateChunk(generator, x, z);
        }

        if(cache.hasChunk(x - 1, z) && !cache.getChunk(x - 1, z).lightingDisabled && cache.hasChunk(x - 1, z + 1) && cache.hasChunk(x, z + 1) && cache.hasChunk(x - 1, z + 1)) {
            cache.populateChunk(generator, x - 1, z);
        }

        if(cache.hasChunk(x, z - 1) && !cache.getChunk(x, z - 1).lightingDisabled && cache.hasChunk(x + 1, z - 1) && cache.hasChunk(x + 1, z - 1) && cache.hasChunk(x + 1, z)) {
            cache.populateChunk(generator, x, z - 1);
        }

        if(cache.hasChunk(x - 1, z - 1) && !cache.getChunk(x - 1, z - 1).lightingDisabled && cache.hasChunk(x, z - 1) && cache.hasChunk(x - 1, z)) {
            cache.populateChunk(generator, x - 1, z - 1);
        }

    }

    /**
     * Returns one above the highest block whose material is opaque or liquid, or -1 when none is
     * found down to y = 1. The result is cached in heightMapCache until setBlockState writes near
     * it.
     */
    public int getHeight(int x, int z) {
        int column = x | z << 4;
        int height = this.heightMapCache[column];
        if(height == -999) {
            // For sections built in this class, the scan starts at the topmost y of the highest
            // present section; a top section at base 64 starts it at 79.
            int y = this.getTopFilledSegment() + 15;
            height = -1;

            while(y > 0 && height == -1) {
                int blockId = this.getBlockId(x, y, z);
                Material material = blockId == 0?Material.NONE_REPLACEABLE:Block.blocksList[blockId].blockMaterial;
                if(!material.isOpaque() && !material.isLiquid()) {
                    --y;
                } else {
                    height = y + 1;
                }
            }

            this.heightMapCache[column] = height;
        }

        return height;
    }

    /**
     * Gap rechecks queued by markForRecheck run only here, and only in providers with sunlight.
     */
    public void updateLighting() {
        if(this.needsGapCheck && !this.world.provider.noSunlight) {
            this.recheckLightGaps();
        }

    }

    public Chunk2 getChunkPos() {
        return new Chunk2(this.xPos, this.zPos);
    }

    /**
     * Checks y = minY, minY + 16 and so on up to maxY, after clamping to 0..255. It returns false
     * at the first checked section that exists and is not empty; 0..255 checks all sixteen
     * sections.
     */
    public boolean isRangeLoaded(int minY, int maxY) {
        if(minY < 0) {
            minY = 0;
        }

        if(maxY >= 256) {
            maxY = 255;
        }

        for(int y = minY; y <= maxY; y += 16) {
            ChunkSection section = this.sections[y >> 4];
            if(section != null && !section.isEmpty()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Replaces the section array as given; heightMap and light are not recomputed.
     */
    public void setSections(ChunkSection[] sections) {
        this.sections = sections;
    }

    /**
     * Reads data as consecutive blocks: block ids for every section in sectionMask, then metadata,
     * block-light and sky-light arrays for the same sections, then extension nibbles for sections
     * in extensionMask, then biome bytes if fullChunk. Each block is in ascending section order,
     * and offset carries the read position from one block to the next.
     */
    public void setData(byte[] data, int sectionMask, int extensionMask, boolean fullChunk) {
        int offset = 0;

        int i;
        for(i = 0; i < this.sections.length; ++i) {
            if((sectionMask & 1 << i) != 0) {
                if(this.sections[i] == null) {
                    this.sections[i] = new ChunkSection(i << 4);
                }

                byte[] blockIds = this.sections[i].getBlockIds();
                System.arraycopy(data, offset, blockIds, 0, blockIds.length);
                offset += blockIds.length;
            } else if(fullChunk && this.sections[i] != null) {
                this.sections[i] = null;
            }
        }

        for(i = 0; i < this.sections.length; ++i) {
            if((sectionMask & 1 << i) != 0 && this.sections[i] != null) {
                NibbleArray metadata = this.sections[i].getMetadataArray();
                System.arraycopy(data, offset, metadata.data, 0, metadata.data.length);
                offset += metadata.data.length;
            }
        }

        for(i = 0; i < this.sections.length; ++i) {
            if((sectionMask & 1 << i) != 0 && this.sections[i] != null) {
                NibbleArray blockLight = this.sections[i].getBlockLightArray();
                System.arraycopy(data, offset, blockLight.data, 0, blockLight.data.length);
                offset += blockLight.data.length;
            }
        }

        for(i = 0; i < this.sections.length; ++i) {
            if((sectionMask & 1 << i) != 0 && this.sections[i] != null) {
                NibbleArray skyLight = this.sections[i].getSkyLightArray();
                System.arraycopy(data, offset, skyLight.data, 0, skyLight.data.length);
                offset += skyLight.data.length;
            }
        }

        for(i = 0; i < this.sections.length; ++i) {
            if((extensionMask & 1 << i) != 0) {
                if(this.sections[i] == null) {
                    // An extension for an absent section is skipped by its 2048-byte length so
                    // later fields stay aligned.
                    offset += 2048;
                } else {
                    NibbleArray extension = this.sections[i].getBlockIdExtension();
                    if(extension == null) {
                        extension = this.sections[i].createBlockIdExtension();
                    }

                    System.arraycopy(data, offset, extension.data, 0, extension.data.length);
                    offset += extension.data.length;
                }
            } else if(fullChunk && this.sections[i] != null && this.sections[i].getBlockIdExtension() != null) {
                this.sections[i].clearExtension();
            }
        }

        if(fullChunk) {
            System.arraycopy(data, offset, this.biomes, 0, this.biomes.length);
            offset += this.biomes.length;
        }

        // recount runs after all arrays are filled, so it sees the final block ids and extensions.
        for(i = 0; i < this.sections.length; ++i) {
            if(this.sections[i] != null && (sectionMask & 1 << i) != 0) {
                this.sections[i].recount();
            }
        }

        // The height map is rebuilt from the new blocks without relighting, and then each tile
        // entity refreshes its cached block data.
        this.recalcHeightmap();
        Iterator iterator = this.tileEntities.values().iterator();

        while(iterator.hasNext()) {
            TileEntity tileEntity = (TileEntity)iterator.next();
            tileEntity.updateContainingBlockInfo();
        }

    }

    /**
     * Biome byte 255 means not fetched yet; the provider is asked once and the id is cached. Ids
     * with no entry in biomeList resolve to defaultBiome.
     */
    public Biome2 getBiome(int x, int z, BiomeSource provider) {
        int biomeId = this.biomes[z << 4 | x] & 255;
        if(biomeId == 255) {
            Biome2 biome = provider.getBiome(this.xPos * 16 + x, this.zPos * 16 + z);
            biomeId = biome.biomeId;
            this.biomes[z << 4 | x] = (byte)(biomeId & 255);
        }

        return Biome2.biomeList[biomeId] == null?Biome2.defaultBiome:Biome2.biomeList[biomeId];
    }

    public byte[] getBiomeArray() {
        return this.biomes;
    }

    public void setBiomeArray(byte[] biomes) {
        this.biomes = biomes;
    }

    /**
     * Starts a batched relight that updateLightBatch then advances over later calls.
     */
    public void resetLightIndex() {
        this.lightIndex = 0;
    }

    /**
     * Each call handles up to 8 of 4096 slots, where each slot is one 16-block vertical slice of
     * one column. For example, index 1000 gives section 1000 % 16 = 8, x = 62 % 16 = 14 and z = 3.
     */
    public void updateLightBatch() {
        for(int step = 0; step < 8; ++step) {
            if(this.lightIndex >= 4096) {
                return;
            }

            int sectionIndex = this.lightIndex % 16;
            int x = this.lightIndex / 16 % 16;
            int z = this.lightIndex / 256;
            ++this.lightIndex;
            int worldX = (this.xPos << 4) + x;
            int worldZ = (this.zPos << 4) + z;

            for(int localY = 0; localY < 16; ++localY) {
                int y = (sectionIndex << 4) + localY;
                // In an absent section only slice positions on the section's boundary (local y 0
                // or 15, or x or z at 0 or 15) are visited; in a present section only id-0 blocks
                // are. Light-emitting neighbours of each visited block are updated first, then the
                // block itself.
                if(this.sections[sectionIndex] == null && (localY == 0 || localY == 15 || x == 0 || x == 15 || z == 0 || z == 15) || this.sections[sectionIndex] != null && this.sections[sectionIndex].getBlockId(x, localY, z) == 0) {
                    if(Block.lightValueList[this.world.getBlockId(worldX, y - 1, worldZ)] > 0) {
                        this.world.updateAllLightTypes(worldX, y - 1, worldZ);
                    }

                    if(Block.lightValueList[this.world.getBlockId(worldX, y + 1, worldZ)] > 0) {
                        this.world.updateAllLightTypes(worldX, y + 1, worldZ);
                    }

                    if(Block.lightValueList[this.world.getBlockId(worldX - 1, y, worldZ)] > 0) {
                        this.world.updateAllLightTypes(worldX - 1, y, worldZ);
                    }

                    if(Block.lightValueList[this.world.getBlockId(worldX + 1, y, worldZ)] > 0) {
                        this.world.updateAllLightTypes(worldX + 1, y, worldZ);
                    }

                    if(Block.lightValueList[this.world.getBlockId(worldX, y, worldZ - 1)] > 0) {
                        this.world.updateAllLightTypes(worldX, y, worldZ - 1);
                    }

                    if(Block.lightValueList[this.world.getBlockId(worldX, y, worldZ + 1)] > 0) {
                        this.world.updateAllLightTypes(worldX, y, worldZ + 1);
                    }

                    this.world.updateAllLightTypes(worldX, y, worldZ);
                }
            }
        }

    }

}
