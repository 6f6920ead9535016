package unnamed;

public class BarrenBiome extends Biome {

	public BarrenBiome(int id) {
		super(id);
		// Only the creature list is emptied; the other inherited spawn lists stay.
		spawnableCreatureList.clear();
	}
}
