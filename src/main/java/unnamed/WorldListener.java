/*
 * Forwards world events. Entity additions and removals go to the world's entity tracker, and block
 * changes go to its player manager. Sounds and effects go to nearby players matching
 * world.provider.biomeId. Render-only callbacks do nothing.
 */
package unnamed;

import java.util.List;

import server.MinecraftServer;

public class WorldListener implements WorldAccess {

    private MinecraftServer server;
    private WorldServer world;

    public WorldListener(MinecraftServer server, WorldServer world) {
        this.server = server;
        this.world = world;
    }

    public void spawnParticle(String name, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    public void onEntityAdded(Entity entity) {
        world.getEntityTracker().track(entity);
    }

    public void onEntityDestroyed(Entity entity) {
        world.getEntityTracker().removeEntity(entity);
    }

    /**
     * The radius is 16 blocks, scaled by volume when volume is above 1, so volume 2 reaches 32
     * blocks.
     */
    public void playSound(String name, double x, double y, double z, float volume, float pitch) {
        // Louder sounds are sent to players further away
        server.getPlayerList().sendToAllNear(x, y, z, volume > 1.0F ? 16.0F * volume : 16.0D, world.provider.biomeId, new SoundEffectPacket(name, x, y, z, volume, pitch));
    }

    public void markBlockRangeForRenderUpdate(int i, int x, int y, int z, int h, int i1) {
    }

    public void markBlockForUpdate(int x, int y, int z) {
        world.getPlayerManager().markBlockChanged(x, y, z);
    }

    public void markBlockForRenderUpdate(int x, int y, int z) {
    }

    public void playRecord(String name, int x, int y, int z) {
    }

    public void playAuxSFX(EntityPlayer player, int type, int x, int y, int z, int data) {
        // The player passed in is excluded, and the radius is fixed at 64 blocks.
        server.getPlayerList().sendToAllNearExcept(player, x, y, z, 64.0D, world.provider.biomeId, new PositionPacket(type, x, y, z, data));
    }

    public void broadcastSound(int entityId, int x, int y, int z, int data) {
        for (ServerPlayer player : (List<ServerPlayer>) server.getPlayerList().players) {
            // Skips null slots, players in other worlds and the entity that caused the sound.
            // Distances are compared squared, so 1024 is 32 squared.
            if (player != null && player.worldObj == world && player.entityId != entityId) {
                double dx = x - player.posX;
                double dy = y - player.posY;
                double dz = z - player.posZ;
                // Only players within 32 blocks receive the packet
                if (dx * dx + dy * dy + dz * dz < 1024.0D) {
                    player.connection.send(new ChunkPositionPacket(entityId, x, y, z, data));
                }
            }
        }
    }
}
