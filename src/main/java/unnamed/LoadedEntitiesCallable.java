/*
 * Callable returning the world's loaded entity count followed by the list's string form, such as
 * "2 total; [...]".
 */
package unnamed;

import java.util.concurrent.Callable;

class LoadedEntitiesCallable implements Callable
{
	LoadedEntitiesCallable(World worldObj) {
		this.world = worldObj;
	}

	public String getDebugInfo()
	{
		return this.world.loadedEntityList.size() + " total; " + this.world.loadedEntityList.toString();
	}

	@Override
	public Object call()
	{
		return getDebugInfo();
	}

	final World world;
}
