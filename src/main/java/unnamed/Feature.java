/*
 * Base class for world features, whose subclasses implement place. The setBlock helpers route each
 * write to the notifying or non-notifying world setter, chosen by a flag fixed at construction.
 * The no-argument constructor turns notification off, and setScale does nothing unless a subclass
 * overrides it.
 */
package unnamed;

import java.util.Random;

public abstract class Feature {
	private final boolean notifyUpdate;

	public Feature() {
		notifyUpdate = false;
	}

	public Feature(boolean notifyUpdate) {
		this.notifyUpdate = notifyUpdate;
	}

	public abstract boolean place(World world, Random rand, int x, int y, int z);

	public void setScale(double a, double b, double c) {
	}

	protected void setBlock(World world, int x, int y, int z, int block) {
		// Writes metadata 0.
		setBlockWithData(world, x, y, z, block, 0);
	}

	protected void setBlockWithData(World world, int x, int y, int z, int block, int data) {
		if (notifyUpdate) {
			world.setBlockAndMetadata(x, y, z, block, data);
		} else {
			world.setBlockAndMetadataNoNotify(x, y, z, block, data);
		}
	}
}
