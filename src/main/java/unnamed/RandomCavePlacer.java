/*
 * Starts a SimpleLayoutStart with chance 1/100, then only if nextInt(80) is below the chunk's
 * larger absolute coordinate, so never at chunk 0,0.
 */
package unnamed;

public class RandomCavePlacer extends MapGenStructure {
    @Override
    protected boolean canStartAt(int chunkX, int chunkZ) {
        return this.rand.nextInt(100) == 0
                && this.rand.nextInt(80) < Math.max(Math.abs(chunkX), Math.abs(chunkZ));
    }

    @Override
    protected StructureStart createStart(int chunkX, int chunkZ) {
        return new SimpleLayoutStart(this.world, this.rand, chunkX, chunkZ);
    }
}
