// Stand-in for the game's biome base class (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Biome2 {
    public static final Biome2[] biomeList = new Biome2[256];
    public static Biome2 ocean;
    public static Biome2 plains;
    public static Biome2 desert;
    public static Biome2 extremeHills;
    public static Biome2 forest;
    public static Biome2 taiga;
    public static Biome2 swampland;
    public static Biome2 river;
    public static Biome2 hell;
    public static Biome2 frozenOcean;
    public static Biome2 icePlains;
    public static Biome2 iceMountains;
    public static Biome2 mushroomIsland;
    public static Biome2 desertHills;
    public static Biome2 forestHills;
    public static Biome2 taigaHills;
    public static Biome2 jungle;
    public static Biome2 jungleHills;
    public static Biome2 lake;
    public static Biome2 island;
    public static Biome2 villageBiomeOne;
    public static Biome2 villageBiomeTwo;
    public static Biome2 sky;
    public static Biome2 defaultBiome;

    public final int biomeId;
    public byte topBlock;
    public byte fillerBlock;
    public int color;
    public ChunkDecorator decorator;
    protected List spawnableMonsterList = new ArrayList();
    protected List spawnableCreatureList = new ArrayList();
    protected List spawnableWaterCreatureList = new ArrayList();
    protected Feature defaultFeature;
    protected Feature treeFeature;
    protected Feature bigTreeFeature;
    protected Feature forestTreeFeature;

    protected Biome2(int id) {
        this.biomeId = id;
        this.decorator = new ChunkDecorator(this);
    }

    public Feature getRandomGrassFeature(Random random) {
        return null;
    }

    public Feature getRandomFlowerFeature(Random random) {
        return null;
    }

    public void decorate(World world, Random random, int x, int z) {
    }

    public List getSpawnableList(SpawnCategory category) {
        return new ArrayList();
    }

    public float getTemperature() {
        return 0.0F;
    }

    public float getHumidity() {
        return 0.0F;
    }

    public int getIntTemperature() {
        return 0;
    }

    public int getIntHumidity() {
        return 0;
    }

    public int getSkyColor(float temperature) {
        return 0;
    }

    public int getGrassColor() {
        return 0;
    }

    public int getFoliageColor() {
        return 0;
    }

    public float getFloatTemperature() {
        return this.getTemperature();
    }

    public float getSpawningChance() {
        return 0.0F;
    }
}
