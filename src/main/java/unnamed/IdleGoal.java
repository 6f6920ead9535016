/*
 * In daytime lets the roaming mob's navigator break doors, and turns that off again when the goal
 * stops.
 */
package unnamed;

public class IdleGoal extends Goal {
    private RoamingMob mob;

    public IdleGoal(RoamingMob mob) {
        this.mob = mob;
    }

    @Override
    public boolean canUse() {
        return this.mob.worldObj.isDaytime();
    }

    @Override
    public void start() {
        this.mob.getNavigator().setBreakDoors(true);
    }

    @Override
    public void stop() {
        this.mob.getNavigator().setBreakDoors(false);
    }
}
