// Stand-in for the game's server-side world (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import server.MinecraftServer;

public class WorldServer extends World {
    public MinecraftServer server;
    public MapStorage mapStorage;

    /**
     * Keeps only the server and ignores storage, name, dimension, settings and profiler, so
     * chunkCache, mapStorage, the entity tracker and the player map stay null. The game's server
     * world sets these up from the arguments.
     */
    public WorldServer(MinecraftServer server, WorldStorage storage, String name, int dimension, WorldSettings settings, Profiler profiler) {
        this.server = server;
    }

    protected void saveLevel() {
    }

    public boolean savingDisabled;
    public boolean forceChunkLoad;
    public ServerChunkCache chunkCache;
    private EntityTracker entityTracker;
    private PlayerChunkMap playerManager;

    public EntityTracker getEntityTracker() {
        return this.entityTracker;
    }

    public PlayerChunkMap getPlayerManager() {
        return this.playerManager;
    }

    public MinecraftServer getServer() {
        return this.server;
    }

    public Chunk getChunkAt(int chunkX, int chunkZ) {
        return this.getChunkFromChunkCoords(chunkX, chunkZ);
    }

    public boolean hasBlockEntity(int x, int y, int z) {
        return this.getTileEntity(x, y, z) != null;
    }

    /**
     * Always returns an empty list here, whereas the game's server world returns the block
     * entities inside the box.
     */
    public List getTileEntitiesInArea(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        return new ArrayList();
    }

    public List getBlockEntitiesInArea(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        return this.getTileEntitiesInArea(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public void addWorldListener(WorldListener listener) {
    }

    /**
     * Always 0 here, whereas the game counts the loaded entities of that class.
     */
    public int countEntities(Class entityClass) {
        return 0;
    }

    public EntityEntry getSpawnListEntryAt(SpawnCategory category, int x, int y, int z) {
        return null;
    }

    public void toggleRain() {
    }

    public BlockPos getEntryPoint() {
        return null;
    }
}
