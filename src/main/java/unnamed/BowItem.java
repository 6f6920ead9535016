package unnamed;

public class BowItem extends Biome2 {

    public BowItem(int id) {
        super(id);
        spawnableMonsterList.clear();
        // Sand as both top and filler block, with no monster spawns.
        topBlock = (byte) Block.sand.blockIdConst;
        fillerBlock = (byte) Block.sand.blockIdConst;
        decorator.treesPerChunk = -999;
        decorator.sandPerChunk = 0;
        decorator.reedsPerChunk = 0;
        decorator.cactusPerChunk = 0;
    }
}
