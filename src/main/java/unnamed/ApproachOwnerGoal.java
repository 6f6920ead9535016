/*
 * Drives a mount's move direction while it is on ride cooldown or has an attack target within 3
 * blocks (9 is 3 squared). start captures the attack target once, and tick then sets the direction
 * on each call. The direction is 1 only when that target is within 7 blocks (49 is 7 squared) and
 * visible, and -1 otherwise.
 */
package unnamed;

public class ApproachOwnerGoal extends Goal {
    Mount owner;
    Entity target;

    public ApproachOwnerGoal(Mount owner) {
        this.owner = owner;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        Entity attackTarget = this.owner.getAttackTarget();
        // A positive ride cooldown is enough on its own, so the goal can start with no attack
        // target, and tick then keeps choosing -1.
        return this.owner.getRideCooldown() > 0 ||
                attackTarget != null &&
                        this.owner.getDistanceSqToEntity(attackTarget)
                                < 9.0D;
    }

    @Override
    public void start() {
        this.owner.getNavigator().clearPath();
        this.target = this.owner.getAttackTarget();
    }

    @Override
    public void stop() {
        this.target = null;
    }

    @Override
    public void tick() {
        if(this.target == null) {
            this.owner.setMoveDirection(-1);
        } else if(this.owner.getDistanceSqToEntity(this.target) >
                49.0D) {
            this.owner.setMoveDirection(-1);
        } else {
            if(!this.owner.getSenses().canSee(this.target)) {
                this.owner.setMoveDirection(-1);
            } else {
                this.owner.setMoveDirection(1);
            }
        }
    }
}
