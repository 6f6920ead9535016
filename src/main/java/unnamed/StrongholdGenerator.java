/*
 * Fixes three stronghold chunk positions once per generator from the world seed, then answers
 * whether a chunk is one of them. canStartAt fills the strongholds array on its first call, so
 * getSpawnPositions returns an empty list before that. createStart keeps rebuilding until the
 * start has a silverfish room.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class StrongholdGenerator extends MapGenStructure {
	private Biome2[] validBiomes = new Biome2[]{
		Biome2.forest, Biome2.plains, Biome2.desert, Biome2.extremeHills, Biome2.swampland, Biome2.taiga, Biome2.jungle, Biome2.forestHills, Biome2.taigaHills,
		Biome2.jungleHills, Biome2.desertHills, Biome2.iceMountains};
	private boolean generated;
	/**
	 * Chunk coordinates, not block coordinates; null until canStartAt first runs.
	 */
	private Chunk2[] strongholds = new Chunk2[3];

	@Override
	protected boolean canStartAt(int chunkX, int chunkZ) {
		if (!generated) {
			// A separate Random seeded from the world seed gives the same positions on every run
			// of the same world.
			Random random = new Random();
			random.setSeed(world.getSeed());
			double angle = random.nextDouble() * (double) Math.PI * 2.0D;

			for (int i = 0; i < strongholds.length; ++i) {
				// Distance in chunks lies in [40, 72), and the angle advances 120 degrees per
				// stronghold, spreading the three evenly around the origin; e.g. angle 0 and
				// distance 48 gives chunk (48, 0).
				double distance = (1.25D + random.nextDouble()) * 32.0D;
				int x = (int) Math.round(Math.cos(angle) * distance);
				int z = (int) Math.round(Math.sin(angle) * distance);
				ArrayList list = new ArrayList();
				Collections.addAll(list, validBiomes);
				// Searches 112 blocks around the chunk centre for an allowed biome; a hit is
				// shifted back to chunk coordinates, a miss keeps the raw position.
				BlockPos2 pos = world.getBiomeSource().findBiomePosition((x << 4) + 8, (z << 4) + 8, 112, list, random);
				if (pos != null) {
					x = pos.x >> 4;
					z = pos.z >> 4;
				} else
					System.out.println("Placed stronghold in INVALID biome at (" + x + ", " + z + ")");

				strongholds[i] = new Chunk2(x, z);
				angle += (Math.PI * 2D) / (double) strongholds.length;
			}

			generated = true;
		}

		Chunk2[] strongholdList = strongholds;
		int length = strongholdList.length;

		for (int i = 0; i < length; ++i) {
			Chunk2 coords = strongholdList[i];
			if (chunkX == coords.x && chunkZ == coords.z) {
				System.out.println(chunkX + ", " + chunkZ);
				return true;
			}
		}

		return false;
	}

	@Override
	protected List getSpawnPositions() {
		List list = new ArrayList();
		Chunk2[] positions = strongholds;
		int length = positions.length;

		for (int i = 0; i < length; ++i) {
			Chunk2 coords = positions[i];
			if (coords != null)
				list.add(coords.getBlockPos(64));
		}

		return list;
	}

	@Override
	protected StructureStart createStart(int chunkX, int chunkZ) {
		StrongholdStartBuilder builder;
		// Each new builder draws further values from rand, so attempts differ until one has
		// components and a silverfish room.
		for (builder = new StrongholdStartBuilder(world, rand, chunkX, chunkZ); builder.getComponents().isEmpty() || ((ConnectorPiece) builder.getComponents().get(0)).silverfishRoom == null; builder = new StrongholdStartBuilder(world, rand, chunkX, chunkZ))
			;

		return builder;
	}
}
