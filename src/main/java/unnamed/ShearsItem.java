package unnamed;

public class ShearsItem extends Biome2 {

    /**
     * Grass, flowers and trees are all set to -100; the top block is mycelium.
     */
    public ShearsItem(int i) {
        super(i);
        decorator.grassCount = -100;
        decorator.tallGrassCount = -100;
        decorator.flowerCount = -100;
        decorator.deadBushCount = 1;
        decorator.mushroomCount = 1;
        this.topBlock = (byte) Block.mycelium.blockIdConst;
        spawnableCreatureList.clear();
        spawnableMonsterList.clear();
        spawnableWaterCreatureList.clear();
        // Added after all lists are cleared, so Mooshroom is the only spawn entry and sits in the
        // creature list.
        spawnableCreatureList.add(new EntityEntry(Mooshroom.class, 8, 4, 8));
    }
}
