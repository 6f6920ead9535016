/*
 * When the mob is not already moving, picks a random position toward its home, up to 16 blocks
 * across and 7 up or down, and walks there at the set speed. The goal runs until the navigator has
 * no path left.
 */
package unnamed;

public class WanderGoal3 extends Goal {

    private Creature mob;
    private double targetX;
    private double targetY;
    private double targetZ;
    private float speed;

    public WanderGoal3(Creature mob, float speed) {
        this.mob = mob;
        this.speed = speed;
        setFlags(1);
    }

    @Override
    public boolean canUse() {
        if (mob.isMoving())
            return false;
        BlockPos pos = mob.getHomePosition();
        Vec3 destination = RandomPositionFinder.findRandomPosTowards(mob, 16, 7, Vec3.create().setComponents(pos.x, pos.y, pos.z));
        // If no position is found, the goal does not start and the previous target coordinates
        // stay unchanged.
        if (destination == null)
            return false;
        targetX = destination.xCoord;
        targetY = destination.yCoord;
        targetZ = destination.zCoord;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        return !mob.getNavigator().noPath();
    }

    @Override
    public void start() {
        mob.getNavigator().moveTo(targetX, targetY, targetZ, speed);
    }

}
