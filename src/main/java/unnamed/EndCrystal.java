/*
 * A stationary collidable entity that relights fire in its own block every tick and explodes when
 * struck. Its explosionPower is mirrored into watcher slot 8 each tick, and a random starting age
 * keeps separate crystals out of step with each other.
 */
package unnamed;

public class EndCrystal extends Entity
{
    public int ageTicks;
    public int explosionPower;

    public EndCrystal(World world)
    {
        super(world);
        ageTicks = 0;
        ignoreFrustumCheck = true;
        setSize(2.0F, 2F);
        yOffset = height / 2.0F;
        explosionPower = 5;
        // The random start age replaces the 0 assigned above.
        ageTicks = rand.nextInt(0x186a0);
    }

    public EndCrystal(World world, double d, double d1, double d2)
    {
    	this(world);
        setPosition(d, d1, d2);
    }

    @Override
	protected boolean canTriggerWalking()
    {
        return false;
    }

    @Override
	protected void entityInit()
    {
        dataWatcher.addObject(8, Integer.valueOf(explosionPower));
    }

    @Override
	public void onUpdate()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        ageTicks++;
        // Rewritten every tick so clients see the current power.
        dataWatcher.updateObject(8, explosionPower);
        int i = MathHelper.floorDouble(posX);
        int j = MathHelper.floorDouble(posY);
        int k = MathHelper.floorDouble(posZ);
        // Keep a fire burning at the crystal's position
        if(worldObj.getBlockId(i, j, k) != Block.fire.blockIdConst)
        {
            worldObj.setBlockWithNotify(i, j, k, Block.fire.blockIdConst);
        }
    }

    @Override
	protected void writeCustomNBT(NBTTagCompound nbttagcompound)
    {
    }

    @Override
	protected void readCustomNBT(NBTTagCompound nbttagcompound)
    {
    }

    @Override
	public float getHalfHeight()
    {
        return 0.0F;
    }

    @Override
	public boolean canBeCollidedWith()
    {
        return true;
    }

    @Override
	public boolean attackEntityFrom(DamageSource damagesource, int i)
    {
        // On the server, a hit on a live crystal zeroes its power, kills it and makes a strength-6
        // explosion at its position. Every call returns true, even on the client or when the
        // crystal is already dead.
        if(!isDead && !worldObj.isRemote)
        {
            explosionPower = 0;
            if(explosionPower <= 0)
            {
                setDead();
                if(!worldObj.isRemote)
                {
                    worldObj.createExplosion(null, posX, posY, posZ, 6F);
                }
            }
        }
        return true;
    }
}
