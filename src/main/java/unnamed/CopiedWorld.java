/*
 * A world that shares another world's map storage, wraps that world's info in a
 * DelegatingWorldInfo, and skips saving its level.
 */
package unnamed;

import server.MinecraftServer;

public class CopiedWorld extends WorldServer {

    public CopiedWorld(MinecraftServer server, WorldStorage storage, String name, int dimension, WorldSettings settings, WorldServer world, Profiler profiler) {
        super(server, storage, name, dimension, settings, profiler);
        mapStorage = world.mapStorage;
        worldInfo = new DelegatingWorldInfo(world.getWorldInfo());
    }

    // Saving is skipped for this world
    @Override
    protected void saveLevel() {
    }
}
