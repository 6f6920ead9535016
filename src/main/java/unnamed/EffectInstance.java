/*
 * Holds one active status effect as a type id, a remaining duration and an amplifier, and takes
 * its behaviour from the Potion.potionTypes entry for that id. Each tick call counts the duration
 * down, and merge combines two instances of the same type.
 */
package unnamed;

public class EffectInstance
{
	private int typeId;
	private int duration;
	private int amplifier;
	
	public EffectInstance(EffectInstance other)
	{
		this.typeId = other.typeId;
        this.duration = other.duration;
        this.amplifier = other.amplifier;
    }
	
	public EffectInstance(int typeId, int duration, int amplifier)
	{
        this.typeId = typeId;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int getTypeId() 
	{
        return this.typeId;
    }

    public int getDuration()
	{
        return duration;
    }

    public int getAmplifier()
	{
        return amplifier;
    }
	
	/**
	 * While the duration is positive, this applies the effect if the type is ready, then
	 * decrements. It returns whether any duration is left. A duration of 1 ends at 0 and returns
	 * false.
	 */
	public boolean tick(EntityLivingBase entityLiving)
	{
		if (duration > 0)
		{
			if (Potion.potionTypes[typeId].isReady(duration, amplifier))
			{
				applyTo(entityLiving);
			}
			decrementDuration();
		}
		return duration > 0;
	}
	
	private int decrementDuration()
	{
		return --duration;
	}
	
	public void applyTo(EntityLivingBase entityLiving)
	{
		if (duration > 0)
		{
			Potion.potionTypes[typeId].applyEffect(entityLiving, amplifier);
		}
	}
	
	public String getName()
	{
		return Potion.potionTypes[typeId].getName();
	}
	
	@Override
	public int hashCode()
	{
		// Hashing uses only typeId, which matches equals because equal instances share typeId.
		return typeId;
	}
	
	@Override
	 public String toString()
	{
        String s = "";
        String s1;
        // The shown multiplier is one higher than the amplifier, so amplifier 1 prints " x 2".
        if (this.getAmplifier() > 0)
		{
            s1 = this.getName() + " x " + (this.getAmplifier() + 1) + ", Duration: " + this.getDuration();
        }
		else
		{
            s1 = this.getName() + ", Duration: " + this.getDuration();
        }

        // Beneficial effects are wrapped in parentheses.
        if (Potion.potionTypes[this.typeId].isBeneficial())
		{
            return "(" + s1 + ")";
        }

        return s1;
    }
	
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof EffectInstance)) 
		{
			return false;
		}
		else
		{
            EffectInstance other = (EffectInstance)obj;
            return this.typeId == other.typeId && this.amplifier == other.amplifier && this.duration == other.duration;
        }
    }
	
	
	public void merge(EffectInstance other)
	{
		if (typeId != other.typeId)
		{
			System.err.println("This method should only be called for matching effects!");
		}

		// The higher amplifier wins and brings its own duration. For example, amplifier 1 with
		// duration 100 merged with amplifier 2 with duration 50 gives amplifier 2 with duration
		// 50. With equal amplifiers, the longer duration is kept.
		if (other.amplifier > amplifier)
		{
			amplifier = other.amplifier;
			duration = other.duration;
		}
		else if (other.amplifier == amplifier && duration < other.duration)
		{
			duration = other.duration;
		}
	}
}
