/*
 * Keeps a square of chunks around each player for one world, with a PlayerChunk watcher per chunk
 * stored in playerChunks under packed coordinates. Block changes arrive through markBlockChanged
 * and are flushed on each call to updateChunks. When a player joins, crosses chunk borders or
 * leaves, the map adds or removes that player on the affected PlayerChunks. It also reorders the
 * player's pending chunk list so the nearest chunks come first. The player's prevX and prevZ mark
 * the centre of the square the player is registered in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlayerChunkMap
{
    final WorldServer worldObj;
    private final List players = new ArrayList();
    final LongHashMap playerChunks = new LongHashMap();
    /**
     * PlayerChunks with unsent changes; each appears once, added by its own markBlockForUpdate.
     */
    final List dirtyChunks = new ArrayList();
    private final int viewDistance;
    /**
     * The four x/z steps are cycled in this order to trace the spiral in updatePlayerChunkList.
     */
    private final int[][] directions = new int[][] {{1, 0}, {0, 1}, { -1, 0}, {0, -1}};

    public PlayerChunkMap(WorldServer worldServer, int viewDistance)
    {
        // The radius must lie between 3 and 15 chunks.
        if (viewDistance > 15)
        {
            throw new IllegalArgumentException("Too big view radius!");
        }
        else if (viewDistance < 3)
        {
            throw new IllegalArgumentException("Too small view radius!");
        }
        else
        {
            this.viewDistance = viewDistance;
            this.worldObj = worldServer;
        }
    }

    public WorldServer getWorldServer()
    {
        return this.worldObj;
    }

    public void updateChunks()
    {
        for (int k = 0; k < this.dirtyChunks.size(); ++k)
        {
            ((PlayerChunk)this.dirtyChunks.get(k)).sendUpdates();
        }

        // Each sendUpdates has already reset its chunk, so the list is emptied in one step.
        this.dirtyChunks.clear();

        // Only worlds whose provider has no sky unload everything once no player is left.
        if (this.players.isEmpty() && !this.worldObj.provider.hasSky())
        {
            this.worldObj.chunkCache.queueAllForUnload();
        }
    }

    private PlayerChunk getOrCreateChunk(int x, int z, boolean create)
    {
        // chunk x in the low 32 bits, chunk z in the high 32 bits
        long key = (long)x + 2147483647L | (long)z + 2147483647L << 32;
        // Example: chunk (1, 0) gives a low half of 2147483648 and a high half of 2147483647, the
        // same layout PlayerChunk uses to remove itself.
        PlayerChunk chunk = (PlayerChunk)this.playerChunks.get(key);

        if (chunk == null && create)
        {
            chunk = new PlayerChunk(this, x, z);
            this.playerChunks.put(key, chunk);
        }

        return chunk;
    }

    public void markBlockChanged(int x, int y, int z)
    {
        // Only watched chunks have a PlayerChunk, so changes elsewhere are dropped here. x & 15
        // and z & 15 give the position inside the chunk, also for negative x.
        PlayerChunk chunk = this.getOrCreateChunk(x >> 4, z >> 4, false);

        if (chunk != null)
        {
            chunk.markBlockForUpdate(x & 15, y, z & 15);
        }
    }

    public void addPlayerToChunks(ServerPlayer player)
    {
        int chunkX = (int)player.posX >> 4;
        int chunkZ = (int)player.posZ >> 4;
        // Storing the current position as prev makes later moves and removal measure against this
        // square.
        player.prevX = player.posX;
        player.prevZ = player.posZ;

        // Covers (2r+1) squared chunks, which is 441 for a radius of 10.
        for (int x = chunkX - this.viewDistance; x <= chunkX + this.viewDistance; ++x)
        {
            for (int z = chunkZ - this.viewDistance; z <= chunkZ + this.viewDistance; ++z)
            {
                PlayerChunk chunk = this.getOrCreateChunk(x, z, true);
                chunk.addPlayer(player);
            }
        }

        this.players.add(player);
        this.updatePlayerChunkList(player);
    }

    public void updatePlayerChunkList(ServerPlayer player)
    {
        // Copy of the old pending list; the rebuilt list keeps only chunks already in it, now in
        // spiral order.
        List oldChunks = new ArrayList(player.pendingChunks);
        int turns = 0;
        int radius = this.viewDistance;
        int chunkX = (int)player.posX >> 4;
        int chunkZ = (int)player.posZ >> 4;
        int offsetX = 0;
        int offsetZ = 0;
        // Looking up the centre creates its PlayerChunk if absent; the same happens for every cell
        // walked below.
        Chunk2 center = this.getOrCreateChunk(chunkX, chunkZ, true).chunkCoords;
        player.pendingChunks.clear();

        if (oldChunks.contains(center))
        {
            player.pendingChunks.add(center);
        }

        // walk outward from the player's chunk in a square spiral, nearest chunks first
        for (int length = 1; length <= radius * 2; ++length)
        {
            for (int pass = 0; pass < 2; ++pass)
            {
                int[] dir = this.directions[turns++ % 4];

                for (int step = 0; step < length; ++step)
                {
                    offsetX += dir[0];
                    offsetZ += dir[1];
                    Chunk2 coords = this.getOrCreateChunk(chunkX + offsetX, chunkZ + offsetZ, true).chunkCoords;

                    if (oldChunks.contains(coords))
                    {
                        player.pendingChunks.add(coords);
                    }
                }
            }
        }

        // The final leg continues in the next direction to close the last side of the square.
        int dirIndex = turns % 4;

        for (int k = 0; k < radius * 2; ++k)
        {
            offsetX += this.directions[dirIndex][0];
            offsetZ += this.directions[dirIndex][1];
            Chunk2 coords = this.getOrCreateChunk(chunkX + offsetX, chunkZ + offsetZ, true).chunkCoords;

            if (oldChunks.contains(coords))
            {
                player.pendingChunks.add(coords);
            }
        }
    }

    public void removePlayerFromChunks(ServerPlayer player)
    {
        // The previous position is used because it marks the square the player was registered in.
        int chunkX = (int)player.prevX >> 4;
        int chunkZ = (int)player.prevZ >> 4;

        for (int x = chunkX - this.viewDistance; x <= chunkX + this.viewDistance; ++x)
        {
            for (int z = chunkZ - this.viewDistance; z <= chunkZ + this.viewDistance; ++z)
            {
                PlayerChunk chunk = this.getOrCreateChunk(x, z, false);

                if (chunk != null)
                {
                    chunk.removePlayer(player);
                }
            }
        }

        this.players.remove(player);
    }

    private boolean isWithinRange(int x, int z, int centerX, int centerZ, int range)
    {
        int dx = x - centerX;
        int dz = z - centerZ;
        // True when both offsets lie within range, so the test is an inclusive square.
        return dx >= -range && dx <= range ? dz >= -range && dz <= range : false;
    }

    public void updatePlayerPosition(ServerPlayer player)
    {
        int chunkX = (int)player.posX >> 4;
        int chunkZ = (int)player.posZ >> 4;
        double deltaX = player.prevX - player.posX;
        double deltaZ = player.prevZ - player.posZ;
        double distance = deltaX * deltaX + deltaZ * deltaZ;

        // Nothing happens until the player is at least 8 blocks from the recorded position
        // (squared distance 64).
        if (distance >= 64.0D)
        {
            int prevChunkX = (int)player.prevX >> 4;
            int prevChunkZ = (int)player.prevZ >> 4;
            int radius = this.viewDistance;
            int moveX = chunkX - prevChunkX;
            int moveZ = chunkZ - prevChunkZ;

            // Moving 8 blocks without leaving the chunk changes nothing, and prev stays put so
            // small moves add up.
            if (moveX != 0 || moveZ != 0)
            {
                for (int x = chunkX - radius; x <= chunkX + radius; ++x)
                {
                    for (int z = chunkZ - radius; z <= chunkZ + radius; ++z)
                    {
                        // Chunks in the new square but not in the old one gain the player.
                        if (!this.isWithinRange(x, z, prevChunkX, prevChunkZ, radius))
                        {
                            this.getOrCreateChunk(x, z, true).addPlayer(player);
                        }

                        // x - moveX, z - moveZ walks the old square; cells outside the new square
                        // lose the player. Example: radius 10, one chunk along x adds one 21-chunk
                        // column and removes the far old column.
                        if (!this.isWithinRange(x - moveX, z - moveZ, chunkX, chunkZ, radius))
                        {
                            PlayerChunk chunk = this.getOrCreateChunk(x - moveX, z - moveZ, false);

                            if (chunk != null)
                            {
                                chunk.removePlayer(player);
                            }
                        }
                    }
                }

                this.updatePlayerChunkList(player);
                // Updated only after a chunk change, so the next comparison starts from the new
                // square.
                player.prevX = player.posX;
                player.prevZ = player.posZ;
            }
        }
    }

    public boolean isPlayerWatchingChunk(ServerPlayer player, int x, int z)
    {
        // Passing false keeps this query from creating entries.
        PlayerChunk chunk = this.getOrCreateChunk(x, z, false);
        return chunk == null ? false : chunk.players.contains(player);
    }

    public static int getChunkMinBlock(int chunk)
    {
        return chunk * 16 - 16;
    }
}
