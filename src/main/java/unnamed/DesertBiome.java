/*
 * Biome that adds a wolf spawn entry, sets decorator grass counts and picks trees:
 * forestTreeFeature 20%, bigTreeFeature 8%, treeFeature 72% of calls.
 */
package unnamed;

import java.util.Random;

public class DesertBiome extends Biome2 {
    public DesertBiome(int id) {
        super(id);
        this.spawnableCreatureList.add(new EntityEntry(Wolf.class, 5, 4, 4));
        this.decorator.grassCount = 10;
        this.decorator.tallGrassCount = 2;
    }

    @Override
    public Feature getRandomGrassFeature(Random random) {
        return random.nextInt(5) == 0?this.forestTreeFeature:(random.nextInt(10) == 0?this.bigTreeFeature:this.treeFeature);
    }
}
