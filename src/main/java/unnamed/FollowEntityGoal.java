/*
 * Chases the owner's attack target and strikes it at close range. canUse stores the target and a
 * path to it, and start hands that path to the navigator. tick re-paths every 4 to 10 ticks and
 * attacks at most once per 20 ticks when in reach, and stop clears the target and the path. When
 * targetClass is set, only targets of that class or a subclass are followed.
 */
package unnamed;

public class FollowEntityGoal extends Goal {

    World world;
    Entity owner;
    Entity followed;
    int pathCooldown = 0;
    float speed;
    boolean ignoreSight;
    Path path;
    Class targetClass;
    private int recalcTimer;

    /**
     * Delegates to the other constructor, then sets the class filter; that constructor leaves it
     * null, which accepts any target.
     */
    public FollowEntityGoal(Entity owner, Class targetClass, float moveSpeed, boolean ignoreSight) {
        this(owner, moveSpeed, ignoreSight);
        this.targetClass = targetClass;
    }

    public FollowEntityGoal(Entity owner, float moveSpeed, boolean ignoreSight) {
        this.owner = owner;
        this.world = owner.worldObj;
        this.speed = moveSpeed;
        this.ignoreSight = ignoreSight;
        this.setFlags(3);
    }

    @Override
    public boolean canUse() {
        Entity target = this.owner.getAttackTarget();
        if(target == null) {
            return false;
        }
        else if(targetClass != null && !targetClass.isAssignableFrom(target.getClass()))
            return false;
        else {
            followed = target;
            path = this.owner.getNavigator().getPathToEntity(followed);
            return path != null;
        }
    }

    @Override
    public boolean canContinueToUse() {
        if(this.owner.getAttackTarget() == null)
            return false;
        if(!followed.isEntityAlive())
            return false;
        // Without ignoreSight the goal lasts only while the navigator has a path; with it,
        // reachability of the target's block position decides instead.
        if(!this.ignoreSight) {
            return !this.owner.getNavigator().noPath();
        }

        if(!this.owner.isPositionReachable(MathHelper.floorDouble(this.followed.posX), MathHelper.floorDouble(followed.posY), MathHelper.floorDouble(followed.posZ)))
            return false;

        return true;
    }

    @Override
    public void start() {
        this.owner.getNavigator().setPath(path, this.speed);
        // Zero makes the first tick's decrement reach -1, so the path is recalculated on that
        // tick.
        this.recalcTimer = 0; // Just do now
    }

    @Override
    public void stop() {
        this.followed = null;
        this.owner.getNavigator().clearPath();
    }

    @Override
    public void tick() {
        this.owner.getLookHelper().setLookPositionWithEntity(this.followed, 30F, 30F);

        // Should we recalculate the path
        if ((this.ignoreSight || this.owner.getSenses().canSee(this.followed)) && --this.recalcTimer <= 0) {
            // The decrement sits after the sight check, so the timer counts down only on ticks
            // when the target is seen or sight is ignored.
            this.recalcTimer = 4 + this.owner.getRandom().nextInt(7);
            this.owner.getNavigator().moveToEntity(this.followed, this.speed);
        }

        this.pathCooldown = Math.max(this.pathCooldown - 1, 0);
        // Reach is twice the owner's width, squared to match getDistanceSq; a width of 0.6 gives
        // 1.2 blocks, or 1.44.
        double maxDist = (this.owner.width * 2.0F) * (this.owner.width * 2.0F);

        if(owner.getDistanceSq(followed.posX, followed.boundingBox.minY, followed.posZ) > maxDist)
            return;
        if(this.pathCooldown > 0) 
            return;

        // The next attack waits 20 ticks, since pathCooldown drops by one per tick.
        this.pathCooldown = 20;
        this.owner.attackEntity(followed);
    }

}
