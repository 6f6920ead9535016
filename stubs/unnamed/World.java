// Stand-in for the game's world (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

public class World implements IBlockAccess {
    public Random rand = new Random();
    public boolean isRemote;

    public Biome provider;
    public WorldInfo worldInfo = new WorldInfo();
    public ChunkSource chunkProvider;
    public Profiler profiler = new Profiler();
    public List loadedEntityList = new ArrayList();
    public List playerEntities = new ArrayList();
    public List loadedTileEntityList = new ArrayList();
    public int difficulty;
    public int skylightSubtracted;
    public boolean editingBlocks;
    public boolean captureBlocks;
    public boolean capturingUpdates;
    public boolean suppressUpdates;
    public boolean restoringBlocks;
    public boolean immediateUpdates;
    public GameRules gameRules = new GameRules();
    public UpdateFlags updateFlags = new UpdateFlags();

    // Block access

    public int getBlockId(int x, int y, int z) {
        // Every block query in this stub returns a fixed 0, false or null, so every position reads
        // as air and as not loaded, unlike the game's world, which answers from the blocks it has
        // stored.
        return 0;
    }

    public int getBlockMetadata(int x, int y, int z) {
        return 0;
    }

    public int getBlockData(int x, int y, int z) {
        return 0;
    }

    public Material getBlockMaterial(int x, int y, int z) {
        return Material.NONE_REPLACEABLE;
    }

    public Material getMaterial(int x, int y, int z) {
        return this.getBlockMaterial(x, y, z);
    }

    public TileEntity getTileEntity(int x, int y, int z) {
        return null;
    }

    public TileEntity getBlockTileEntity(int x, int y, int z) {
        return this.getTileEntity(x, y, z);
    }

    public TileEntity getBlockEntity(int x, int y, int z) {
        return this.getTileEntity(x, y, z);
    }

    public int getCombinedLight(int x, int y, int z, int lightValue) {
        return 0;
    }

    public float getLightValue(int x, int y, int z, int lightValue) {
        return 0.0F;
    }

    public float getBrightness(int x, int y, int z) {
        return 0.0F;
    }

    public float getLightBrightness(int x, int y, int z) {
        return 0.0F;
    }

    public boolean isAirBlock(int x, int y, int z) {
        return this.getBlockId(x, y, z) == 0;
    }

    public boolean isAir(int x, int y, int z) {
        return this.isAirBlock(x, y, z);
    }

    public boolean isBlockNormalCube(int x, int y, int z) {
        return false;
    }

    public boolean isSolidBlock(int x, int y, int z) {
        Block block = Block.blocksList[this.getBlockId(x, y, z)];
        return block != null && block.blockMaterial.isOpaque() && block.isVisible();
    }

    public boolean isBlockSolid(int x, int y, int z) {
        return false;
    }

    public boolean isBlockSolid(int x, int y, int z, boolean defaultValue) {
        return defaultValue;
    }

    public boolean isSolidAt(int x, int y, int z) {
        return false;
    }

    public boolean isSolid(int x, int y, int z) {
        return false;
    }

    public boolean isSolidBelow(int x, int y, int z) {
        return false;
    }

    public boolean isTopSolid(int x, int y, int z) {
        return false;
    }

    public boolean hasSolidTopAt(int x, int y, int z) {
        return false;
    }

    public boolean doesBlockHaveSolidTopSurface(int x, int y, int z) {
        return false;
    }

    public boolean isBlockOccupied(int x, int y, int z) {
        return false;
    }

    public boolean isObstructed(int x, int y, int z) {
        return false;
    }

    public boolean isBlockFlammable(int x, int y, int z) {
        return false;
    }

    public boolean isWetAt(int x, int y, int z) {
        return false;
    }

    public boolean isRainingAt(int x, int y, int z) {
        return false;
    }

    public boolean canSnowAt(int x, int y, int z) {
        return false;
    }

    public boolean canSeeSky(int x, int y, int z) {
        return false;
    }

    public boolean blockExists(int x, int y, int z) {
        return false;
    }

    public boolean isAreaLoaded(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        return false;
    }

    public boolean isAreaLoaded(int x, int y, int z, int range) {
        return false;
    }

    public boolean checkChunksExist(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        return false;
    }

    public float getBlockMaxY(int x, int y, int z) {
        return 0.0F;
    }

    public Biome2 getBiome(int x, int z) {
        return null;
    }

    public Biome2 getBiomeGenForCoords(int x, int z) {
        return this.getBiome(x, z);
    }

    public BiomeSource getBiomeSource() {
        return null;
    }

    public int getHeight() {
        return 0;
    }

    public int getHeightValue(int x, int z) {
        return 0;
    }

    public int getTopSolidOrLiquidBlock(int x, int z) {
        return 0;
    }

    public int getTopSolidY(int x, int z) {
        return 0;
    }

    public int getTopBlockId(int x, int z) {
        return 0;
    }

    public Chunk getChunkFromChunkCoords(int chunkX, int chunkZ) {
        return null;
    }

