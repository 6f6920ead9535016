/*
 * Decides which chunks start a village and creates the start for each of them. validBiomes is also
 * read by StructurePieces when it checks each piece's footprint.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class VillageFeature extends MapGenStructure {
	
	public static List validBiomes;
	static
	{
		validBiomes = Arrays.asList((new Biome2[] {
				Biome2.villageBiomeOne, Biome2.villageBiomeTwo
		}));
	}
	private final int salt;
	
	public VillageFeature(int salt)
	{
		this.salt = salt;
	}
	
	@Override
	protected boolean canStartAt(int chunkX, int chunkZ)
	{
		// one candidate chunk per 32x32 chunk region, kept 8 chunks off the far edges
		int spacing = 32;
		int separation = 8;
		int originalX = chunkX;
		int originalZ = chunkZ;
		// Shifting negatives down by spacing - 1 makes the division round toward minus infinity:
		// chunk -1 becomes -32 and lands in region -1, where -1 / 32 alone would give 0.
		if(chunkX < 0)
			chunkX -= spacing - 1;
		if(chunkZ < 0)
			chunkZ -= spacing - 1;
		int gridX = chunkX / spacing;
		int gridZ = chunkZ / spacing;
		Random regionRandom = world.getSeededRandom(gridX, gridZ, 10387312);
		gridX *= spacing;
		gridZ *= spacing;
		gridX += regionRandom.nextInt(spacing - separation);
		gridZ += regionRandom.nextInt(spacing - separation);
		chunkX = originalX;
		chunkZ = originalZ;
		// The biome check is made at the centre block of the chunk (chunk * 16 + 8) with radius 0.
		return chunkX == gridX && chunkZ == gridZ && world.getBiomeSource().areBiomesViable(chunkX * 16 + 8, chunkZ * 16 + 8, 0, validBiomes);
	}
	
	@Override
	protected StructureStart createStart(int chunkX, int chunkZ)
	{
		// salt is passed as VillageStart's size, which raises the piece caps in createPieceList.
		return new VillageStart(world, rand, chunkX, chunkZ, salt);
	}
	
}
