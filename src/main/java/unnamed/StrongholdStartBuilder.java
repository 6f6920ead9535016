/*
 * Builds a stronghold from a connector 2 blocks in from the chunk corner by expanding queued
 * children in random order until none remain, then fits and lowers the whole structure. The queue
 * grows while it drains, since each placed piece is added to start.children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

class StrongholdStartBuilder extends StructureStart {

	public StrongholdStartBuilder(World world, Random random, int chunkX, int chunkZ) {
		// Runs first so that counts and the pool left by an earlier stronghold do not carry over.
		PieceFactory.reset();
		ConnectorPiece start = new ConnectorPiece(0, random, (chunkX << 4) + 2, (chunkZ << 4) + 2);
		components.add(start);
		start.addChildren(start, components, random);
		ArrayList children = start.children;

		while (!children.isEmpty()) {
			int index = random.nextInt(children.size());
			StructureComponent component = (StructureComponent) children.remove(index);
			component.addChildren(start, components, random);
		}

		updateBoundingBox();
		shiftDown(world, random, 10);
	}
}
