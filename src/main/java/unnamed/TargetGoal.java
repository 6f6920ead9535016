/*
 * Shared base for goals that choose an attack target for the entity held in target. Subclasses
 * call isSuitableTarget from canUse, set the attack target in start, and then call super.start to
 * reset the counters. canContinueToUse checks that attack target on each call, and stop clears it.
 */
package unnamed;

public abstract class TargetGoal extends Goal {
    /**
     * The entity that runs the goal, not the entity being attacked.
     */
    protected Entity target;
    protected float range;
    protected boolean checkSight;
    private boolean checkPath;
    private int pathState = 0;
    private int pathTimer = 0;
    private int unseenTicks = 0;

    public TargetGoal(Entity target, float range, boolean checkSight) {
        this(target, range, checkSight, false);
    }

    public TargetGoal(Entity target, float range, boolean checkSight, boolean checkPath) {
        this.target = target;
        this.range = range;
        this.checkSight = checkSight;
        this.checkPath = checkPath;
    }

    @Override
    public boolean canContinueToUse() {
        Entity attackTarget = this.target.getAttackTarget();
        if(attackTarget == null)
            return false;
        else if(!attackTarget.isEntityAlive())
            return false;
        else if(this.target.getDistanceSqToEntity(attackTarget) > this.range * this.range)
            return false;
        else {
            if(this.checkSight) {
                if(this.target.getSenses().canSee(attackTarget))
                    unseenTicks = 0;
                else if(++unseenTicks > 60)
                    return false;
            }

            return true;
        }
    }

    @Override
    public void start() {
        this.pathState = 0;
        this.pathTimer = 0;
        this.unseenTicks = 0;
    }

    @Override
    public void stop() {
        this.target.setAttackTarget(null);
    }

    protected boolean isSuitableTarget(Entity candidate, boolean
                checkIfCreative) {
        if(candidate == null)
            return false;
        else if(candidate == this.target)
            return false;
        else if(!candidate.isEntityAlive())
            return false;
        else if(!(candidate.boundingBox.maxY
                <= this.target.boundingBox.minY)
                && !(candidate.boundingBox.minY >= this.target.boundingBox
                                            .maxY)) {
            if(!this.target.canAttackClass(candidate.getClass()))
                return false;
            else {
                // A tamed entity never picks another tamed animal or its own owner; any other
                // entity rejects invulnerable players unless checkIfCreative is true.
                if(this.target instanceof TameableAnimal &&
                        ((TameableAnimal)this.target).isTamed()) {
                    if(candidate instanceof TameableAnimal &&
                            ((TameableAnimal)candidate).isTamed())
                        return false;

                    if(candidate == ((TameableAnimal)this.target)
                            .getOwner())
                        return false;
                } else if(candidate instanceof EntityPlayer &&
                        !checkIfCreative && ((EntityPlayer)candidate)
                                .capabilities.invulnerable)
                    return false;

                if(!this.target.isWithinHomeDistance(
                        MathHelper.floorDouble(candidate.posX),
                        MathHelper.floorDouble(candidate.posY),
                        MathHelper.floorDouble(candidate.posZ)))
                    return false;
                else if(this.checkSight && !this.target.getSenses().canSee(
                        candidate))
                    return false;
                else {
                    if(this.checkPath) {
                        // The path result stays in pathState across calls and candidates until
                        // pathTimer counts down to 0.
                        --this.pathTimer;
                        if(this.pathTimer <= 0)
                            this.pathState = 0;

                        // 1 = reachable, 2 = unreachable; recomputed when the timer runs out
                        if(this.pathState == 0)
                            this.pathState =
                                    this.canReachTarget(candidate) ? 1 :
                                            2;

                        if(this.pathState == 2)
                            return false;
                    }

                    return true;
                }
            }
        } else
            return false;
    }

    private boolean canReachTarget(Entity candidate) {
        // Resetting the timer here makes the next path check happen 10 to 14 calls later.
        this.pathTimer = 10 + this.target.getRandom().nextInt(5);
        Path path = this.target.getNavigator().getPathToEntity(candidate);
        if(path == null)
            return false;
        else {
            PathPoint end = path.getFinalPoint();
            if(end == null)
                return false;
            else {
                int dx = end.x - MathHelper
                                .floorDouble(candidate.posX);
                int dz = end.z - MathHelper
                                .floorDouble(candidate.posZ);
                // Only the end point's horizontal block offset counts, and height is ignored: an
                // offset of (1,1) gives 2 and passes, while (2,0) gives 4 and fails.
                return dx * dx + dz * dz <= 2.25D;
            }
        }
    }
}
