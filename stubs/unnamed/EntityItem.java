// Stand-in for the game's dropped item entity (host, not part of this project).
package unnamed;

public class EntityItem extends Entity {
    public ItemStack item;
    public int age;
    public float hoverStart;
    public int delayBeforeCanPickup;

    public EntityItem(World world) {
        super(world);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack item) {
        super(world);
        this.setPosition(x, y, z);
        this.item = item;
    }
}
