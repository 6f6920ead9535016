package unnamed;

/**
 * A simple specification of a status effect.
 */
public class EffectSpec
{
    public int typeId;
    public int duration;
    public int amplifier;

    /**
     * The constructor stores all three values as given, without checks.
     */
    public EffectSpec(int typeId, int duration, int amplifier)
    {
        this.typeId = typeId;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
