/*
 * Lets an adult mob in a village pair with a nearby mob of the same class and spawn a young one.
 * canUse stores the village and the partner it finds, and start sets a 300-tick timer and the love
 * flag. tick walks the owner to the partner and spawns the baby when the timer reaches zero, and
 * stop clears the village, partner and love flag. Breeding proceeds only while getIronGolemCount
 * stays under 35% of the village's door count.
 */
package unnamed;

public class BreedGoal extends Goal {

    private EntityMob owner;
    private EntityMob partner;
    private World world;
    private int loveTimer = 0;
    Village village;

    public BreedGoal(EntityMob owner) {
        this.owner = owner;
        this.world = owner.worldObj;
        this.setFlags(3);
    }

    @Override
    public boolean canUse() {
        // Only an age of exactly 0 qualifies; spawnBaby sets both parents to 6000 and the baby to
        // -24000, so none of them can start again with those values.
        if (this.owner.getAge() != 0)
        {
            return false;
        }

        else if (this.owner.getRandom().nextInt(500) != 0)
        {
            return false;
        }

        else
        {
            this.village = this.world.villageCollection.getNearestVillage(MathHelper.floorDouble(this.owner.posX), MathHelper.floorDouble(this.owner.posY), MathHelper.floorDouble(this.owner.posZ), 0);

            if (this.village == null)
            {
                return false;
            }
            else if (!this.hasRoomInVillage())
            {
                return false;
            }
            else
            {
                // Finds the nearest EntityMob within 8 blocks horizontally and 3 vertically of the
                // owner's box, excluding the owner itself.
                Entity candidate = this.world.getNearestEntityOfClass(EntityMob.class, this.owner.boundingBox.expand(8.0D, 3.0D, 8.0D), owner);

                if (candidate == null)
                {
                    return false;
                }
                else
                {
                    this.partner = (EntityMob)candidate;
                    return partner.getAge() == 0;
                }
            }
        }
    }

    @Override
    public boolean canContinueToUse() {
        // loveTimer goes negative on the tick after it reaches 0, so the goal then ends even if no
        // baby was spawned, for example when the partner was still farther than 1.5 blocks away.
        return this.loveTimer >= 0 && this.hasRoomInVillage() && this.owner.getAge() == 0;
    }

    @Override
    public void start()
    {
        this.loveTimer = 300;
        this.owner.setInLove(true);
    }

    @Override
    public void stop()
    {
        this.village = null;
        this.partner = null;
        this.owner.setInLove(false);
    }

    @Override
    public void tick()
    {
        --this.loveTimer;
        this.owner.getLookHelper().setLookPositionWithEntity(this.partner, 10.0F, 30.0F);

        // 2.25 is 1.5 blocks squared.
        if (this.owner.getDistanceSqToEntity(this.partner) > 2.25D)
        {
            this.owner.getNavigator().moveToEntity(this.partner, 0.25F);
        }
        else if (this.loveTimer == 0 && this.partner.isReadyToBreed())
        {
            this.spawnBaby();
        }

        if (this.owner.getRandom().nextInt(35) == 0)
        {
            this.world.setEntityState(this.owner, (byte)12);
        }
    }

    private boolean hasRoomInVillage()
    {
        // The cast truncates: 10 doors give 3.5, which becomes 3, so the village must hold fewer
        // than 3.
        int limit = (int)((float)this.village.getDoorCount() * 0.35D);
        return this.village.getIronGolemCount() < limit;
    }

    private void spawnBaby()
    {
        EntityMob baby = new EntityMob(this.world);
        // Giving both parents a nonzero age makes canContinueToUse fail at its next check, which
        // ends the goal.
        this.partner.setAge(6000);
        this.owner.setAge(6000);
        baby.setAge(-24000);
        baby.setVariant(this.owner.getRandom().nextInt(5));
        baby.setPositionAndRotationSnap(this.owner.posX, this.owner.posY, this.owner.posZ, 0.0F, 0.0F);
        this.world.spawnEntityInWorld(baby);
        this.world.setEntityState(baby, (byte)12);
    }

}
