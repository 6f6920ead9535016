/*
 * Tracks which players watch one chunk column and batches that chunk's block changes until
 * PlayerChunkMap.updateChunks calls sendUpdates. markBlockForUpdate records packed local positions
 * and, on the first change, puts the chunk in the map's dirtyChunks list. sendUpdates then chooses
 * a single-block, multi-block or whole-section packet by change count and resets the state. The
 * map adds and removes players as they move. When the last watcher leaves, the chunk drops its own
 * map entry and queues the world chunk for unload.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class PlayerChunk
{
    final List players;
    final Chunk2 chunkCoords;
    /**
     * Holds up to 64 packed positions; only the first changeCount entries are valid.
     */
    private short[] changedBlocks;
    private int changeCount;
    /**
     * Bit n set means section n (block y from n*16 to n*16+15) changed since the last sendUpdates.
     */
    private int dirtySectionMask;
    final PlayerChunkMap chunkMap;

    public PlayerChunk(PlayerChunkMap map, int x, int z)
    {
        this.chunkMap = map;
        this.players = new ArrayList();
        this.changedBlocks = new short[64];
        this.changeCount = 0;
        this.chunkCoords = new Chunk2(x, z);
        // Loads or generates the world chunk now and takes it off the cache's unload queue, so it
        // is in memory before players are tracked here.
        map.getWorldServer().chunkCache.provideChunk(x, z);
    }

    public void addPlayer(ServerPlayer player)
    {
        if (this.players.contains(player))
        {
            throw new IllegalStateException("Failed to add player. " + player + " already is in chunk " + this.chunkCoords.x + ", " + this.chunkCoords.z);
        }
        else
        {
            this.players.add(player);
            // While the coordinates are in the player's pending list, sendPacketToPlayers skips
            // that player for this chunk.
            player.pendingChunks.add(this.chunkCoords);
        }
    }

    public void removePlayer(ServerPlayer player)
    {
        if (this.players.contains(player))
        {
            // The chunk packet is built and sent before the player leaves the list.
            player.connection.sendPacket(new CompressedChunkPacket(this.chunkMap.worldObj.getChunkAt(this.chunkCoords.x, this.chunkCoords.z), true, 0));
            this.players.remove(player);
            player.pendingChunks.remove(this.chunkCoords);

            if (this.players.isEmpty())
            {
                // same key layout as in PlayerChunkMap
                long key = (long)this.chunkCoords.x + 2147483647L | (long)this.chunkCoords.z + 2147483647L << 32;
                // With no watchers left the entry is dropped, so a later getOrCreateChunk for
                // these coordinates builds a fresh PlayerChunk.
                this.chunkMap.playerChunks.remove(key);

                // The chunk is only in dirtyChunks while changeCount is above zero, so the removal
                // is skipped otherwise.
                if (this.changeCount > 0)
                {
                    this.chunkMap.dirtyChunks.remove(this);
                }

                this.chunkMap.getWorldServer().chunkCache.queueForUnload(this.chunkCoords.x, this.chunkCoords.z);
            }
        }
    }

    public void markBlockForUpdate(int x, int y, int z)
    {
        if (this.changeCount == 0)
        {
            // changeCount is zero exactly when the chunk is not yet in dirtyChunks, so each chunk
            // is added once per batch.
            this.chunkMap.dirtyChunks.add(this);
        }

        // The section bit is set even when the 64-entry list is full, which the whole-section
        // branch of sendUpdates relies on. Example: y = 70 gives section 4, bit 16.
        this.dirtySectionMask |= 1 << (y >> 4);

        if (this.changeCount < 64)
        {
            // local x in bits 12-15, local z in bits 8-11, y in the low byte
            short packed = (short)(x << 12 | z << 8 | y);

            // Example: local x 3, z 5, y 70 packs to 0x3546. An x of 8 or more makes the short
            // negative, which the decoding masks cancel. A position already recorded is not stored
            // twice.
            for (int k = 0; k < this.changeCount; ++k)
            {
                if (this.changedBlocks[k] == packed)
                {
                    return;
                }
            }

            this.changedBlocks[this.changeCount++] = packed;
        }
    }

    public void sendPacketToPlayers(Packet packet)
    {
        for (int k = 0; k < this.players.size(); ++k)
        {
            ServerPlayer player = (ServerPlayer)this.players.get(k);

            // Players still holding this chunk as pending get no incremental packets for it.
            if (!player.pendingChunks.contains(this.chunkCoords))
            {
                player.connection.sendPacket(packet);
            }
        }
    }

    public void sendUpdates()
    {
        if (this.changeCount != 0)
        {
            int x;
            int y;
            int z;

            if (this.changeCount == 1)
            {
                // Masking after the shift keeps sign extension from the short out of the
                // coordinates.
                x = this.chunkCoords.x * 16 + (this.changedBlocks[0] >> 12 & 15);
                y = this.changedBlocks[0] & 255;
                z = this.chunkCoords.z * 16 + (this.changedBlocks[0] >> 8 & 15);
                this.sendPacketToPlayers(new BlockChangePacket(x, y, z, this.chunkMap.worldObj));

                if (this.chunkMap.worldObj.hasBlockEntity(x, y, z))
                {
                    this.sendTileEntityUpdate(this.chunkMap.worldObj.getBlockEntity(x, y, z));
                }
            }
            else if (this.changeCount == 64)
            {
                // too many changes recorded: resend the dirty sections whole
                x = this.chunkCoords.x * 16;
                // Here x and y hold the block x and z of the chunk's corner, and z is reused below
                // as the section index.
                y = this.chunkCoords.z * 16;
                this.sendPacketToPlayers(new CompressedChunkPacket(this.chunkMap.worldObj.getChunkAt(this.chunkCoords.x, this.chunkCoords.z), false, this.dirtySectionMask));

                for (z = 0; z < 16; ++z)
                {
                    if ((this.dirtySectionMask & 1 << z) != 0)
                    {
                        int minY = z << 4;
                        // The box covers one 16-block-high section of this chunk.
                        List tileEntities = this.chunkMap.worldObj.getBlockEntitiesInArea(x, minY, y, x + 16, minY + 16, y + 16);

                        for (int k = 0; k < tileEntities.size(); ++k)
                        {
                            this.sendTileEntityUpdate((TileEntity)tileEntities.get(k));
                        }
                    }
                }
            }
            else
            {
                // Between 2 and 63 changes go out in one multi-block packet, followed by tile
                // entity data for each changed position that has one.
                this.sendPacketToPlayers(new S22PacketMultiBlockChange(this.chunkCoords.x, this.chunkCoords.z, this.changedBlocks, this.changeCount, this.chunkMap.worldObj));

                for (int k = 0; k < this.changeCount; ++k)
                {
                    x = this.chunkCoords.x * 16 + (this.changedBlocks[k] >> 12 & 15);
                    y = this.changedBlocks[k] & 255;
                    z = this.chunkCoords.z * 16 + (this.changedBlocks[k] >> 8 & 15);

                    if (this.chunkMap.worldObj.hasBlockEntity(x, y, z))
                    {
                        this.sendTileEntityUpdate(this.chunkMap.worldObj.getBlockEntity(x, y, z));
                    }
                }
            }

            // Resetting lets the next markBlockForUpdate put the chunk back in dirtyChunks.
            this.changeCount = 0;
            this.dirtySectionMask = 0;
        }
    }

    private void sendTileEntityUpdate(TileEntity blockEntity)
    {
        // A missing tile entity, or one without an update packet, sends nothing.
        if (blockEntity != null)
        {
            Packet packet = blockEntity.getUpdatePacket();

            if (packet != null)
            {
                this.sendPacketToPlayers(packet);
            }
        }
    }
}
