package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MultiplayerChunkCache implements ChunkSource {
   private Chunk emptyChunk;
   private LongHashMap chunkMap = new LongHashMap();
   private List loadedChunks = new ArrayList();
   private World world;

   public MultiplayerChunkCache(World world) {
      this.emptyChunk = new NullGenerator(world, 0, 0);
      this.world = world;
   }

   public boolean hasChunk(int x, int z) {
      return true;
   }

   public void unloadChunk(int x, int z) {
      Chunk chunk = this.getChunk(x, z);
      if (!chunk.isEmpty()) {
         chunk.removeTileEntities();
      }

      this.chunkMap.remove(Chunk2.toLong(x, z));
      this.loadedChunks.remove(chunk);
   }

   public Chunk provideChunk(int x, int z) {
      Chunk chunk = new Chunk(this.world, x, z);
      this.chunkMap.put(Chunk2.toLong(x, z), chunk);
      chunk.tileEntitiesActive = true;
      return chunk;
   }

   public Chunk getChunk(int x, int z) {
      Chunk chunk = (Chunk)this.chunkMap.get(Chunk2.toLong(x, z));
      return chunk == null ? this.emptyChunk : chunk;
   }

   public boolean saveChunks(boolean all, ProgressListener listener) {
      return true;
   }

   public boolean tickChunks() {
      return false;
   }

   public boolean canUnload() {
      return false;
   }

   public void populateChunk(ChunkSource provider, int x, int z) {
   }

   public String getProviderName() {
      return "MultiplayerChunkCache: " + this.chunkMap.size();
   }

   public List getPossibleCreatures(SpawnCategory category, int x, int y, int z) {
      return null;
   }

   public BlockPos2 findStructure(World world, String name, int x, int y, int z) {
      return null;
   }

   public int getLoadedCount() {
      return this.loadedChunks.size();
   }
}
