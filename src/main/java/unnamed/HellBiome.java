/*
 * Biome variant for a dimension with a ceiling and no sky. It uses a fixed Biome2.hell source, id
 * -1, a light table with a 0.1 floor, a constant reddish sky and sun value, lava reported
 * everywhere, and OverworldChunkGenerator regardless of terrain type. Because noSunlight is set,
 * inherited canRespawn returns false.
 */
package unnamed;

public class HellBiome extends Biome {

	@Override
	public void initRenderer() {
		this.chunkProvider = new FixedBiomeSource(Biome2.hell, 1.0F, 0.0F);
		this.hasCeiling = true;
		this.noSunlight = true;
		this.biomeId = -1;
	}

	@Override
	public Vec3 getSkyColor(float celestialAngle, float partialTicks) {
		return Vec3.getPool().setComponents(0.20000000298023224D, 0.029999999329447746D, 0.029999999329447746D);
	}
	
	@Override
	protected void initLightTable() {
		// Raises the floor, so level 0 gives 0.1, level 12 gives 0.5 × 0.9 + 0.1 = 0.55, and level
		// 15 gives 1.
		float baseLight = 0.1F;

		for (int level = 0; level <= 15; ++level) {
			float falloff = 1.0F - (float) level / 15.0F;
			this.lightBrightness[level] = (1.0F - falloff) / (falloff * 3.0F + 1.0F) * (1.0F - baseLight) + baseLight;
		}
	}

	@Override
	public ChunkSource createChunkGenerator() {
		return new OverworldChunkGenerator(this.world, this.world.getSeed());
	}

	@Override
	public boolean hasSky() {
		// Also makes inherited isSurfaceWorld return false.
		return false;
	}

	@Override
	public boolean isWaterAt(int x, int z) {
		return false;
	}

	@Override
	public float getSunBrightness(long worldTime, float partialTicks) {
		return 0.5F;
	}

	@Override
	public boolean hasPrecipitation() {
		return false;
	}

	@Override
	public boolean isLavaAt(int x, int z) {
		return true;
	}
}
