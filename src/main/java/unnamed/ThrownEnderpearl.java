/*
 * On impact, deals a zero-damage thrown hit to any struck entity and shows 32 portal particles
 * with random sideways spread. On the server it then moves a ServerPlayer thrower to the impact
 * point and removes itself.
 */
package unnamed;

public class ThrownEnderpearl extends ThrowableEntity {

    public ThrownEnderpearl(World world) {
        super(world);
    }

    public ThrownEnderpearl(World world, Entity thrower) {
        super(world, thrower);
    }

    public ThrownEnderpearl(World world, double posX, double posY, double posZ) {
        super(world, posX, posY, posZ);
    }

    @Override
    protected void onImpact(MovingObjectPosition hit) {
        if (hit.entityHit != null) {
            hit.entityHit.attackEntityFrom(DamageSource.thrown(this, thrower), 0);
        }

        for (int i = 0; i < 32; ++i) {
            worldObj.spawnParticle("portal", posX, posY + rand.nextDouble() * 2, posZ, rand.nextGaussian(), 0, rand.nextGaussian());
        }

        if (!worldObj.isRemote) {
            if (thrower != null && thrower instanceof ServerPlayer) {
                ServerPlayer player = (ServerPlayer) thrower;

                // Moves the thrower only if their connection is open and they are in the pearl's
                // world; otherwise the pearl just disappears.
                if (!player.connection.closed && player.worldObj == worldObj) {
                    thrower.setPosition(posX, posY, posZ);
                    // Fall distance is reset so that only the fixed 5 points of fall damage apply.
                    thrower.fallDistance = 0.0F;
                    thrower.attackEntityFrom(DamageSource.FALL, 5);
                }
            }

            setDead();
        }

    }
}
