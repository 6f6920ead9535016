/*
 * Biome whose creature and water spawn lists end empty and whose monster list holds exactly three
 * entries: slime, hostile mob and blaze.
 */
package unnamed;

public class MountainBiome extends Biome2 {
    public MountainBiome(int id) {
        super(id);
        this.spawnableMonsterList.clear();
        this.spawnableCreatureList.clear();
        this.spawnableWaterCreatureList.clear();
        this.spawnableMonsterList.add(new EntityEntry(EntitySlime.class, 50, 4, 4));
        this.spawnableMonsterList.add(new EntityEntry(EntityHostileMob.class, 100, 4, 4));
        this.spawnableMonsterList.add(new EntityEntry(EntityBlaze.class, 1, 4, 4));
    }
}
