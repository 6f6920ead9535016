// Stand-in for the game's chunk generator that the nether provider builds (host, not part of this project).
package unnamed;

public class OverworldChunkGenerator extends DefaultChunkGenerator {

    public OverworldChunkGenerator(World world, long seed) {
        super(world, seed, false);
    }
}
