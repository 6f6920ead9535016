/*
 * Biome that tunes decorator counts, sets a fixed color, uses the default feature for grass, and
 * gives foliage and grass the same tinted color.
 */
package unnamed;

import java.util.Random;

public class TintedBiome extends Biome2 {

	protected TintedBiome(int id) {
		super(id);
		decorator.grassCount = 2;
		decorator.flowerCount = -999;
		decorator.deadBushCount = 1;
		decorator.mushroomCount = 8;
		decorator.reedCount = 10;
		decorator.clayCount = 1;
		decorator.springCount = 4;
		color = 14745518;
	}

	@Override
	public Feature getRandomGrassFeature(Random rand) {
		return defaultFeature;
	}

	// blends the base color half-and-half with a fixed tint
	@Override
	public int getFoliageColor() {
		// Mask 16711422 is 0xFEFEFE, clearing each channel's low bit so that halving the sum does
		// not shift bits from one channel into the next.
		return ((FoliageColors.getColor(getTemperature(), getHumidity()) & 16711422) + 5115470) / 2;
	}

	@Override
	public int getGrassColor() {
		return ((FoliageColors.getColor(getTemperature(), getHumidity()) & 16711422) + 5115470) / 2;
	}
}
