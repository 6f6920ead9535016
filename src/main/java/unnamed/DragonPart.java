/*
 * A collidable, unsaved piece of a multi-part mob that keeps its owner and a name and hands every
 * hit to the owner's hurtPart, so damage rules stay with the owner.
 */
package unnamed;

public class DragonPart extends Entity
{
	public final MultiPartMob dragon;
	public final String partName;

	public DragonPart(MultiPartMob parent, String name, float width, float height)
	{
		super(parent.worldObj);
		setSize(width, height);
		dragon = parent;
		partName = name;
	}

	@Override
	protected void entityInit()
	{
	}

	@Override
	protected void readCustomNBT(NBTTagCompound nbttagcompound)
	{
	}

	@Override
	protected void writeCustomNBT(NBTTagCompound nbttagcompound)
	{
	}

	@Override
	public boolean canBeCollidedWith()
	{
		return true;
	}

	@Override
	public boolean attackEntityFrom(DamageSource source, int i)
	{
		return dragon.hurtPart(this, source, i);
	}

	@Override
	public boolean isEntityEqual(Entity entity)
	{
		// Counts as equal to its owner as well as to itself.
		return this == entity || dragon == entity;
	}
}
