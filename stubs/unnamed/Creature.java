// Stand-in for the game's pathing mob with goal lists (host, not part of this project).
package unnamed;

public class Creature extends RoamingMob {
    public GoalSelector tasks = new GoalSelector(null);
    public GoalSelector targetTasks = new GoalSelector(null);
    private BlockPos homePosition;
    private boolean moving;

    public Creature(World world) {
        super(world);
    }

    public BlockPos getHomePosition() {
        return this.homePosition;
    }

    public boolean isMoving() {
        return this.moving;
    }
}
