/*
 * Biome that adds wolves to its creature spawns and sets grass counts on its decorator.
 */
package unnamed;

import java.util.Random;

public class ForestBiome extends Biome2 {

	public ForestBiome(int id) {
		super(id);
		spawnableCreatureList.add(new EntityEntry(Wolf.class, 8, 4, 4));
		decorator.grassCount = 10;
		decorator.tallGrassCount = 1;
	}

	@Override
	public Feature getRandomGrassFeature(Random rand) {
		// One call in three (nextInt(3) == 0) yields a pine tree, otherwise a large tree.
		return (Feature)(rand.nextInt(3) == 0 ? new PineTreeGenerator() : new LargeTreeGenerator(false));
	}
}
