/*
 * Tracks a signed age in data watcher slot 12, stores it under the "Age" NBT key and counts it one
 * step toward zero on each living update. A negative age marks the mob as a child.
 */
package unnamed;

public abstract class AgingMob extends Creature
{
	public AgingMob(World world)
	{
		super(world);
	}

	@Override
    protected void entityInit()
	{
        super.entityInit();
        // Slot 12 has to be registered here before getAge or setAge can read or write it.
        this.dataWatcher.addObject(12, new Integer(0));
    }
	
	public int getAge()
	{
		return this.dataWatcher.getWatchableObjectInt(12);
	}
	
	public void setAge(int age)
	{
		this.dataWatcher.updateObject(12, age);
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbtTagCompound)
	{
		super.writeCustomNBT(nbtTagCompound);
        nbtTagCompound.setInteger("Age", this.getAge());
    }
	
	@Override
	public void readCustomNBT(NBTTagCompound nbtTagCompound)
	{
		super.readCustomNBT(nbtTagCompound);
        this.setAge(nbtTagCompound.getInteger("Age"));
    }

	@Override
    public void onLivingUpdate()
	{
        super.onLivingUpdate();
        // For example, an age of -3 becomes -2 after this update, and an age of 0 stays unchanged.
        int age = this.getAge();

		// move the age one step towards zero each tick
		if (age < 0)
		{
			++age;
			this.setAge(age);
		}
		else if (age > 0)
		{
			--age;
			this.setAge(age);
		}
    }

	@Override
	public boolean isChild()
	{
		return this.getAge() < 0;
	}
}
