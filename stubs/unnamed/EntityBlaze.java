// Stand-in for the game's blaze-like mob (host, not part of this project).
package unnamed;

public class EntityBlaze extends EntityMob {
    public float heightOffset;
    public float prevHeightOffset;
    public float squishFactor;
    public float prevSquishFactor;
    private int size = 1;

    public EntityBlaze(World world) {
        super(world);
    }

    public int getSize() {
        return this.size;
    }
}
