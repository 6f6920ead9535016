// Stand-in for the game's flat-world chunk generator (host, not part of this project).
package unnamed;

public class FlatChunkGenerator extends DefaultChunkGenerator {

    public FlatChunkGenerator(World world, long seed, boolean mapFeatures) {
        super(world, seed, mapFeatures);
    }
}
