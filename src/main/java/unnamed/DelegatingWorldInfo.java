/*
 * Wraps another WorldInfo and answers every read by calling that wrapped object at the moment of
 * the call, so changes made to it elsewhere show up here at once. Each setter declared in this
 * class has an empty body, so writes through this object change neither it nor the wrapped one.
 * Only mergeTag passes data inward.
 */
package unnamed;

// Read-only view: getters delegate, setters are ignored
public class DelegatingWorldInfo extends WorldInfo {
    /**
     * Fixed at construction and never null-checked, so a null argument fails only at the first
     * getter call, with a NullPointerException.
     */
    private final WorldInfo delegate;

    public DelegatingWorldInfo(WorldInfo delegate) {
        this.delegate = delegate;
    }

    public NBTTagCompound getTag() {
        return this.delegate.getTag();
    }

    /**
     * Unlike the setters, this is forwarded, so whatever mergeTag does to the wrapped object's
     * state is not blocked here.
     */
    public NBTTagCompound mergeTag(NBTTagCompound tag) {
        return this.delegate.mergeTag(tag);
    }

    public long getLastModified() {
        return this.delegate.getLastModified();
    }

    public int getVersion() {
        return this.delegate.getVersion();
    }

    public int getDataVersion() {
        return this.delegate.getDataVersion();
    }

    public int getDifficulty() {
        return this.delegate.getDifficulty();
    }

    public long getTime() {
        return this.delegate.getTime();
    }

    public long getSizeOnDisk() {
        return this.delegate.getSizeOnDisk();
    }

    public NBTTagCompound getPlayerTag() {
        return this.delegate.getPlayerTag();
    }

    public int getSpawnX() {
        return this.delegate.getSpawnX();
    }

    public String getLevelName() {
        return this.delegate.getLevelName();
    }

    public int getSpawnY() {
        return this.delegate.getSpawnY();
    }

    public long getLastPlayed() {
        return this.delegate.getLastPlayed();
    }

    public boolean isHardcore() {
        return this.delegate.isHardcore();
    }

    public int getSpawnZ() {
        return this.delegate.getSpawnZ();
    }

    public boolean isRaining() {
        return this.delegate.isRaining();
    }

    public int getRainTime() {
        return this.delegate.getRainTime();
    }

    public ClickType getGameTypeEnum() {
        return this.delegate.getGameTypeEnum();
    }

    /**
     * This setter and the ones after it up to setDifficulty discard their arguments; later getters
     * still report the wrapped object's values.
     */
    public void setSpawnY(int y) {
    }

    public void setSpawnZ(int z) {
    }

    public void setTime(int time) {
    }

    public void setLastPlayed(long lastPlayed) {
    }

    public void setSpawn(int x, int y, int z) {
    }

    public void setLevelName(String name) {
    }

    public void setGameMode(int mode) {
    }

    public void setHardcore(boolean hardcore) {
    }

    public void setRainTime(int time) {
    }

    public void setRaining(boolean raining) {
    }

    public void setDifficulty(int difficulty) {
    }

    public boolean isThundering() {
        return this.delegate.isThundering();
    }

    public boolean isMapFeatures() {
        return this.delegate.isMapFeatures();
    }

    public WorldType getGameRules() {
        return this.delegate.getGameRules();
    }

    /**
     * Ignored like the other setters, so getGameRules keeps returning the wrapped object's value.
     */
    public void setGameRules(WorldType type) {
    }

    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }

    public boolean isLoaded() {
        return this.delegate.isLoaded();
    }

    /**
     * Also ignored, so isInitialized always reflects the wrapped object and cannot be flipped
     * through this view.
     */
    public void setInitialized(boolean initialized) {
    }
}
