/*
 * Callable whose call() returns the name string of the given world's chunk provider, built by
 * getDebugInfo.
 */
package unnamed;

import java.util.concurrent.Callable;

class ChunkProviderCallable implements Callable
{
	ChunkProviderCallable(World worldObj) {
		this.world = worldObj;
	}

	public String getDebugInfo()
	{
		return this.world.chunkProvider.getProviderName();
	}

	@Override
	public Object call()
	{
		return getDebugInfo();
	}

	final World world;
}
