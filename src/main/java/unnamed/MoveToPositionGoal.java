/*
 * When the attack target is within maxDistance, RandomPositionFinder picks a random spot toward
 * it, up to 16 blocks across and 7 up or down, and the mob walks there at the given speed. The
 * goal keeps running while a path remains and the target is alive and still in range.
 */
package unnamed;

public class MoveToPositionGoal extends Goal {

    private Creature mob;
    private EntityLivingBase target;
    private double pathX;
    private double pathY;
    private double pathZ;
    private float speed;
    private float maxDistance;

    public MoveToPositionGoal(Creature mob, float speed, float maxDistance) {
        this.mob = mob;
        this.speed = speed;
        this.maxDistance = maxDistance;
        setFlags(1);
    }

    @Override
    public boolean canUse() {
        target = mob.getAttackTarget();
        if (target == null)
            return false;
        // Squared distances are compared; for example, maxDistance 16 becomes 256.
        if (target.getDistanceSqToEntity(mob) > maxDistance * maxDistance)
            return false;
        Vec3 destination = RandomPositionFinder.findRandomPosTowards(mob, 16, 7, Vec3.create().setComponents(target.posX,
                target.posY, target.posZ));

        // Without a position the goal does not start and the stored path fields stay unchanged.
        if (destination == null)
            return false;
        pathX = destination.xCoord;
        pathY = destination.yCoord;
        pathZ = destination.zCoord;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        return !mob.getNavigator().noPath() && target.isEntityAlive() && target.getDistanceSqToEntity(mob) < maxDistance * maxDistance;
    }

    @Override
    public void stop() {
        target = null;
    }

    @Override
    public void start() {
        mob.getNavigator().moveTo(pathX, pathY, pathZ, speed);
    }

}
