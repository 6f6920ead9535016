/*
 * Declares read-only queries on blocks at integer coordinates, covering id, metadata, material,
 * tile entity, light values and solidity checks, plus a biome lookup.
 */
package unnamed;

public interface IBlockAccess {
	public abstract int getBlockId(int x, int y, int z);

	public abstract TileEntity getTileEntity(int x, int y, int z);

	public abstract int getCombinedLight(int x, int y, int z, int lightValue);

	public abstract float getLightValue(int x, int y, int z, int lightValue);

	public abstract float getBrightness(int x, int y, int z);

	public abstract int getBlockMetadata(int x, int y, int z);

	public abstract Material getBlockMaterial(int x, int y, int z);

	public abstract boolean isAirBlock(int x, int y, int z);

	public abstract boolean isBlockNormalCube(int x, int y, int z);

	public abstract boolean isSolidBlock(int x, int y, int z);

	/**
	 * The biome lookup takes two coordinates, so it has no height argument.
	 */
	public abstract Biome2 getBiome(int x, int y);
}
