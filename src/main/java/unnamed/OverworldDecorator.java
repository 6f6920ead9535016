/*
 * Decorator that generates ores, sometimes places a MushroomTreeGenerator feature, and spawns an
 * EnderDragon when decorating at chunk origin 0, 0.
 */
package unnamed;

public class OverworldDecorator extends ChunkDecorator {

	protected Feature extraFeature = new MushroomTreeGenerator(Block.featureBlock.blockIdConst);

	public OverworldDecorator(Biome2 biome) {
		super(biome);
	}

	@Override
	protected void decorateFeatures() {
		generateOres();
		// One chance in five; the +8 offset places the feature 8 to 23 from chunkX and chunkZ.
		if (rand.nextInt(5) == 0) {
			int x = chunkX + rand.nextInt(16) + 8;
			int z = chunkZ + rand.nextInt(16) + 8;
			int y = world.getTopSolidOrLiquidBlock(x, z);
			extraFeature.place(world, rand, x, y, z);
		}

		// Dragon appears at 0, 128, 0 with a random yaw.
		if (chunkX == 0 && chunkZ == 0) {
			EnderDragon dragon = new EnderDragon(world);
			dragon.setPositionAndRotationSnap(0.0D, 128.0D, 0.0D, rand.nextFloat() * 360.0F, 0.0F);
			world.spawnEntityInWorld(dragon);
		}
	}
}
