/*
 * Lets a young mob (negative age) approach a nearby item holder that is interacting, in daytime
 * only. canUse takes the first holder within 6 blocks horizontally and 2 vertically with positive
 * interact ticks. start picks a random tick from 0 to 319 and stops the holder's path. tick walks
 * the mob to the holder when the holder's interact ticks equal that number, and ends the holder's
 * interaction once the mob is within 2 blocks (4.0 is 2 squared). The goal runs while the holder's
 * interact ticks stay positive.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class TimedInteractGoal extends Goal {
    private EntityMob mob;
    private EntityItemHolder target;
    private int randomTick;
    private boolean done = false;

    public TimedInteractGoal(EntityMob mob) {
        this.mob = mob;
        this.setFlags(3);
    }

    @Override
    public boolean canUse() {
        if(this.mob.getAge() >= 0)
            return false;
        else if(!this.mob.worldObj.isDaytime())
            return false;
        else {
            List list = this.mob.worldObj.getEntitiesWithinAABB(
                    EntityItemHolder.class,
                    this.mob.boundingBox.expand(6.0D, 2.0D,
                    6.0D));
            if(list.isEmpty())
                return false;

            Iterator checkInteractingIter =
                    list.iterator();

            while(checkInteractingIter.hasNext()) {
                EntityItemHolder holder =
                        (EntityItemHolder)checkInteractingIter.next();
                if(holder.getInteractTicks() > 0) {
                    this.target = holder;
                    break;
                }
            }

            return this.target != null;
        }
    }

    @Override
    public boolean canContinueToUse() {
        return this.target.getInteractTicks() > 0;
    }

    @Override
    public void start() {
        this.randomTick = this.mob.getRandom().nextInt(320);
        this.done = false;
        // The holder's own path is cleared, not the mob's.
        this.target.getNavigator().clearPath();
    }

    @Override
    public void stop() {
        this.target = null;
        this.mob.getNavigator().clearPath();
    }

    @Override
    public void tick() {
        this.mob.getLookHelper().setLookPositionWithEntity(
                this.target, 30.0F, 30.0F);
        // The match must be exact, so the approach begins only on a call where the holder's count
        // equals randomTick.
        if(this.target.getInteractTicks() == this.randomTick) {
            this.mob.getNavigator().tryMoveToEntity(this.target,
                    0.15F);
            this.done = true;
        }

        if(this.done && this.mob.getDistanceSqToEntity(
                this.target) < 4.0D) {
            this.target.setInteracting(false);
            this.mob.getNavigator().clearPath();
        }
    }
}
