/*
 * At night, keeps a roaming mob at a village door. canUse finds the nearest village within 16 and
 * that village's nearest door, and starts only within 1.5 blocks of the door's inside point (2.25
 * is 1.5 squared). While the goal runs, door entry and swimming are off on the navigator and tick
 * bumps the door's idle count. The goal ends at daytime, when the door is removed, or when
 * isFacing fails.
 */
package unnamed;

public class OpenDoorGoal extends Goal {
    private RoamingMob mob;
    private VillageDoor doorInfo;

    public OpenDoorGoal(RoamingMob mob) {
        this.mob = mob;
    }

    @Override
    public boolean canUse() {
        if(this.mob.worldObj.isDaytime())
            return false;
        else {
            // Positions are floored to whole blocks before each village and door lookup.
            Village village =
                    this.mob.worldObj.villageCollection
                            .getNearestVillage(
                            MathHelper.floorDouble(this.mob.posX),
                            MathHelper.floorDouble(this.mob.posY),
                            MathHelper.floorDouble(this.mob.posZ),
                            16);
            if(village == null)
                return false;

            this.doorInfo =
                    village.getNearestDoor(
                    MathHelper.floorDouble(this.mob.posX),
                    MathHelper.floorDouble(this.mob.posY),
                    MathHelper.floorDouble(this.mob.posZ));
            if(this.doorInfo == null)
                return false;
            else
                return this.doorInfo.insideDistanceSq(
                        MathHelper.floorDouble(this.mob.posX),
                        MathHelper.floorDouble(this.mob.posY),
                        MathHelper.floorDouble(this.mob.posZ)) <
                        2.25D;
        }
    }

    @Override
    public boolean canContinueToUse() {
        // doorInfo set in canUse is used here and in tick, and is cleared only by stop.
        return this.mob.worldObj.isDaytime() ? false :
                (this.doorInfo.removed ? false :
                        this.doorInfo.isFacing(
                        MathHelper.floorDouble(this.mob.posX),
                        MathHelper.floorDouble(this.mob.posZ)));
    }

    @Override
    public void start() {
        this.mob.getNavigator().setEnterDoors(false);
        this.mob.getNavigator().setCanSwim(false);
    }

    @Override
    public void stop() {
        // stop sets both flags to true, not to the values they had before start.
        this.mob.getNavigator().setEnterDoors(true);
        this.mob.getNavigator().setCanSwim(true);
        this.doorInfo = null;
    }

    @Override
    public void tick() {
        this.doorInfo.incrementIdle();
    }
}
