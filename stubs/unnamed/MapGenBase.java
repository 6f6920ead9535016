// Stand-in for the game's map generator base of carvers and structures (host, not part of this project).
package unnamed;

import java.util.Random;

public abstract class MapGenBase {
    protected int range;
    protected Random rand = new Random();
    protected World world;

    protected void generateChunk(World world, int x, int z, int chunkX, int chunkZ, byte[] blocks) {
    }
}
