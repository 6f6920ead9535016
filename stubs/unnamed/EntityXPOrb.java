// Stand-in for the game's experience orb (host, not part of this project).
package unnamed;

public class EntityXPOrb extends Entity {
    public int age;
    public int xpValue;

    public EntityXPOrb(World world) {
        super(world);
    }

    public EntityXPOrb(World world, double x, double y, double z, int xpValue) {
        super(world);
        this.setPosition(x, y, z);
        this.xpValue = xpValue;
    }

    /**
     * Returns xp unchanged here, while the game's orb rounds it down to one of its fixed orb
     * sizes.
     */
    public static int getXPSplit(int xp) {
        return xp;
    }

    public int getExperienceValue() {
        return this.xpValue;
    }

    public int getIconIndex() {
        return 0;
    }
}
