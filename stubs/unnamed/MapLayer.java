// Stand-in for the game's biome map layer base (host, not part of this project).
package unnamed;

public abstract class MapLayer {
    protected MapLayer parent;
    protected long seed;

    public MapLayer(long seed) {
        this.seed = seed;
    }

    public static MapLayer[] initializeLayers(long seed, WorldType worldType) {
        return new MapLayer[2];
    }

    public abstract int[] getInts(int x, int z, int width, int depth);

    protected void initChunkSeed(long x, long z) {
    }

    /**
     * Always 0 here, while the game's layer draws a seeded pseudo-random value below bound.
     */
    protected int nextInt(int bound) {
        return 0;
    }
}
