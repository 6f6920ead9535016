// Stand-in for the game's saved world information (host, not part of this project).
package unnamed;

public class WorldInfo {
    private NBTTagCompound tag;
    private NBTTagCompound playerTag;
    private long lastModified;
    private int version;
    private int dataVersion;
    private int difficulty;
    private long time;
    private long sizeOnDisk;
    private int spawnX;
    private int spawnY;
    private int spawnZ;
    private String levelName;
    private long lastPlayed;
    public boolean hardcore;
    private boolean raining;
    private int rainTime;
    private boolean thundering;
    private boolean mapFeatures;
    private ClickType gameType = ClickType.SURVIVAL;
    private WorldType gameRules;
    private boolean initialized;
    private boolean loaded;
    private long seed;
    private boolean commandsAllowed;
    public boolean isDirty;

    public WorldInfo() {
    }

    /**
     * Only keeps the tag, so seed, spawn, time, weather and the other fields stay zero, false or
     * null. The game's world info reads those values out of the tag.
     */
    public WorldInfo(NBTTagCompound tag) {
        this.tag = tag;
    }

    public NBTTagCompound getTag() { return this.tag; }
    public NBTTagCompound mergeTag(NBTTagCompound tag) { return this.tag; }
    public long getLastModified() { return this.lastModified; }
    public int getVersion() { return this.version; }
    public int getDataVersion() { return this.dataVersion; }
    public int getDifficulty() { return this.difficulty; }
    public long getTime() { return this.time; }
    public long getSizeOnDisk() { return this.sizeOnDisk; }
    public NBTTagCompound getPlayerTag() { return this.playerTag; }
    public int getSpawnX() { return this.spawnX; }
    public String getLevelName() { return this.levelName; }
    public int getSpawnY() { return this.spawnY; }
    public long getLastPlayed() { return this.lastPlayed; }
    public boolean isHardcore() { return this.hardcore; }
    public int getSpawnZ() { return this.spawnZ; }
    public boolean isRaining() { return this.raining; }
    public int getRainTime() { return this.rainTime; }
    public ClickType getGameTypeEnum() { return this.gameType; }
    public void setSpawnY(int y) { this.spawnY = y; }
    public void setSpawnZ(int z) { this.spawnZ = z; }
    public void setTime(int time) { this.time = time; }
    public void setLastPlayed(long lastPlayed) { this.lastPlayed = lastPlayed; }
    public void setSpawn(int x, int y, int z) { this.spawnX = x; this.spawnY = y; this.spawnZ = z; }
    public void setLevelName(String name) { this.levelName = name; }
    public void setGameMode(int mode) { this.gameType = ClickType.getById(mode); }
    public void setHardcore(boolean hardcore) { this.hardcore = hardcore; }
    public void setRainTime(int time) { this.rainTime = time; }
    public void setRaining(boolean raining) { this.raining = raining; }
    public void setDifficulty(int difficulty) { this.difficulty = difficulty; }
    public boolean isThundering() { return this.thundering; }
    public boolean isMapFeatures() { return this.mapFeatures; }
    public WorldType getGameRules() { return this.gameRules; }
    public void setGameRules(WorldType type) { this.gameRules = type; }
    public boolean isInitialized() { return this.initialized; }
    public boolean isLoaded() { return this.loaded; }
    public void setInitialized(boolean initialized) { this.initialized = initialized; }

    public long getSeed() { return this.seed; }
    public ClickType getGameType() { return this.gameType; }
    public boolean isMapFeaturesEnabled() { return this.mapFeatures; }
    public boolean isHardcoreModeEnabled() { return this.hardcore; }
    public WorldType getTerrainType() { return this.gameRules; }
    public WorldType getWorldType() { return this.gameRules; }
    public boolean areCommandsAllowed() { return this.commandsAllowed; }
    public String getWorldName() { return this.levelName; }
    public void setThundering(boolean thundering) { this.thundering = thundering; }
}
