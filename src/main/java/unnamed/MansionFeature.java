/*
 * Picks one candidate chunk per 32-chunk region from a region-seeded random and keeps it only in
 * desert, desert hills or jungle, where a MansionStart is built.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class MansionFeature extends MapGenStructure {
	// Biomes in which the structure may start
	private static List spawnBiomes = Arrays.asList(new Biome2[] {Biome2.desert, Biome2.desertHills, Biome2.jungle});
	
	@Override
	protected boolean canStartAt(int x, int z) {
		int spacing = 32;
		int separation = 8;
		int originalX = x;
		int originalZ = z;
		// Shifting negatives by spacing - 1 turns truncating division into floor division: chunk
		// -1 becomes -32, which is region -1.
		if (x < 0) {
			x -= spacing - 1;
		}

		if (z < 0) {
			z -= spacing - 1;
		}

		int regionX = x / spacing;
		int regionZ = z / spacing;
		Random regionRandom = this.world.getSeededRandom(regionX, regionZ, 14357617);
		regionX *= spacing;
		regionZ *= spacing;
		// Offsets of 0..23 keep picks in adjacent regions at least 9 chunks apart on each axis.
		regionX += regionRandom.nextInt(spacing - separation);
		regionZ += regionRandom.nextInt(spacing - separation);
		int candidateX = originalX;
		int candidateZ = originalZ;
		if (originalX == regionX && originalZ == regionZ && this.world.getBiomeSource().areBiomesViable(candidateX * 16 + 8, candidateZ * 16 + 8, 0, spawnBiomes)) {
			return true;
		}

		return false;
	}
	
	@Override
	protected StructureStart createStart(int chunkX, int chunkZ) {
		return new MansionStart(this.world, this.rand, chunkX, chunkZ);
	}
}
