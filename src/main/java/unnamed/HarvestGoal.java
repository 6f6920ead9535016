/*
 * Sends the owner walking to a door of the nearest village that getNearestVillage finds. canUse
 * picks the door, start sets the navigator's destination, and the goal runs until the navigator
 * has no path. stop remembers the door's edge coordinates, so canUse declines while the owner is
 * still within 2 blocks of that spot. canUse also declines when the world info is marked dirty,
 * and on 49 of 50 random rolls.
 */
package unnamed;

public class HarvestGoal extends Goal
{
	private RoamingMob owner;
	private VillageDoor targetBlock;
	private int lastX = -1;
	private int lastZ = -1;

	public HarvestGoal(RoamingMob owner)
	{
		this.owner = owner;
		this.setFlags(1);
	}

	@Override
	public boolean canUse()
	{
		// Not while raining at night
		if (this.owner.worldObj.isRaining() && !this.owner.worldObj.isDaytime() || this.owner.worldObj.worldInfo.isDirty)
		{
			return false;
		}

        // Rate limit
        if(this.owner.getRandom().nextInt(50) != 0)
        {
            return false;
        }

		// Skip while still near the last visited spot
		else if (this.lastX != -1 && this.owner.getDistanceSq(this.lastX, this.owner.posY, this.lastZ) < 4.0D)
		{
			return false;
		}

		else
		{
			Village village = this.owner.worldObj.villageCollection.getNearestVillage(MathHelper.floorDouble(this.owner.posX), MathHelper.floorDouble(this.owner.posY), MathHelper.floorDouble(this.owner.posZ), 14);

			if (village == null)
			{
				return false;
			}

			else
			{
				// Pick a door of the village to walk to
				this.targetBlock = village.getNearestDoorPenalized(MathHelper.floorDouble(this.owner.posX), MathHelper.floorDouble(this.owner.posY), MathHelper.floorDouble(this.owner.posZ));
				return this.targetBlock != null;
			}
		}
	}

	@Override
	public boolean canContinueToUse()
	{
		return !this.owner.getNavigator().noPath();
	}

	@Override
	public void start()
	{
		// Clears the remembered spot while walking; stop sets it again from the chosen door.
		this.lastX = -1;

        // Farther than 16 blocks (256 squared): walk to a random point towards the door instead.
        // The 0.5 offsets aim at the block centre.
        if (this.owner.getDistanceSq(this.targetBlock.getEdgeX(), this.targetBlock.y, this.targetBlock.getEdgeZ()) > 256.0D)
        {

            Vec3 pos = RandomPositionFinder.findRandomPosTowards(owner, 14, 3, Vec3.getPool().set(targetBlock.getEdgeX() + 0.5D, targetBlock.getY(), targetBlock.getEdgeZ() + 0.5D));

            // If no random position is found, no path is set, and canContinueToUse ends the goal
            // at its next check.
            if (pos != null)
            {
                this.owner.getNavigator().moveTo(pos.xCoord, pos.yCoord, pos.zCoord, 0.3F);
            }
        }
        else
        {
            this.owner.getNavigator().moveTo(this.targetBlock.getEdgeX() + 0.5D, this.targetBlock.getY(), this.targetBlock.getEdgeZ() + 0.5D, 0.3F);
        }
	}

	@Override
	public void stop()
	{
		this.lastX = this.targetBlock.getEdgeX();
		this.lastZ = this.targetBlock.getEdgeZ();
		this.targetBlock = null;
	}
}
