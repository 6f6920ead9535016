/*
 * On impact, deals a zero-damage thrown hit to any struck entity, shows 8 particles and, on the
 * server, may spawn chickens before removing itself.
 */
package unnamed;

public class ThrownEgg extends ThrowableEntity {

    public ThrownEgg(World world) {
        super(world);
    }

    public ThrownEgg(World world, Entity thrower) {
        super(world, thrower);
    }

    public ThrownEgg(World world, double posX, double posY, double posZ) {
        super(world, posX, posY, posZ);
    }

    @Override
    protected void onImpact(MovingObjectPosition hit) {
        if (hit.entityHit != null) {
            hit.entityHit.attackEntityFrom(DamageSource.thrown(this, thrower), 0);
        }

        // Hatching happens 1 time in 8, and within that 1 time in 32 it yields four chickens
        // instead of one, so four come from 1 throw in 256.
        if (!worldObj.isRemote && rand.nextInt(8) == 0) {
            int hatched = 1;
            if (rand.nextInt(32) == 0) {
                hatched = 4;
            }

            for (int i = 0; i < hatched; ++i) {
                EntityChicken chicken = new EntityChicken(worldObj);
                // Each chicken gets growing age -24000 and the egg's position and yaw.
                chicken.setGrowingAge(-24000);
                chicken.setLocationAndAngles(posX, posY, posZ, rotationYaw, 0.0F);
                worldObj.spawnEntityInWorld(chicken);
            }
        }

        for (int i = 0; i < 8; ++i) {
            worldObj.spawnParticle("snowballpoof", posX, posY, posZ, 0, 0, 0);
        }

        if (!worldObj.isRemote) {
            setDead();
        }

    }
}
