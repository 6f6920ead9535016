/*
 * Callable returning the world's loaded tile entity count followed by that list's string form,
 * such as "2 total; [...]".
 */
package unnamed;

import java.util.concurrent.Callable;

class LoadedTileEntitiesCallable implements Callable
{
	LoadedTileEntitiesCallable(World worldObj) {
		this.world = worldObj;
	}

	public String getDebugInfo()
	{
		return this.world.loadedTileEntityList.size() + " total; " + this.world.loadedTileEntityList.toString();
	}

	@Override
	public Object call()
	{
		return getDebugInfo();
	}

	final World world;
}
