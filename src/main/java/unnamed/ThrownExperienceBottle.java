/*
 * Flies with gravity 0.07, launch speed 0.7 and a -20 vertical offset, and on server impact plays
 * event 2002 and releases experience as orbs before removing itself.
 */
package unnamed;

public class ThrownExperienceBottle extends ThrowableEntity {

    public ThrownExperienceBottle(World world) {
        super(world);
    }

    public ThrownExperienceBottle(World world, Entity thrower) {
        super(world, thrower);
    }

    public ThrownExperienceBottle(World world, double posX, double posY, double posZ) {
        super(world, posX, posY, posZ);
    }

    @Override
    protected float getGravityVelocity() {
        return 0.07F;
    }

    @Override
    protected float getVelocity() {
        return 0.7F;
    }

    @Override
    protected float getYOffset() {
        return -20.0F;
    }

    @Override
    protected void onImpact(MovingObjectPosition hit) {
        if (!worldObj.isRemote) {
            worldObj.playEvent(2002, (int) Math.round(posX), (int) Math.round(posY), (int) Math.round(posZ), 0);

            // 3 plus two draws of 0 to 4 gives a total from 3 to 11; each pass subtracts the orb
            // size chosen by getXPSplit and spawns an orb of that value until nothing remains.
            int mostXP = 3 + worldObj.rand.nextInt(5) + worldObj.rand.nextInt(5);
            while (mostXP > 0) {
                int closest = EntityXPOrb.getXPSplit(mostXP);
                mostXP -= closest;
                worldObj.spawnEntityInWorld(new EntityXPOrb(worldObj, posX, posY, posZ, closest));
            }

            setDead();
        }

    }
}
