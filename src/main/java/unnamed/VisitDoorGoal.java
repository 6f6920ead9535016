/*
 * Walks the owner to the nearest door of a village that it has not recently visited. canUse finds
 * the door and plans a path to it, or to a random point toward it, and start hands that path to
 * the navigator. The goal runs until the path ends or the owner gets within its width plus 4
 * blocks of the door. stop records the door in recentDoors when the owner arrived or the path ran
 * out. Later canUse calls skip recorded doors and drop the oldest entry once the list exceeds 15.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VisitDoorGoal extends Goal {

    private RoamingMob owner;
    private float speed;
    private Path path;
    private VillageDoor door;
    private boolean avoidRain;
    /**
     * Holds VillageDoor entries, oldest first; they are matched by coordinates, not by identity.
     */
    private List recentDoors = new ArrayList();

    public VisitDoorGoal(RoamingMob owner, float speed, boolean avoidRain) {
        this.owner = owner;
        this.speed = speed;
        this.avoidRain = avoidRain;
        this.setFlags(1);
    }


    @Override
    public boolean canUse() {
        this.trimRecentDoors();
        // With avoidRain the goal never starts during rain, but rain does not end a goal that is
        // already running.
        if (this.avoidRain && this.owner.worldObj.isRaining()) {
            return false;
        }

        Village village = this.owner.worldObj.villageCollection.getNearestVillage(MathHelper.floorDouble(this.owner.posX), MathHelper.floorDouble(this.owner.posY), MathHelper.floorDouble(this.owner.posZ), 0);

        if (village == null) {
            return false;
        }
        else {
            this.door = this.findNearestDoor(village);

            if (this.door == null) {
                return false;
            }
            else {
                boolean couldBreakDoors = this.owner.getNavigator().getCanBreakDoors();
                // Door breaking is switched off only for this path search and then restored, so
                // the planned path avoids breaking doors without changing the owner's own setting.
                this.owner.getNavigator().setCanBreakDoors(false);
                this.path = this.owner.getNavigator().getPathToXYZ(this.door.x, this.door.y, this.door.z);
                this.owner.getNavigator().setCanBreakDoors(couldBreakDoors);

                if (this.path != null) {
                    return true;
                }
                else {

                    //Backup -- try to get somewhere else
                    Vec3 fallback = RandomPositionFinder.findRandomPosTowards(this.owner, 10, 7, Vec3.getPool().set((double)this.door.x, (double)this.door.y, (double)this.door.z));

                    // If no point toward the door is found with the arguments 10 and 7, the goal
                    // does not start.
                    if (fallback == null) {
                        return false;
                    }
                    else {
                        this.owner.getNavigator().setCanBreakDoors(false);
                        this.path = this.owner.getNavigator().getPathToXYZ(fallback.xCoord, fallback.yCoord, fallback.zCoord);
                        this.owner.getNavigator().setCanBreakDoors(couldBreakDoors);
                        return this.path != null;
                    }
                }
            }
        }
    }

    @Override
    public boolean canContinueToUse()
    {
        if (this.owner.getNavigator().noPath())
        {
            return false;
        }
        else
        {
            // A width of 0.6 gives 4.6 blocks, compared as 21.16; once the owner is closer, the
            // goal ends.
            float reachDist = this.owner.width + 4.0F;
            return this.owner.getDistanceSq((double)this.door.x, (double)this.door.y, (double)this.door.z) > (double)(reachDist * reachDist);
        }
    }

    @Override
    public void start() {
        this.owner.getNavigator().setPath(this.path, this.speed);
    }


    @Override
    public void stop()
    {
        // Records the door when the path ran out, even if the owner never got close, or when the
        // owner is within 4 blocks (16 squared); otherwise the door stays eligible.
        if (this.owner.getNavigator().noPath() || this.owner.getDistanceSq((double)this.door.x, (double)this.door.y, (double)this.door.z) < 16.0D)
        {
            this.recentDoors.add(door);
        }
    }

    private VillageDoor findNearestDoor(Village village)
    {
        VillageDoor nearest = null;
        int nearestDist = Integer.MAX_VALUE;
        Iterator iterator = village.getDoors().iterator();

        while (iterator.hasNext())
        {
            VillageDoor candidate = (VillageDoor)iterator.next();
            int dist = candidate.distanceSqTo(MathHelper.floorDouble(this.owner.posX), MathHelper.floorDouble(this.owner.posY), MathHelper.floorDouble(this.owner.posZ));

            // The strict comparison keeps the first door on ties; the result is null when the
            // village has no doors or all of them were recently visited.
            if (dist < nearestDist && !this.wasRecentlyVisited(candidate))
            {
                nearest = candidate;
                nearestDist = dist;
            }
        }

        return nearest;
    }

    private boolean wasRecentlyVisited(VillageDoor candidate)
    {
        Iterator iterator = this.recentDoors.iterator();
        VillageDoor visited;

        // Loops until a recorded door shares all three coordinates with the candidate, and returns
        // false once the list is exhausted, including when it is empty.
        do
        {
            if (!iterator.hasNext())
            {
                return false;
            }

            visited = (VillageDoor)iterator.next();
        }
        while (candidate.x != visited.x || candidate.y != visited.y || candidate.z != visited.z);

        return true;
    }

    private void trimRecentDoors()
    {
        // Removes at most one entry per call, always the oldest at index 0.
        if (this.recentDoors.size() > 15)
        {
            this.recentDoors.remove(0);
        }
    }
}
