/*
 * During the day, with a 1-in-8000 chance on each check, the villager finds the nearest zombie
 * within a box grown by 6, 2 and 6 blocks. It then looks at that zombie for 400 ticks with its
 * searching flag set, and the flag is cleared on stop.
 */
package unnamed;

public class SearchTargetGoal extends Goal {

    private Villager owner;
    private Zombie target;
    private int cooldown;

    public SearchTargetGoal(Villager villager) {
        owner = villager;
        setFlags(3);
    }

    @Override
    public boolean canUse() {
        if (!owner.worldObj.isDaytime()) {
            return false;
        } else if (owner.getRandom().nextInt(8000) != 0) {
            return false;
        }
        target = (Zombie) owner.worldObj.findNearestEntity(Zombie.class, owner.boundingBox.expand(6D, 2D, 6D), owner);
        return target != null;
    }

    @Override
    public boolean canContinueToUse() {
        // Only the countdown decides how long the goal runs, so it lasts 400 ticks whatever the
        // zombie does.
        return cooldown > 0;
    }

    @Override
    public void start() {
        cooldown = 400;
        owner.setSearching(true);
    }

    @Override
    public void stop() {
        owner.setSearching(false);
        target = null;
    }

    @Override
    public void tick() {
        owner.getLookHelper().setLookPositionWithEntity(target, 30F, 30F);
        cooldown--;
    }

}
