/*
 * Biome whose only spawns are HostileMob monsters, with the ground block as top and filler, an
 * OverworldDecorator, and sky color 0 at any temperature.
 */
package unnamed;

public class HostileBiome extends Biome2 {

	public HostileBiome(int id) {
		super(id);
		spawnableMonsterList.clear();
		spawnableCreatureList.clear();
		spawnableWaterCreatureList.clear();
		spawnableMonsterList.add(new EntityEntry(HostileMob.class, 10, 4, 4));
		topBlock = (byte)Block.groundBlock.blockIdConst;
		fillerBlock = (byte)Block.groundBlock.blockIdConst;
		decorator = new OverworldDecorator(this);
	}

	@Override
	public int getSkyColor(float temperature) {
		return 0;
	}
}