    public Chunk getChunkFromBlockCoords(int x, int z) {
        return null;
    }

    // Block changes

    public boolean setBlock(int x, int y, int z, int blockId) {
        return false;
    }

    public boolean setBlock(int x, int y, int z, int blockId, int metadata) {
        return false;
    }

    public void setBlockId(int x, int y, int z, int blockId) {
    }

    public void setBlockIdNoNotify(int x, int y, int z, int blockId) {
    }

    public void setBlockIdWithNotify(int x, int y, int z, int blockId) {
    }

    public void setBlockWithNotify(int x, int y, int z, int blockId) {
    }

    public void setBlockWithoutNotify(int x, int y, int z, int blockId, int metadata) {
    }

    public void setBlockAndMetadata(int x, int y, int z, int blockId, int metadata) {
    }

    public void setBlockAndMetadataNoNotify(int x, int y, int z, int blockId, int metadata) {
    }

    public void setBlockAndMetadataWithNotify(int x, int y, int z, int blockId, int metadata) {
    }

    public void placeBlock(int x, int y, int z, int blockId, int metadata) {
    }

    public void setBlockToAir(int x, int y, int z, int flags) {
    }

    public void setBlockMetadata(int x, int y, int z, int metadata) {
    }

    public void setBlockMetadataWithNotify(int x, int y, int z, int metadata) {
    }

    public void setBlockMetadataNoUpdate(int x, int y, int z, int metadata) {
    }

    public void setMetadata(int x, int y, int z, int metadata) {
    }

    public void setTileEntity(int x, int y, int z, TileEntity tileEntity) {
    }

    public void setBlockTileEntity(int x, int y, int z, TileEntity tileEntity) {
        this.setTileEntity(x, y, z, tileEntity);
    }

    public void removeTileEntity(int x, int y, int z) {
    }

    public void addTileEntities(Collection tileEntities) {
        this.loadedTileEntityList.addAll(tileEntities);
    }

    public void markTileEntityForDespawn(TileEntity tileEntity) {
    }

    public boolean canPlaceBlock(int blockId, int x, int y, int z, boolean ignoreEntities, int side, Entity placer) {
        return false;
    }

    public boolean isBlockEditable(EntityPlayer player, int x, int y, int z) {
        return false;
    }

    public boolean canMineBlock(EntityPlayer player, int x, int y, int z) {
        return false;
    }

    // Updates and redstone

    public void notifyBlocksOfNeighborChange(int x, int y, int z, int blockId) {
    }

    public void notifyNeighborsOfBlock(int x, int y, int z, int blockId) {
    }

    public void notifyNeighborsOfChange(int x, int y, int z, int blockId) {
    }

    public void notifyNeighbors(int x, int y, int z, int blockId) {
    }

    public void notifyBlockOfNeighborChange(int x, int y, int z, int blockId) {
    }

    public void scheduleBlockUpdate(int x, int y, int z, int blockId, int delay) {
    }

    public void addBlockEvent(int x, int y, int z, int blockId, int eventId, int eventParam) {
    }

    public void markBlockNeedsUpdate(int x, int y, int z) {
    }

    public void markBlockRangeForRenderUpdate(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
    }

    public void markBlocksDirtyVertical(int x, int z, int minY, int maxY) {
    }

    public boolean isProvidingPower(int x, int y, int z, boolean strong) {
        return false;
    }

    public boolean isBlockProvidingPower(int x, int y, int z, int side) {
        return false;
    }

    public boolean isSidePowered(int x, int y, int z, int side) {
        return false;
    }

    public boolean isBlockIndirectlyPowered(int x, int y, int z) {
        return false;
    }

    public boolean isBlockPowered(int x, int y, int z) {
        return false;
    }

    public boolean isFireTickEnabled() {
        return false;
    }

    // Light

    public int getLightLevel(int x, int y, int z) {
        return 0;
    }

    public int getBlockLightValue(int x, int y, int z) {
        return 0;
    }

    public int getLightValue(LightType type, int x, int y, int z) {
        return 0;
    }

    public int getLightFor(LightType type, int x, int y, int z) {
        return 0;
    }

    public int getSavedLightValue(LightType type, int x, int y, int z) {
        return 0;
    }

    public int getLightBrightnessForSkyBlocks(int x, int y, int z, int lightValue) {
        return 0;
    }

    public void updateAllLightTypes(int x, int y, int z) {
    }

    public void updateLightByType(LightType type, int x, int y, int z) {
    }

    // Entities

