// Stand-in for the game's lightning bolt (host, not part of this project).
package unnamed;

public class EntityLightningBolt extends Entity {
    public long randomSeed;

    public EntityLightningBolt(World world) {
        super(world);
    }
}
