/*
 * Mutable holder for a dimension's generation data: a block byte array, three PackedNibbles
 * layers, a height map and three tag lists, with fixed width and depth.
 */
package unnamed;

public class DimensionSettings {
	public long heightScale;
	public boolean generateStructures;
	public byte[] blockData;
	public PackedNibbles noiseLayer1;
	public PackedNibbles noiseLayer2;
	public PackedNibbles noiseLayer3;
	public byte[] heightMap;
	public ListTag surfaceBlock;
	public ListTag subsurfaceBlock;
	public ListTag deepBlock;
	public final int width;
	public final int depth;

	public DimensionSettings(int width, int depth) {
		this.width = width;
		this.depth = depth;
	}
}
