/*
 * A world built from fixed default settings: a constant seed taken from a string's hashCode,
 * ClickType.SURVIVAL, WorldType.DEFAULT and a bonus chest.
 */
package unnamed;

import server.MinecraftServer;

public class SeededWorldType extends WorldServer {

    private static final long SEED = "North Carolina".hashCode();
    public static final WorldSettings DEFAULT_SETTINGS = new WorldSettings(SeededWorldType.SEED, ClickType.SURVIVAL, true, false, WorldType.DEFAULT).enableBonusChest();

    public SeededWorldType(MinecraftServer server, WorldStorage storage, String name, int dimension, Profiler profiler) {
        super(server, storage, name, dimension, DEFAULT_SETTINGS, profiler);
    }
}
