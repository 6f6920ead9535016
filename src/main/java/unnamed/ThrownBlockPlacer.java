/*
 * On the server, a small projectile sets a struck entity on fire if its 5-point fireball damage
 * lands; otherwise it puts fire in the air cell beside the block face it struck. Either way it
 * then removes itself, and it can neither be collided with nor damaged.
 */
package unnamed;

public class ThrownBlockPlacer extends EntityThrowable {

    public ThrownBlockPlacer(World world) {
        super(world);
        setSize(0.3125F, 0.3125F);
    }

    public ThrownBlockPlacer(World world, Entity thrower, double x, double y, double z) {
        super(world, thrower, x, y, z);
        setSize(0.3125F, 0.3125F);
    }

    public ThrownBlockPlacer(World world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ) {
        super(world, posX, posY, posZ, motionX, motionY, motionZ);
        setSize(0.3125F, 0.3125F);
    }

    @Override
    protected void onImpact(MovingObjectPosition hit) {
        if (!worldObj.isRemote) {
            if (hit.entityHit != null) {
                // Fire for 5 is applied only when attackEntityFrom reports that the damage took
                // effect.
                if (!hit.entityHit.isInvulnerable() && hit.entityHit.attackEntityFrom(DamageSource.fireball(this, thrower), 5)) {
                    hit.entityHit.setFire(5);
                }
            } else {
                int blockX = hit.blockX;
                int blockY = hit.blockY;
                int blockZ = hit.blockZ;

                // sideHit 0 to 5 picks the neighbour below, above, -Z, +Z, -X or +X; any other
                // value keeps the struck block's own cell.
                switch (hit.sideHit) {
                    case 0: blockY--; break;
                    case 1: blockY++; break;
                    case 2: blockZ--; break;
                    case 3: blockZ++; break;
                    case 4: blockX--; break;
                    case 5: blockX++; break;
                }

                // Fire is placed only into air, so an occupied neighbouring cell is left alone.
                if (worldObj.isAir(blockX, blockY, blockZ)) {
                    worldObj.setBlock(blockX, blockY, blockZ, Block.fire.blockIdConst);
                }
            }

            setDead();
        }
    }

    @Override
    public boolean canBeCollidedWith() {
        return false;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, int amount) {
        return false;
    }

}
