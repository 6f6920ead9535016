// Stand-in for the game's fishing hook (host, not part of this project).
package unnamed;

public class FishingHook extends Entity {
    public EntityPlayer owner;

    public FishingHook(World world) {
        super(world);
    }
}
