package unnamed;

/**
 * Represents an entity that has a distinct "destination" and may automatically
 * pathfind there
 */
public abstract class RoamingMob extends EntityLivingBase {
    /**
     * Null means no path. It is cleared when the path finishes, and on any tick that falls through
     * to the generic AI step.
     */
    private Path path;

    protected Entity target;
    protected boolean stalled = false;
    protected int strollCooldown = 0;

    public RoamingMob(World world) {
        super(world);
    }

    /**
     * When true, the mob never repaths or strolls. While following a path with a target, it faces
     * the target and strafes.
     */
    protected boolean shouldHalt() {
        return false;
    }

    @Override
    protected void aiStep()
    {
        // This section covers only target handling and ends before repathing.
        worldObj.profiler.startSection("ai");
        // Counts down one per tick and stops at zero. While positive, it forces strolling and
        // doubles the speed modifier.
        if(strollCooldown > 0)
            strollCooldown--;

        // Should we halt while we target?
        stalled = this.shouldHalt();

        // Our search distance.
        float searchDistance = 16F;

        // Find a target
        if(target == null) {
            // The first path is requested when a target is found. Later repaths happen below.
            target = this.findTarget();
            if(target != null)
                path = worldObj.getPathToEntity(this, target, searchDistance, true, false, false, true);
        }

        // Approach the target while it is visible
        else if(target.isEntityAlive()) {
            // The distance is only used when the target is visible.
            float distToTarget = target.getDistanceToEntity(this);
            if(canSee(target)) {
                this.approachTarget(target, distToTarget);
            }
        }
        else
            target = null;
        worldObj.profiler.endSection();

        // Repath to target
        if (!stalled && target != null && (path == null || rand.nextInt(20) == 0))
        {
            // Repaths when there is no path, or on a 1 in 20 chance per tick, so the path keeps up
            // with a moving target.
            path = worldObj.getPathToEntity(this, target, searchDistance, true, false, false, true);
        }

        // Possibly wander around
        else if (!stalled && ((path == null && rand.nextInt(180) == 0) ||
                rand.nextInt(120) == 0 || strollCooldown > 0) && idleTicks < 100)
        {
            // Only reached when the repath branch was not taken, and only while idleTicks is under
            // 100.
            stroll();
        }

        // Rounds the feet height up from half a block, so minY 64.0 and 64.4 both give 64.
        // Compared with the next node to decide on jumping.
        int feetY = MathHelper.floorDouble(boundingBox.minY + 0.5D);
        boolean isInWater = isInWater();
        boolean isInLava = isInLava();
        rotationPitch = 0.0F;

        // Start trying to follow path, if we have one
        if (path != null && rand.nextInt(100) != 0)
        {
            worldObj.profiler.startSection("followpath");

            // Look at the current vector
            Vec3 curVector = path.getCurrentVec3(this);
            // Nodes within two widths horizontally count as reached. The node's own y is used, so
            // height is ignored. Width 0.6 gives 1.2, or 1.44 squared.
            double minDist = width * 2.0F;
            while(curVector != null && curVector.squareDistanceTo(posX, curVector.yCoord, posZ) < minDist * minDist) {
                path.advance();
                if(path.isFinished()) {
                    curVector = null;
                    // Finishing the path ends the loop with no node to walk to.
                    path = null;
                }
                else
                    curVector = path.getCurrentVec3(this);
            }
            this.isJumping = false;

            // Have a next position?
            if(curVector != null) {
                // Determine direction to said
                double toNext_x = curVector.xCoord - posX;
                double toNext_z = curVector.zCoord - posZ;
                double toNext_y = curVector.yCoord - feetY;
                // The atan2 angle is offset by 90 degrees to match the rotationYaw convention.
                float targetYaw = (float)(Math.atan2(toNext_z, toNext_x) * 180D / (float)Math.PI) - 90.0F;
                float deltaYaw = MathHelper.wrapDegrees(targetYaw - rotationYaw);
                moveForward = this.moveSpeed;

                // Limit how fast we turn towards the correct direction
                if(deltaYaw > 30F)
                    deltaYaw = 30F;
                // Turning is limited to 30 degrees per tick either way.
                if(deltaYaw < -30F)
                    deltaYaw = -30F;
                rotationYaw += deltaYaw;

                // Faces the target and splits forward speed into strafe and forward parts. If the
                // yaw did not change, the angle is 90 degrees: strafe becomes -moveSpeed and
                // forward about 0.
                if(stalled && target != null) {
                    double toTgt_x = target.posX - posX;
                    double toTgt_z = target.posZ - posZ;
                    float prevYaw = rotationYaw;
                    rotationYaw = (float)(Math.atan2(toTgt_z, toTgt_x) * 180D / (float)Math.PI) - 90.0F;
                    float strafeAngle = (prevYaw - rotationYaw + 90.0F) * (float)Math.PI / 180.0F;
                    this.moveStrafing = -MathHelper.sin(strafeAngle) * this.moveForward * 1.0F;
                    this.moveForward = MathHelper.cos(strafeAngle) * this.moveForward * 1.0F;
                }

                // Jumping
                if (toNext_y > 0.0D)
                {
                    // The next node is higher than the feet.
                    this.isJumping = true;
                }
            }

            // Pathfinding towards a target -- forces facing towards that target
            if (target != null)
            {
                // This overrides the yaw set above whenever a target exists.
                this.faceEntity(target, 30.0F, 30.0F);
            }

            // Blocked without a path, jump
            if (this.isCollidedHorizontally && !this.hasPath())
            {
                // The path may have been nulled in the loop above during this same tick.
                this.isJumping = true;
            }

            // If in water or lava and a random chance, jump
            if (this.rand.nextFloat() < 0.8F && (isInWater || isInLava))
            {
                // 80% chance per tick while in water or lava.
                this.isJumping = true;
            }

            worldObj.profiler.endSection();
        }

        // No path, do generic AI step
        else
        {
            // Also reached on a 1 in 100 chance while a path exists, and that path is then
            // dropped.
            super.aiStep();
            path = null; // Nullify path if we should stop
        }
    }

