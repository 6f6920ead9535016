/*
 * Biome that keeps its parent's setup but spawns no passive creatures.
 */
package unnamed;

public class BarrenBiome extends Biome2 {

	public BarrenBiome(int id) {
		super(id);
		spawnableCreatureList.clear();
	}
}
