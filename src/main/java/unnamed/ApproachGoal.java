/*
 * Launches the owner at its attack target in a leap. canUse accepts only a grounded owner whose
 * target is 2 to 4 blocks away. start then adds one horizontal push and sets the vertical speed,
 * and the goal keeps running while the owner is airborne.
 */
package unnamed;

public class ApproachGoal extends Goal {

    Entity owner;
    Entity target;
    float speed;

    public ApproachGoal(Entity owner, float speed) {
        this.owner = owner;
        this.speed = speed;
        this.setFlags(5);
    }

    @Override
    public boolean canUse() {
        this.target = owner.getAttackTarget();
        if(this.target == null)
            return false;
        else {
            double dist = owner.getDistanceSqToEntity(this.target);
            // These are squared distances, so 4 and 16 bound the real distance to 2 to 4 blocks.
            if(dist < 4.0D || dist > 16.0D)
                return false;
            if(!owner.onGround)
                return false;
            return owner.getRandom().nextInt(5) == 0;
        }
    }

    @Override
    public boolean canContinueToUse() {
        return !this.owner.onGround;
    }

    @Override
    public void start() {
        double dx = this.target.posX - this.owner.posX;
        double dz = this.target.posZ - this.owner.posZ;
        float dist = MathHelper.sqrtDouble(dx * dx + dz * dz);
        // Adds the unit direction times 0.4 plus a fifth of the current motion; for example dx=3
        // and dz=4 give dist 5, adding 0.24 plus 0.2 times motionX.
        owner.motionX += dx / dist * 0.5D * 0.800000011920929D + owner.motionX * 0.20000000298023224D;
        owner.motionZ += dz / dist * 0.5D * 0.800000011920929D + owner.motionZ * 0.20000000298023224D;
        this.owner.motionY = speed;
    }

}
