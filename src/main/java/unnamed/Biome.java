/*
 * Base class for per-dimension world behaviour: sky, sun and moon timing, sunrise and sky colours,
 * fog, light levels and which chunk generator and biome source to use. initialize stores the
 * world, reads its terrain type, then calls initRenderer to choose chunkProvider and
 * initLightTable to fill lightBrightness. Subclasses such as HellBiome override these hooks.
 * Methods that read world or worldType need initialize to have run first. fromId maps a numeric id
 * to a concrete subclass.
 */
package unnamed;

public abstract class Biome {
	public World world;
	public WorldType worldType;
	public BiomeSource chunkProvider;
	public boolean hasCeiling = false;
	public boolean noSunlight = false;
	/**
	 * Indexed by light level 0..15 and filled by initLightTable.
	 */
	public float[] lightBrightness = new float[16];
	public int biomeId = 0;
	/**
	 * Shared by every getSunriseColor call, so each call overwrites the array returned by the
	 * previous one.
	 */
	private float[] fogColorBuffer = new float[4];

	/**
	 * world is assigned before the hooks run because initRenderer reads it. A subclass's
	 * initRenderer also runs before its initLightTable.
	 */
	final public void initialize(World world) {
		this.world = world;
		this.worldType = world.getWorldInfo().getTerrainType();
		this.initRenderer();
		this.initLightTable();
	}

	protected void initLightTable() {
		float baseLight = 0.0F;

		// Level 0 gives 0, level 15 gives 1, and level 12 gives falloff 0.2, so 0.8 / 1.6 = 0.5.
		// The curve stays dark until high levels.
		for (int level = 0; level <= 15; ++level) {
			float falloff = 1.0F - (float) level / 15.0F;
			this.lightBrightness[level] = (1.0F - falloff) / (falloff * 3.0F + 1.0F) * (1.0F - baseLight) + baseLight;
		}
	}


	protected void initRenderer() {
		// Flat worlds get a single fixed biome. Other worlds get a BiomeSource built from the
		// world.
		if (world.getWorldInfo().getTerrainType() == WorldType.FLAT) {
			chunkProvider = new FixedBiomeSource(Biome2.plains, 0.5F, 0.5F);
		} else {
			chunkProvider = new BiomeSource(world);
		}

	}

	public ChunkSource createChunkGenerator() {
		return (ChunkSource) (worldType == WorldType.FLAT ? new FlatChunkGenerator(this.world, this.world.getSeed(), this.world.getWorldInfo().isMapFeaturesEnabled()) : new DefaultChunkGenerator(this.world, this.world.getSeed(), this.world.getWorldInfo().isMapFeaturesEnabled()));
	}

	public boolean isWaterAt(int x, int z) {
		if (world.getTopBlockId(x, z) != Block.stillWater.blockIdConst) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Maps the time of day to a value wrapped into 0..1, then moves it one third of the way toward
	 * a cosine ease. At time 6000 the angle is 0, so the result is 0. At time 0 the angle is
	 * -0.25, wrapped to 0.75, eased to 0.854 and blended to about 0.785.
	 */
	public float getSunBrightness(long worldTime, float partialTicks) {
		int timeOfDay = (int) (worldTime % 24000L);
		float angle = ((float) timeOfDay + partialTicks) / 24000.0F - 0.25F;

		if (angle < 0.0F) {
			++angle;
		}

		if (angle > 1.0F) {
			--angle;
		}

		float rawAngle = angle;
		angle = 1.0F - (float) ((Math.cos(angle * Math.PI) + 1.0D) / 2.0D);
		angle = rawAngle + (angle - rawAngle) / 3.0F;
		return angle;
	}

	public int getMoonPhase(long worldTime, float partialTicks) {
		// The day count modulo 8, so world time 216000 is day 9 and gives phase 1.
		return (int) (worldTime / 24000L) % 8;
	}

	public boolean hasSky() {
		return true;
	}

	public float[] getSunriseColor(float celestialAngle, float partialTicks) {
		float spread = 0.4F;
		float cosAngle = MathHelper.cos(celestialAngle * 3.1415927F * 2.0F) - 0.0F;
		float center = -0.0F;
		// Colour is produced only while the cosine of the angle is within 0.4 of zero. Otherwise
		// the result is null.
		if (cosAngle >= center - spread && cosAngle <= center + spread) {
			// Maps cosAngle -0.4..0.4 onto blend 0..1. At cosAngle 0, blend is 0.5 and alpha is 1,
			// giving RGB 0.85, 0.375, 0.2.
			float blend = (cosAngle - center) / spread * 0.5F + 0.5F;
			float alpha = 1.0F - (1.0F - MathHelper.sin(blend * 3.1415927F)) * 0.99F;
			alpha *= alpha;
			fogColorBuffer[0] = blend * 0.3F + 0.7F;
			fogColorBuffer[1] = blend * blend * 0.7F + 0.2F;
			fogColorBuffer[2] = blend * blend * 0.0F + 0.2F;
			fogColorBuffer[3] = alpha;
			return fogColorBuffer;
		} else {
			return null;
		}
	}

	public Vec3 getSkyColor(float celestialAngle, float partialTicks) {
		// Clamped to 0..1. At angle 0 the cosine is 1, giving 2.5, which clamps to 1 and keeps the
		// full base colour. At angle 0.5 it gives -1.5, which clamps to 0 and scales red and green
		// by 0.06 and blue by 0.09.
		float brightness = MathHelper.cos(celestialAngle * 3.1415927F * 2.0F) * 2.0F + 0.5F;
		if (brightness < 0.0F) {
			brightness = 0.0F;
		}

		if (brightness > 1.0F) {
			brightness = 1.0F;
		}

		float red = 0.7529412F;
		float green = 0.84705883F;
		float blue = 1.0F;
		red *= brightness * 0.94F + 0.06F;
		green *= brightness * 0.94F + 0.06F;
		blue *= brightness * 0.91F + 0.09F;
		return Vec3.getPool().setComponents(red, green, blue);
	}

	public boolean hasPrecipitation() {
		return true;
	}

	public static Biome fromId(int id) {
		// Id -1 gives HellBiome, 0 gives DefaultWorldProvider, 1 gives SkyWorldProvider, and any
		// other id gives null.
		return id == -1 ? new HellBiome() : (id == 0 ? new DefaultWorldProvider() : (id == 1 ? new SkyWorldProvider() : null));
	}

	public float getCloudHeight() {
		return 128.0F;
	}

	public boolean hasSkyFog() {
		return true;
	}

	public BlockPos getWeatherRenderer() {
		return null;
	}

	public int getFogDistance() {
		return this.worldType == WorldType.FLAT ? 4 : 64;
	}

	public boolean canRespawn() {
		// Flat worlds never allow respawn. Otherwise respawn is allowed only when noSunlight is
		// false.
		return this.worldType == WorldType.FLAT ? false : !this.noSunlight;
	}

	public double getFogDensity() {
		return this.worldType == WorldType.FLAT ? 1.0D : 0.03125D;
	}

	public boolean isLavaAt(int x, int z) {
		return false;
	}

	public int getAverageGroundLevel() {
		return 0;
	}

	public boolean isSurfaceWorld() {
		// Follows hasSky, so a subclass overriding hasSky changes this too.
		return this.hasSky();
	}
}
