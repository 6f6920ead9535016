package unnamed;

import java.util.Random;

/**
 * Configures a Biome2 with dense grass and flowers, an extra creature entry and an extra monster
 * entry, and its own tree and flower choices. decorate runs the parent's decoration and then adds
 * vine placement attempts.
 */
public class ForestBiome2 extends Biome2 {

    public ForestBiome2(int id) {
        super(id);
        decorator.grassCount = 50;
        decorator.flowerCount = 25;
        decorator.tallGrassCount = 4;
        spawnableCreatureList.add(new EntityEntry(AgeableMob.class, 2, 1, 1));
        spawnableMonsterList.add(new EntityEntry(Monster.class, 10, 4, 4));
    }

    @Override
    public Feature getRandomGrassFeature(Random random) {
        // Each later test runs only when the earlier ones fail. So per call the odds are
        // bigTreeFeature 1/10, TreeTopFeature 9/20, BigTreeFeature2 3/20 and BigTreeGenerator
        // 3/10.
        if (random.nextInt(10) == 0) {
            return bigTreeFeature;
        }
        if (random.nextInt(2) == 0) {
            return new TreeTopFeature(3, 0);
        }
        if (random.nextInt(3) == 0) {
            return new BigTreeFeature2(false, 10 + random.nextInt(20), 3, 3);
        }
        return new BigTreeGenerator(false, 4 + random.nextInt(7), 3, 3, true);
    }

    @Override
    public Feature getRandomFlowerFeature(Random random) {
        // One call in four passes 2 instead of 1 to FlowerGenerator.
        if (random.nextInt(4) == 0) {
            return new FlowerGenerator(Block.flowerBlock.blockIdConst, 2);
        }
        return new FlowerGenerator(Block.flowerBlock.blockIdConst, 1);
    }

    @Override
    public void decorate(World world, Random random, int i, int j) {
        // The parent's decoration finishes before any of the 50 vine attempts.
        super.decorate(world, random, i, j);
        VineGenerator vineGen = new VineGenerator();
        for (int attempt = 0; attempt < 50; attempt++) {
            // Each attempt picks x and z 8 to 23 blocks past i and j, always at y 64, and leaves
            // placement to VineGenerator.place.
            int x = i + random.nextInt(16) + 8;
            int y = 64;
            int z = j + random.nextInt(16) + 8;
            vineGen.place(world, random, x, y, z);
        }
    }
}