    // Triggered randomly, by strollCooldown, or when no path exists
    protected void stroll() {
        worldObj.profiler.startSection("stroll");

        // Sample a series of positions, pick highest weight to path towards
        int x = -1;
        int y = -1;
        int z = -1;
        // Any real weight above this sentinel wins. pathTarget records that some sample did.
        float targetWeight = -99999F;
        boolean pathTarget = false;
        for(int attempt = 0; attempt < 10; ++attempt) {
            // Samples offsets of -6..6 on x and z, and -3..3 on y.
            int x1 = MathHelper.floorDouble(posX + rand.nextInt(13) - 6);
            int y1 = MathHelper.floorDouble(posY + rand.nextInt(7) - 3);
            int z1 = MathHelper.floorDouble(posZ + rand.nextInt(13) - 6);
            float weight = getPathWeight(x1, y1, z1);

            // If weight is better, default to picking it
            if(weight > targetWeight) {
                targetWeight = weight;
                x = x1;
                y = y1;
                z = z1;
                pathTarget = true;
            }
        }

        // Now that we have the highest weight point, try to path to it
        if(pathTarget)
            path = worldObj.getPathToXYZ(this, x, y, z, 10F, true, false, false, true);
        worldObj.profiler.endSection();
    }

    protected void approachTarget(Entity target, float distToTarget) {}

    /**
     * The default weight is 0. A negative weight at the spawn position makes canSpawn fail.
     */
    public float getPathWeight(int x, int y, int z) {
        return 0F;
    }

    /**
     * The base class finds nothing, so a target only comes from a subclass or setTarget.
     */
    protected Entity findTarget() {
        return null;
    }

    @Override
    public boolean canSpawn() {
        int x = MathHelper.floorDouble(posX);
        int y = MathHelper.floorDouble(boundingBox.minY);
        int z = MathHelper.floorDouble(posZ);
        // Uses the block at the bottom of the bounding box.
        return super.canSpawn() && getPathWeight(x, y, z) >= 0F;
    }

    // No base implementation of attacking is done, it just moves onto the target

    public boolean hasPath() {
        return path != null;
    }

    public void setPath(Path pathEntity) {
        this.path = pathEntity;
    }

    public Entity getTarget() {
        return this.target;
    }

    public void setTarget(Entity target) {
        this.target = target;
    }

    @Override
    protected float getSpeedModifier() {
        // Fixed modifier while on liquid
        if(isOnLiquid())
            return 1.0F;

        // The liquid case above skips both the parent modifier and the stroll boost.
        float modifier = super.getSpeedModifier();

        // Speed up while the stroll cooldown is active
        if (this.strollCooldown > 0)
            modifier *= 2.0F;

        return modifier;
    }

}
