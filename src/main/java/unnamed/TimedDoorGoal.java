/*
 * Opens the door at the block chosen by MoveToBlockGoal on start. With closesDoor set, the goal
 * runs for up to 20 ticks and shuts the door on stop. Without it, canContinueToUse is false and
 * the door is left open.
 */
package unnamed;

public class TimedDoorGoal extends MoveToBlockGoal {

    boolean closesDoor;
    int timer;

    public TimedDoorGoal(EntityLivingBase mob, boolean closesDoor) {
        super(mob);
        this.mob = mob;
        this.closesDoor = closesDoor;
    }

    @Override
    public boolean canContinueToUse() {
        return closesDoor && timer > 0 && super.canContinueToUse();
    }

    @Override
    public void start() {
        timer = 20;
        targetBlock.setDoorOpen(mob.worldObj, blockX, blockY, blockZ, true);
    }

    @Override
    public void stop() {
        if (closesDoor)
            targetBlock.setDoorOpen(mob.worldObj, blockX, blockY, blockZ, false);
    }

    @Override
    public void tick() {
        timer--;
        super.tick();
    }

}
