/*
 * Makes the village's closest entity to the villager its attack target when that entity is
 * suitable within 16 blocks; with checkPath on, the entity must also be reachable by path. Without
 * a village the goal cannot start.
 */
package unnamed;

public class SeekHealTargetGoal extends TargetGoal {
    EntityItemHolder villager;
    Entity healTarget;

    public SeekHealTargetGoal(EntityItemHolder villager) {
        super(villager, 16.0F, false, true);
        this.villager = villager;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        Village village = this.villager.getVillage();
        if(village == null)
            return false;

        this.healTarget = village.getClosestEntity(this.villager);
        return this.isSuitableTarget(this.healTarget, false);
    }

    @Override
    public void start() {
        this.villager.setAttackTarget(this.healTarget);
        super.start();
    }
}
