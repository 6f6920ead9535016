/*
 * Biome with no creature spawns and sand as both top and filler block. It sets a negative grass
 * count and fixed counts of dead bushes, reeds and cacti.
 */
package unnamed;

import java.util.Random;

public class MushroomBiome extends Biome2 {
    public MushroomBiome(int id) {
        super(id);
        this.spawnableCreatureList.clear();
        this.topBlock = (byte)Block.sand.blockIdConst;
        this.fillerBlock = (byte)Block.sand.blockIdConst;
        this.decorator.grassCount = -999;
        this.decorator.deadBushCount = 2;
        this.decorator.reedCount = 50;
        this.decorator.cactusCount = 10;
    }

    @Override
    public void decorate(World world, Random random, int chunkX, int chunkZ) {
        super.decorate(world, random, chunkX, chunkZ);
        // One call in a thousand adds a DesertWellFeature at a column 8 to 23 blocks from the
        // chunk origin, one block above the height value.
        if(random.nextInt(1000) == 0) {
            int x = chunkX + random.nextInt(16) + 8;
            int z = chunkZ + random.nextInt(16) + 8;
            DesertWellFeature well = new DesertWellFeature();
            well.place(world, random, x, world.getHeightValue(x, z) + 1, z);
        }

    }
}
