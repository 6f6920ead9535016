/*
 * Keeps one server world's loaded chunks in a map keyed by Chunk2.toLong and in a list used for
 * iteration. Chunks are loaded through a ChunkSerializer or generated by a wrapped ChunkSource
 * when needed. queueForUnload collects chunks to drop, and tickChunks saves and removes them
 * unless saving is disabled. provideChunk takes a chunk back off that queue, so requesting a chunk
 * cancels its pending unload. saveChunks writes chunks either in batches of 24 or all at once with
 * a final flush.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ServerChunkCache implements ChunkSource
{
    /**
     * Holds packed chunk keys; a key is in the set at most once.
     */
    private Set unloadQueue = new HashSet();
    /**
     * Shared placeholder returned when neither loader nor generator is present, or when getChunk
     * must not load.
     */
    private Chunk emptyChunk;
    private ChunkSource chunkProvider;
    private ChunkSerializer chunkLoader;
    /**
     * While this is true, getChunk loads missing chunks even if the world is not forcing chunk
     * loads.
     */
    public boolean keepLoaded = true;
    private LongHashMap loadedChunks = new LongHashMap();
    /**
     * Holds the same chunks as loadedChunks, as a list that the save and unload passes iterate.
     */
    private List chunkList = new ArrayList();
    private WorldServer worldObj;

    public ServerChunkCache(WorldServer world, ChunkSerializer loader, ChunkSource provider)
    {
        this.emptyChunk = new NullGenerator(world, 0, 0);
        this.worldObj = world;
        this.chunkLoader = loader;
        this.chunkProvider = provider;
    }

    public boolean hasChunk(int x, int z)
    {
        return this.loadedChunks.containsKey(Chunk2.toLong(x, z));
    }

    public void queueForUnload(int x, int z)
    {
        // In worlds whose provider has sky, chunks near spawn are never queued.
        if (this.worldObj.provider.hasSky())
        {
            // chunks within 128 blocks of the spawn point stay loaded
            BlockPos spawn = this.worldObj.getSpawnPoint();
            int dx = x * 16 + 8 - spawn.x;
            int dz = z * 16 + 8 - spawn.z;
            // Measured from the chunk's centre block on each axis: with spawn at x 0, chunk 7
            // (centre 120) stays and chunk 8 (centre 136) is queued.
            int limit = 128;

            if (dx < -limit || dx > limit || dz < -limit || dz > limit)
            {
                this.unloadQueue.add(Chunk2.toLong(x, z));
            }
        }
        else
        {
            this.unloadQueue.add(Chunk2.toLong(x, z));
        }
    }

    public void queueAllForUnload()
    {
        Iterator iterator = this.chunkList.iterator();

        while (iterator.hasNext())
        {
            Chunk chunk = (Chunk)iterator.next();
            this.queueForUnload(chunk.xPos, chunk.zPos);
        }
    }

    public Chunk provideChunk(int x, int z)
    {
        long key = Chunk2.toLong(x, z);
        // Removing the key first keeps tickChunks from dropping a chunk that is requested while it
        // waits to unload.
        this.unloadQueue.remove(key);
        Chunk chunk = (Chunk)this.loadedChunks.get(key);
        if (chunk == null)
        {
            // Saved data wins; generation runs only when the loader returns nothing or fails.
            chunk = this.loadChunkFromLoader(x, z);
            if (chunk == null)
            {
            if (this.chunkProvider == null)
            {
                chunk = this.emptyChunk;
            }
            else
            {
                chunk = this.chunkProvider.getChunk(x, z);
            }
            }

            // The chunk is registered before tryPopulate, so lookups made during population find
            // it instead of loading it again.
            this.loadedChunks.put(key, chunk);
            this.chunkList.add(chunk);
            if (chunk != null)
            {
                chunk.addTileEntities();
            }

            chunk.tryPopulate(this, this, x, z);
        }

        return chunk;
    }

    public Chunk getChunk(int x, int z)
    {
        Chunk chunk = (Chunk)this.loadedChunks.get(Chunk2.toLong(x, z));
        if (chunk == null)
        {
        // If neither the world's force-load flag nor keepLoaded is set, a missing chunk is not
        // loaded and the placeholder is returned.
        if (!this.worldObj.forceChunkLoad && !this.keepLoaded)
        {
            return this.emptyChunk;
        }
        else
            {
        return this.provideChunk(x, z);
            }
        }
        else
        {
        return chunk;
        }
    }

    private Chunk loadChunkFromLoader(int x, int z)
    {
        if (this.chunkLoader == null)
        {
        return null;
        }
        else
        {
        try
        {
            Chunk chunk = this.chunkLoader.loadChunk(this.worldObj, x, z);
            if (chunk != null)
            {
                // Stamps the loaded chunk with the current world time.
                chunk.lastUpdateTime = this.worldObj.getWorldTime();
            }

            return chunk;
        }
        catch (Exception exception)
        {
            // Any load failure is printed and treated as no saved data, so provideChunk falls back
            // to generation.
            exception.printStackTrace();
            return null;
        }
        }
    }

    private void saveExtraChunkData(Chunk chunk)
    {
        if (this.chunkLoader == null)
        {
            return;
        }

        try
        {
            // Failures are printed and not passed on.
            this.chunkLoader.postProcess(this.worldObj, chunk);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private void saveChunkToLoader(Chunk chunk)
    {
        if (this.chunkLoader == null)
        {
            return;
        }

        try
        {
            // The chunk is stamped with the current world time before it is written.
            if (false) throw (IOException) null; chunk.lastUpdateTime = this.worldObj.getWorldTime();
            this.chunkLoader.saveChunk(this.worldObj, chunk);
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        catch (ChunkLoadException chunkloadexception)
        {
            chunkloadexception.printStackTrace();
        }
    }

    public void populateChunk(ChunkSource prev, int x, int z)
    {
        Chunk chunk = this.getChunk(x, z);

        // lightingDisabled is set before populating and never cleared here, so this method
        // populates each chunk at most once.
        if (!chunk.lightingDisabled)
        {
            chunk.lightingDisabled = true;

            if (this.chunkProvider != null)
            {
                this.chunkProvider.populateChunk(prev, x, z);
                chunk.markDirty();
            }
        }
    }

    public boolean saveChunks(boolean flush, ProgressListener listener)
    {
        int count = 0;
        Iterator iterator = this.chunkList.iterator();

        while (iterator.hasNext())
        {
            Chunk chunk = (Chunk)iterator.next();

            if (flush)
            {
                this.saveExtraChunkData(chunk);
            }

            if (chunk.shouldSave(flush))
            {
                this.saveChunkToLoader(chunk);
                chunk.modified = false;
                ++count;

                // Without flush, the pass stops after 24 saves and returns false; a later call
                // walks the list again from the start.
                if (count == 24 && !flush)
                {
                    return false;
                }
            }
        }

        // A flushing pass also asks the loader to flush.
        if (flush)
        {
            if (this.chunkLoader == null)
            {
                return true;
            }

            this.chunkLoader.flush();
        }

        return true;
    }

    public boolean tickChunks()
    {
        if (!this.worldObj.savingDisabled)
        {
            // At most 100 chunks leave the queue per call; the loop does no work once the queue is
            // empty.
            for (int count = 0; count < 100; ++count)
            {
                if (!this.unloadQueue.isEmpty())
                {
                    Long key = (Long)this.unloadQueue.iterator().next();
                    Chunk chunk = (Chunk)this.loadedChunks.get(key);
                    // Tile entities are removed and the chunk saved before it leaves the queue,
                    // the map and the list.
                    chunk.removeTileEntities();
                    this.saveChunkToLoader(chunk);
                    this.saveExtraChunkData(chunk);
                    this.unloadQueue.remove(key);
                    this.loadedChunks.remove(key);
                    this.chunkList.remove(chunk);
                }
            }

            if (this.chunkLoader != null)
            {
                this.chunkLoader.flushPending();
            }
        }

        // The wrapped provider is ticked even when saving is disabled.
        return this.chunkProvider.tickChunks();
    }

    public boolean canUnload()
    {
        return !this.worldObj.savingDisabled;
    }

    public String getProviderName()
    {
        // Reports the loaded count and the number of chunks queued for unload.
        return "ServerChunkCache: " + this.loadedChunks.size() + " Drop: " + this.unloadQueue.size();
    }

    public List getPossibleCreatures(SpawnCategory category, int x, int y, int z)
    {
        return this.chunkProvider.getPossibleCreatures(category, x, y, z);
    }

    public BlockPos2 findStructure(World world, String name, int x, int y, int z)
    {
        return this.chunkProvider.findStructure(world, name, x, y, z);
    }

    public int getLoadedCount()
    {
        return this.loadedChunks.size();
    }
}
