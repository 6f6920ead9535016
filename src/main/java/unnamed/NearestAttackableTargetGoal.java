/*
 * Picks the nearest suitable entity of targetClass within range and makes it the attack target of
 * the goal's own entity. canUse may skip at random, then searches and stores its choice in
 * nearestTarget. start hands that choice to setAttackTarget and resets TargetGoal's counters.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NearestAttackableTargetGoal extends TargetGoal {
    Entity nearestTarget;
    Class targetClass;
    int randomChance;
    private DistanceComparator distanceSorter;

    public NearestAttackableTargetGoal(Entity target, Class
            targetClass, float range, int randomChance,
            boolean checkSight) {
        this(target, targetClass, range, randomChance, checkSight,
                false);
    }

    public NearestAttackableTargetGoal(Entity target, Class
            targetClass, float range, int randomChance,
            boolean checkSight, boolean checkPath) {
        super(target, range, checkSight, checkPath);
        this.targetClass = targetClass;
        this.range = range;
        this.randomChance = randomChance;
        this.distanceSorter = new DistanceComparator(this, target);
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        // With a randomChance of n above 0, a call goes on only when nextInt(n) is 0, about one
        // call in n; e.g. 10 lets about one call in ten through.
        if(this.randomChance > 0 && this.target.getRandom().nextInt
                (this.randomChance) != 0)
            return false;
        else {
            // Players get a separate closest-player lookup; passing false for checkIfCreative
            // means an invulnerable player is rejected.
            if(this.targetClass == EntityPlayer.class) {
                EntityPlayer player =
                        this.target.worldObj.getClosestPlayerToEntity(
                                (Entity)this.target,
                        (double)this.range);
                if(this.isSuitableTarget(player, false)) {
                    this.nearestTarget = player;
                    return true;
                }
            } else {
                // Other classes are found in the entity's box widened by range horizontally and by
                // 4 vertically.
                List entities =
                        this.target.worldObj.getEntitiesWithinAABB(
                                this.targetClass, this.target.boundingBox
                                        .expand(this.range, 4.0D,
                                        this.range));
                // Sorting nearest-first makes the first suitable candidate in the loop the nearest
                // one.
                Collections.sort(entities, this.distanceSorter);
                Iterator entityIterator = entities.iterator();

                while(entityIterator.hasNext()) {
                    Entity baseEntity = (Entity)entityIterator.next();
                    Entity candidate = (Entity)baseEntity;
                    if(this.isSuitableTarget(candidate, false)) {
                        this.nearestTarget = candidate;
                        return true;
                    }
                }
            }

            // Reached when the player lookup finds no suitable player or no candidate passes
            // isSuitableTarget.
            return false;
        }
    }

    @Override
    public void start() {
        this.target.setAttackTarget(this.nearestTarget);
        super.start();
    }
}
