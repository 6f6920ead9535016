// Stand-in for the game's creeper (host, not part of this project).
package unnamed;

public class Mount extends EntityMob {
    private int moveDirection;

    public Mount(World world) {
        super(world);
    }

    /**
     * Always 0 here, while the game's creeper interpolates its fuse flash over partial ticks.
     */
    public float getFlashIntensity(float partialTicks) {
        return 0.0F;
    }

    public boolean isPowered() {
        return false;
    }

    public int getRideCooldown() {
        return 0;
    }

    public void setMoveDirection(int direction) {
        this.moveDirection = direction;
    }
}
