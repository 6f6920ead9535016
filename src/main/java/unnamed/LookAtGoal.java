/*
 * Turns the owner's head toward a nearby entity for a short random time. canUse rolls the chance,
 * then picks the closest player or the nearest entity of targetClass, and start sets a timer of 40
 * to 79 ticks. tick aims at the target's eye height and counts the timer down. The goal ends when
 * the timer runs out, the target dies or it moves beyond lookDistance.
 */
package unnamed;

public class LookAtGoal extends Goal {

    private Entity owner;
    protected Entity target;
    private float lookDistance;
    private int lookTime;
    private float chance;
    private Class targetClass;

    public LookAtGoal(Entity owner, Class targetClass, float lookDistance)
    {
        this.owner = owner;
        this.targetClass = targetClass;
        this.lookDistance = lookDistance;
        // With 0.02, canUse goes past the roll on about 2% of calls.
        this.chance = 0.02F;
        this.setFlags(2);
    }

    public LookAtGoal(Entity owner, Class targetClass, float lookDistance, float chance)
    {
        this.owner = owner;
        this.targetClass = targetClass;
        this.lookDistance = lookDistance;
        this.chance = chance;
        this.setFlags(2);
    }

    /**
     * Returns whether the goal should begin execution.
     */
    @Override
    public boolean canUse()
    {
        // nextFloat lies in [0,1), so a chance of 1 or more always passes and a chance of 0 never
        // does.
        if (this.owner.getRandom().nextFloat() >= this.chance)
        {
            return false;
        }
        else
        {
            // Players come from getClosestPlayer with lookDistance as the radius; other classes
            // are found in a box expanded by lookDistance horizontally and 3 vertically.
            if (this.targetClass == EntityPlayer.class)
            {
                this.target = this.owner.worldObj.getClosestPlayer(this.owner, lookDistance);
            }
            else
            {
                this.target = this.owner.worldObj.getNearestEntityOfClass(targetClass, this.owner.boundingBox.expand(this.lookDistance, 3.0D, this.lookDistance), this.owner);
            }

            return this.target != null;
        }
    }

    /**
     * Returns whether an in-progress goal should continue executing
     */
    @Override
    public boolean canContinueToUse()
    {
        if (!this.target.isEntityAlive())
        {
            return false;
        }
        else if (this.owner.getDistanceSqToEntity(this.target) > (double)(this.lookDistance * this.lookDistance))
        {
            return false;
        }
        else
        {
            return this.lookTime > 0;
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void start()
    {
        this.lookTime = 40 + this.owner.getRandom().nextInt(40);
    }

    /**
     * Resets the task
     */
    @Override
    public void stop()
    {
        this.target = null;
    }

    /**
     * Updates the task
     */
    @Override
    public void tick()
    {
        this.owner.getLookHelper().setLookPosition(this.target.posX, this.target.posY + (double)this.target.getEyeHeight(), this.target.posZ, 10.0F, (float)this.owner.getVerticalFaceSpeed());
        --this.lookTime;
    }
}
