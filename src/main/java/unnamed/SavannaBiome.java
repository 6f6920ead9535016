/*
 * Biome type adding nothing beyond Biome2 but its id-taking constructor.
 */
package unnamed;

public class SavannaBiome extends Biome2 {
    public SavannaBiome(int id) {
        super(id);
    }
}
