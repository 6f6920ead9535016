/*
 * A water creature driven by a repeating tentacle cycle. tickMovement advances tentaclePhase
 * around a 2π turn and derives from it the tentacle angle, jet strength and rotations. aiStep
 * picks a random swim direction, the jet scales it into motion, and travel only applies that
 * motion. Out of water the creature sinks and tips its pitch toward -90.
 */
package unnamed;

public class Squid extends AbstractMonster {
    public float pitch = 0.0f;
    public float prevPitch = 0.0f;
    public float spin = 0.0f;
    public float prevSpin = 0.0f;
    public float tentaclePhase = 0.0f;
    public float prevTentaclePhase = 0.0f;
    public float tentacleAngle = 0.0f;
    public float prevTentacleAngle = 0.0f;
    private float jetStrength = 0.0f;
    private float tentacleSpeed = 0.0f;
    private float jetPower = 0.0f;
    private float moveX = 0.0f;
    private float moveY = 0.0f;
    private float moveZ = 0.0f;

    public Squid(World world) {
        super(world);
        this.texture = "/mob/squid.png";
        this.setSize(0.95f, 0.95f);
        // With r in [0, 1), 1 / (r + 1) * 0.2 lies in (0.1, 0.2]; for example, r = 0.5 gives about
        // 0.133 radians per tick.
        this.tentacleSpeed = 1.0f / (this.rand.nextFloat() + 1.0f) * 0.2f;
    }

    @Override
    public int getExperiencePoints() {
        return 10;
    }

    @Override
    protected String getAmbientSound() {
        return null;
    }

    @Override
    protected String getHurtSound() {
        return null;
    }

    @Override
    protected String getDeathSound() {
        return null;
    }

    @Override
    protected float getEyeHeight() {
        return 0.4f;
    }

    @Override
    protected int getDropId() {
        return 0;
    }

    @Override
    protected void dropFewItems(boolean recentlyHit, int lootingLevel) {
        // Drops between 1 and 3 + lootingLevel dye stacks of damage 0, for example 1 to 5 at
        // looting 2.
        int count = this.rand.nextInt(3 + lootingLevel) + 1;
        for (int i = 0; i < count; ++i) {
            this.entityDropItem(new ItemStack(Item.dyePowder, 1, 0), 0.0f);
        }
    }

    @Override
    public boolean isInWater() {
        return this.worldObj.isMaterialInBB(this.boundingBox.expand(0.0, -0.6000000238418579, 0.0), Material.DARK_BLUE_LIQUID, this);
    }

    @Override
    public void tickMovement() {
        super.tickMovement();
        this.prevPitch = this.pitch;
        this.prevSpin = this.spin;
        this.prevTentaclePhase = this.tentaclePhase;
        this.prevTentacleAngle = this.tentacleAngle;
        this.tentaclePhase += this.tentacleSpeed;
        // Wrapping keeps the phase within one turn, and each completed cycle has a 1 in 10 chance
        // of rolling a new speed.
        if (this.tentaclePhase > 6.2831855f) {
            this.tentaclePhase -= 6.2831855f;
            if (this.rand.nextInt(10) == 0) {
                this.tentacleSpeed = 1.0f / (this.rand.nextFloat() + 1.0f) * 0.2f;
            }
        }
        if (this.isInWater()) {
            float progress;
            // While the phase is below π, progress runs from 0 to 1 and the angle follows
            // sin(progress² · π) · π/4. Past progress 0.75 both jet values reset to 1. In the
            // other half the tentacles rest while both jet values decay.
            if (this.tentaclePhase < 3.1415927f) {
                progress = this.tentaclePhase / 3.1415927f;
                this.tentacleAngle = MathHelper.sin(progress * progress * 3.1415927f) * 3.1415927f * 0.25f;
                if ((double)progress > 0.75) {
                    this.jetStrength = 1.0f;
                    this.jetPower = 1.0f;
                } else {
                    this.jetPower *= 0.8f;
                }
            } else {
                this.tentacleAngle = 0.0f;
                this.jetStrength *= 0.9f;
                this.jetPower *= 0.99f;
            }
            // Motion is set only where isRemote is false, but yaw, spin and pitch are still eased
            // 10% per tick toward the heading of whatever motion exists.
            if (!this.worldObj.isRemote) {
                this.motionX = this.moveX * this.jetStrength;
                this.motionY = this.moveY * this.jetStrength;
                this.motionZ = this.moveZ * this.jetStrength;
            }
            progress = MathHelper.sqrtDouble(this.motionX * this.motionX + this.motionZ * this.motionZ);
            this.renderYawOffset += (-((float)Math.atan2(this.motionX, this.motionZ)) * 180.0f / 3.1415927f - this.renderYawOffset) * 0.1f;
            this.rotationYaw = this.renderYawOffset;
            this.spin += 3.1415927f * this.jetPower * 1.5f;
            this.pitch += (-((float)Math.atan2(progress, this.motionY)) * 180.0f / 3.1415927f - this.pitch) * 0.1f;
        } else {
            this.tentacleAngle = MathHelper.absFloat(MathHelper.sin(this.tentaclePhase)) * 3.1415927f * 0.25f;
            if (!this.worldObj.isRemote) {
                this.motionX = 0.0;
                this.motionY -= 0.08;
                this.motionY *= 0.9800000190734863;
                this.motionZ = 0.0;
            }
            this.pitch = (float)((double)this.pitch + (double)(-90.0f - this.pitch) * 0.02);
        }
    }

    @Override
    public void travel(float strafe, float forward) {
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
    }

    @Override
    protected void aiStep() {
        ++this.entityAge;
        // Past an age of 100 the direction is zeroed. Otherwise a new heading of length 0.2, with
        // vertical speed in [-0.1, 0.1), is rolled on a 1 in 50 chance, when out of water, or when
        // no direction is set.
        if (this.entityAge > 100) {
            this.moveZ = 0.0f;
            this.moveY = 0.0f;
            this.moveX = 0.0f;
        } else if (this.rand.nextInt(50) == 0 || !this.isInWater() || this.moveX == 0.0f && this.moveY == 0.0f && this.moveZ == 0.0f) {
            float angle = this.rand.nextFloat() * 3.1415927f * 2.0f;
            this.moveX = MathHelper.cos(angle) * 0.2f;
            this.moveY = -0.1f + this.rand.nextFloat() * 0.2f;
            this.moveZ = MathHelper.sin(angle) * 0.2f;
        }
        this.updateMovement();
    }

    @Override
    public boolean canSpawn() {
        // Spawning is allowed only at heights strictly between 45 and 63, on top of the parent
        // check.
        return this.posY > 45.0 && this.posY < 63.0 && super.canSpawn();
    }
}
