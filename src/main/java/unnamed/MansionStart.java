/*
 * Builds a MansionWing when the chunk centre is jungle and a MansionLayout otherwise, both at the
 * chunk's block corner.
 */
package unnamed;

import java.util.Random;

public class MansionStart extends StructureStart {
	public MansionStart(World world, Random random, int chunkX, int chunkZ) {
		if(world.getBiome(chunkX * 16 + 8, chunkZ * 16 + 8) == Biome2.jungle) {
			MansionWing wing = new MansionWing(random, chunkX * 16, chunkZ * 16);
			this.components.add(wing);
		} else {
			MansionLayout piece = new MansionLayout(random, chunkX * 16, chunkZ * 16);
			this.components.add(piece);
		}
		
		this.updateBoundingBox();
	}
}