    public boolean spawnEntityInWorld(Entity entity) {
        this.loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer) {
            this.playerEntities.add(entity);
        }
        entity.onEntityAdded();
        return true;
    }

    public boolean spawnEntity(Entity entity) {
        return this.spawnEntityInWorld(entity);
    }

    public void addLoadedEntities(List entities) {
        this.loadedEntityList.addAll(entities);
    }

    public void unloadEntities(List entities) {
        this.loadedEntityList.removeAll(entities);
    }

    public List getEntitiesWithinAABB(Class entityClass, AxisAlignedBB box) {
        return new ArrayList();
    }

    public EntityPlayer getClosestPlayerToEntity(Entity entity, double distance) {
        return null;
    }

    public EntityPlayer getClosestPlayer(Entity entity, double distance) {
        return null;
    }

    public EntityPlayer findClosestPlayer(Entity entity, double distance) {
        return null;
    }

    public void setEntityState(Entity entity, byte state) {
    }

    public Explosion createExplosion(Entity entity, double x, double y, double z, float strength) {
        return null;
    }

    public float getBlockDensity(Vec3 vec, AxisAlignedBB box) {
        return 0.0F;
    }

    public Path getPathToEntity(Entity entity, Entity target, float distance, boolean canFloat, boolean canOpenDoors, boolean canBreakDoors, boolean avoidSun) {
        return null;
    }

    public Path getPathToXYZ(Entity entity, int x, int y, int z, float distance, boolean canFloat, boolean canOpenDoors, boolean canBreakDoors, boolean avoidSun) {
        return null;
    }

    public MovingObjectPosition rayTraceBlocks(Vec3 start, Vec3 end, boolean hitLiquids) {
        return null;
    }

    public MovingObjectPosition rayTraceBlocks(Vec3 start, Vec3 end, boolean hitLiquids, boolean ignoreBlocksWithoutBoundingBox) {
        return null;
    }

    // Sounds and particles

    public void spawnParticle(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
    }

    public void playSoundEffect(double x, double y, double z, String name, float volume, float pitch) {
    }

    public void playSound(double x, double y, double z, String name, float volume, float pitch) {
    }

    public void playAuxSFX(int eventId, int x, int y, int z, int data) {
    }

    public void playAuxSFX(EntityPlayer player, int eventId, int x, int y, int z, int data) {
    }

    public void playAuxiliarySound(EntityPlayer player, int eventId, int x, int y, int z, int data) {
    }

    public void playEvent(int eventId, int x, int y, int z, int data) {
    }

    public void destroyBlockPartially(int entityId, int x, int y, int z, int progress) {
    }

    // World state

    public WorldInfo getWorldInfo() {
        return this.worldInfo;
    }

    public long getSeed() {
        return 0L;
    }

    public long getWorldTime() {
        return 0L;
    }

    public float getTimeFraction(float partialTicks) {
        return 0.0F;
    }

    public float getCelestialAngle(float partialTicks) {
        return 0.0F;
    }

    public boolean isDaytime() {
        return false;
    }

    public boolean isDay() {
        return false;
    }

    public boolean isRaining() {
        return false;
    }

    public BlockPos getSpawnPoint() {
        return null;
    }

    public WorldSettings getWorldSettings() {
        return null;
    }

    public BlockPos2 findClosestStructure(String name, int x, int y, int z) {
        return null;
    }

    public int getUniqueDataId(String key) {
        return 0;
    }

    public WorldSavedData loadItemData(Class dataClass, String key) {
        return null;
    }

    public void setItemData(String key, WorldSavedData data) {
    }

    public boolean setBlock(int x, int y, int z, int blockId, int metadata, UpdateFlags flags) {
        return this.setBlock(x, y, z, blockId, metadata);
    }

    public void setBlockAndMetadataNotify(int x, int y, int z, int blockId, int metadata, boolean notify) {
    }

    public int getLightValue(int x, int y, int z) {
        return 0;
    }

    public void setTileEntity(TileEntity tileEntity, int x, int y, int z) {
    }

    public List getEntitiesWithinAABB(Entity excluded, AxisAlignedBB box) {
        return new ArrayList();
    }

    public List getEntitiesWithinAABBExcludingEntity(Entity excluded, AxisAlignedBB box) {
        return new ArrayList();
    }

    public VillageCollection villageCollection = new VillageCollection();

    /**
     * The coordinates and salt are ignored in this stub, which returns the world's shared Random,
     * unlike the game's world, which gives a Random seeded from those arguments so that the same
     * position always yields the same sequence.
     */
    public Random getSeededRandom(int x, int z, int salt) {
        return this.rand;
    }

    public void playSoundAtEntity(Entity entity, String name, float volume, float pitch) {
    }

    public List getEntitiesOfClass(Class entityClass, AxisAlignedBB box) {
        return new ArrayList();
    }

    public Entity getNearestEntityOfClass(Class entityClass, AxisAlignedBB box, Entity entity) {
        return null;
    }

    public Entity findNearestEntity(Class entityClass, AxisAlignedBB box, Entity entity) {
        return this.getNearestEntityOfClass(entityClass, box, entity);
    }

    public boolean isBlockLoaded(int x, int y, int z) {
        return false;
    }

    public void removeSleepingPlayer(EntityPlayer player) {
    }

    public boolean isMaterialInBB(AxisAlignedBB box, Material material, Entity entity) {
        return false;
    }

    public EntityPlayer getClosestPlayer(double x, double y, double z, double distance) {
        return null;
    }
}
