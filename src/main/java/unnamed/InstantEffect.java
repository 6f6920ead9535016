/*
 * A Potion type that reports itself instant and is ready on any tick where the duration is at
 * least 1, whatever the amplifier.
 */
package unnamed;

public class InstantEffect extends Potion
{
	public InstantEffect(int id, boolean beneficial, int color)
	{
		super(id, beneficial, color);
    }
	
	@Override
	public boolean isInstant()
	{
        return true;
    }
	
	@Override
    public boolean isReady(int duratation, int amplifier)
	{
        return duratation >= 1;
    }
}
