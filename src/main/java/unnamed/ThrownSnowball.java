/*
 * On impact, damages any struck entity, 3 for an EntityBlaze and 0 for anything else, then shows 8
 * particles; on the server it also removes itself.
 */
package unnamed;

public class ThrownSnowball extends ThrowableEntity {

    public ThrownSnowball(World world) {
        super(world);
    }

    public ThrownSnowball(World world, Entity thrower) {
        super(world, thrower);
    }

    public ThrownSnowball(World world, double posX, double posY, double posZ) {
        super(world, posX, posY, posZ);
    }

    @Override
    protected void onImpact(MovingObjectPosition hit) {
        if (hit.entityHit != null) {
            int damage = 0;

            if (hit.entityHit instanceof EntityBlaze) {
                damage = 3;
            }

            // A hit with 0 damage still goes through attackEntityFrom with a thrown source naming
            // this snowball and its thrower.
            hit.entityHit.attackEntityFrom(DamageSource.thrown(this, thrower), damage);
        }

        for (int i = 0; i < 8; ++i) {
            worldObj.spawnParticle("snowballpoof", posX, posY, posZ, 0, 0, 0);
        }

        if (!worldObj.isRemote) {
            setDead();
        }

    }
}
