/*
 * Sets up a Biome2 with sand as both top and filler block and an empty monster spawn list. The
 * grass count becomes negative and the dirt, reed and cactus counts become zero.
 */
package unnamed;

public class BowItem extends Biome2 {

    public BowItem(int id) {
        super(id);
        spawnableMonsterList.clear();
        topBlock = (byte) Block.sand.blockIdConst;
        fillerBlock = (byte) Block.sand.blockIdConst;
        decorator.grassCount = -999;
        decorator.dirtCount = 0;
        decorator.reedCount = 0;
        decorator.cactusCount = 0;
    }
}
