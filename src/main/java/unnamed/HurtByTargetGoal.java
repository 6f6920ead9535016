/*
 * Makes an entity fight back against whatever last hurt it. When helpOthers is set, it also gives
 * that attacker as the attack target to nearby entities of the same class that have none. Range is
 * 16 with no sight check, and target is the goal's own entity.
 */
package unnamed;

import java.util.Iterator;

public class HurtByTargetGoal extends TargetGoal {
    boolean helpOthers;
    Entity lastTarget;

    public HurtByTargetGoal(Entity entity, boolean helpNearby) {
        super(entity, 16.0F, false);
        this.helpOthers = helpNearby;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        // Passing true lets a player flagged invulnerable still be chosen, since isSuitableTarget
        // then skips that rejection.
        return this.isSuitableTarget(this.target.getRevengeTarget(),
                true);
    }

    @Override
    public boolean canContinueToUse() {
        // lastTarget is the revenge target recorded in start, so this holds only while a revenge
        // target exists and differs from that one.
        return this.target.getRevengeTarget() !=
                null && this.target.getRevengeTarget() !=
                this.lastTarget;
    }

    @Override
    public void start() {
        this.target.setAttackTarget(this.target.getRevengeTarget());
        this.lastTarget = this.target.getRevengeTarget();
        if(this.helpOthers) {
            // Nearby entities of the same class without a target join in
            Iterator entityIterator = this.target.worldObj
                    .getEntitiesWithinAABB(this.target.getClass(),
                            AxisAlignedBB.getPool().getAABB(this.target.posX,
                            this.target.posY, this.target.posZ,
                            this.target.posX + 1.0D, this.target.posY +
                            1.0D, this.target.posZ +
                            1.0D).expand(this.range, 4.0D,
                            this.range))
                    .iterator();

            while(entityIterator.hasNext()) {
                Entity nearby = (Entity)entityIterator.next();
                if(this.target != nearby && nearby
                        .getAttackTarget() == null)
                    nearby.setAttackTarget(
                            this.target.getRevengeTarget());
            }
        }

        // super.start resets the sight and path counters kept by TargetGoal.
        super.start();
    }
}
