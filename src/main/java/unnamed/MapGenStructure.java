/*
 * Keeps at most one StructureStart per chunk in startsByChunk and uses the map to draw structures
 * and answer location queries. generateChunk fills the map through the subclass's canStartAt and
 * createStart. generateInChunk and isPositionInStructure only read the map, so they see a start
 * only after its chunk has been scanned.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class MapGenStructure extends MapGenBase {

    protected Map startsByChunk = new HashMap();

    public MapGenStructure() {
	}

	@Override
	protected void generateChunk(World world, int cx, int cz, int unused, int unused2, byte[] unused3) {
		// A chunk that already holds a start returns before rand is touched, so a repeated scan
		// neither duplicates the start nor shifts the random sequence.
		if (startsByChunk.containsKey(new Chunk2(cx, cz))) {
			return;
		}

		// One value is drawn and thrown away before canStartAt, which advances rand by one step.
		rand.nextInt();

		if (canStartAt(cx, cz)) {
			StructureStart start = createStart(cx, cz);
			startsByChunk.put(new Chunk2(cx, cz), start);
		}
    }

    @SuppressWarnings("unchecked")
	public boolean generateInChunk(World world, Random random, int cx, int cz) {
		// The processed area is offset 8 blocks from the chunk origin. For example, chunk (2, -1)
		// covers x 40..55 and z -8..7.
		int minX = (cx << 4) + 8;
		int minZ = (cz << 4) + 8;
		boolean flag = false;
		Iterator iterator = startsByChunk.values().iterator();

		while (iterator.hasNext()) {
			StructureStart structurestart = (StructureStart) iterator.next();

			if (structurestart.isSizeable() && structurestart.getBoundingBox().intersectsXZ(minX, minZ, minX + 15, minZ + 15)) {
				structurestart.postProcess(world, random, new BlockBox(minX, minZ, minX + 15, minZ + 15));
				flag = true;
			}
		}

		return flag;
	}

	public boolean isPositionInStructure(int x, int y, int z) {
		Iterator iterator = startsByChunk.values().iterator();

		while (iterator.hasNext()) {
			StructureStart structurestart = (StructureStart) iterator.next();

			if (structurestart.isSizeable() && structurestart.getBoundingBox().intersectsXZ(x, z, x, z)) {
				Iterator iterator1 = structurestart.getComponents().iterator();

				while (iterator1.hasNext()) {
					StructureComponent structurecomponent = (StructureComponent) iterator1.next();

					if (structurecomponent.getBoundingBox().contains(x, y, z)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Reseeds rand from the world seed and the query's chunk, scans only that chunk, then returns
	 * the centre of the first component of the nearest sizeable start by squared distance. If no
	 * start qualifies, it uses the nearest of getSpawnPositions instead. It returns null when that
	 * list is null or empty.
	 */
	public BlockPos2 findNearestSpawn(World world, int x, int y, int z) {
		this.world = world;
		rand.setSeed(world.getSeed());

		long seedA = rand.nextLong();
		long seedB = rand.nextLong();

		rand.setSeed((x >> 4) * seedA ^ (z >> 4) * seedB ^ world.getSeed());
		generateChunk(world, x >> 4, z >> 4, 0, 0, null);

		double minDistanceSq = Double.MAX_VALUE;
		BlockPos2 nearestPos = null;

		for (Iterator iterator = startsByChunk.values().iterator(); iterator.hasNext();) {
			StructureStart start = (StructureStart) iterator.next();
			if (start.isSizeable()) {
				BlockPos2 components = ((StructureComponent)start.getComponents().get(0)).getCenterPosition();
				int dx = components.x - x;
				int dy = components.y - y;
				int dz = components.z - z;
				double distanceSq = dx * dx + dy * dy + dz * dz;

				if (distanceSq < minDistanceSq) {
					minDistanceSq = distanceSq;
					nearestPos = components;
				}
			}
		}

		if (nearestPos != null) {
			return nearestPos;
		}

		List<BlockPos2> spawnPositions = getSpawnPositions();
		if (spawnPositions != null) {
			BlockPos2 spawnPos = null;

			for (Iterator iterator1 = spawnPositions.iterator(); iterator1.hasNext();) {
				BlockPos2 pos = (BlockPos2) iterator1.next();
				int dx = pos.x - x;
				int dy = pos.y - y;
				int dz = pos.z - z;
				double distanceSq = dx * dx + dy * dy + dz * dz;

				if (distanceSq < minDistanceSq) {
					minDistanceSq = distanceSq;
					spawnPos = pos;
				}
			}

			return spawnPos;
		} else {
			return null;
		}
	}

	/**
	 * By default there are no fallback positions, so findNearestSpawn returns null when no start
	 * is found.
	 */
	protected List getSpawnPositions() {
		return null;
	}

	protected abstract boolean canStartAt(int i, int j);

	protected abstract StructureStart createStart(int i, int j);
}
