/*
 * A chunk that holds nothing: block, data and light reads return 0, opacity is 255 everywhere,
 * writes and entity or tile-entity calls are ignored, it is never saved, and it reports itself
 * empty with its range loaded. Only the position check and the seeded random use real state.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class NullGenerator extends Chunk {

	public NullGenerator(World world, int x, int z) {
		super(world, x, z);
	}

	@Override
	public boolean isAtPosition(int x, int z) {
		// Compares against the coordinates passed to the constructor.
		return x == xPos && z == zPos;
	}

	@Override
	public int getHeightValue(int x, int z) {
		return 0;
	}

	@Override
	public void recalcHeightmap() {
	}

	@Override
	public void relightAll() {
	}

	@Override
	public int getBlockId(int x, int y, int z) {
		return 0;
	}

	@Override
	public int getOpacity(int x, int y, int z) {
		// Every position reads as fully opaque even though its block id is 0.
		return 255;
	}

	@Override
	public boolean setBlockState(int x, int y, int z, int id, int meta) {
		// Reports success although nothing is stored, so callers proceed as if the write took
		// effect.
		return true;
	}

	@Override
	public boolean setBlockState(int x, int y, int z, int id) {
		return true;
	}

	@Override
	public int getBlockData(int x, int y, int z) {
		return 0;
	}

	@Override
	public boolean setBlockDataValue(int x, int y, int z, int value) {
		// Returns false, unlike setBlockState, since no data value is ever kept.
		return false;
	}

	@Override
	public int getLight(LightType lightType, int x, int y, int z) {
		return 0;
	}

	@Override
	public void setLight(LightType lightType, int x, int y, int z, int value) {
	}

	@Override
	public int getLightValue(int x, int y, int z, int value) {
		return 0;
	}

	@Override
	public void addEntity(Entity entity) {
	}

	@Override
	public void removeEntity(Entity entity) {
	}

	@Override
	public void removeEntityFromList(Entity entity, int i) {
	}

	@Override
	public boolean isAboveHeightmap(int x, int y, int z) {
		return false;
	}

	@Override
	public TileEntity getTileEntity(int x, int y, int z) {
		return null;
	}

	@Override
	public void addTileEntity(TileEntity blockEntity) {
	}

	@Override
	public void addTileEntityAt(int x, int y, int z, TileEntity blockEntity) {
	}

	@Override
	public void removeTileEntity(int x, int y, int z) {
	}

	@Override
	public void addTileEntities() {
	}

	@Override
	public void removeTileEntities() {
	}

	@Override
	public void markDirty() {
	}

	@Override
	public void getCollidingEntities(Entity entity, AxisAlignedBB collider, List entities) {
	}

	@Override
	public void getEntitiesOfClass(Class clazz, AxisAlignedBB collider, List entities) {
	}

	@Override
	public boolean shouldSave(boolean dirty) {
		// Never saved, whatever the dirty flag says.
		return false;
	}

	@Override
	public Random getSeededRandom(long seed) {
		// The terms are summed before the XOR with seed; the xPos products and zPos*389711 are
		// computed in int and may wrap before widening, while zPos*zPos is widened before
		// multiplying. Example: xPos=0, zPos=0 gives world seed ^ seed.
		return new Random(world.getSeed() + (long)(xPos * xPos * 4987142) + (long)(xPos * 5947611) + (long)(zPos * zPos) * 4392871L + (long)(zPos * 389711) ^ seed);
	}

	@Override
	public boolean isEmpty() {
		// Always empty, so callers treating empty chunks specially will skip this one.
		return true;
	}

	@Override
	public boolean isRangeLoaded(int x, int z) {
		return true;
	}
}
