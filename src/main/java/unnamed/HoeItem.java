/*
 * A Biome2 that keeps its parent's setup but empties the monster spawn list.
 */
package unnamed;

public class HoeItem extends Biome2 {

    public HoeItem(int i) {
        super(i);
        spawnableMonsterList.clear();
    }
}
