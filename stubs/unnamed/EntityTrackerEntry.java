// Stand-in for the game's entity tracker entry (host, not part of this project).
package unnamed;

import java.util.List;

public class EntityTrackerEntry
{
    public Entity trackedEntity;
    public int trackingRange;
    public int updateFrequency;
    public boolean sendVelocity;
    public boolean playerNeedsUpdate;

    public EntityTrackerEntry(Entity trackedEntity, int trackingRange, int updateFrequency, boolean sendVelocity)
    {
        this.trackedEntity = trackedEntity;
        this.trackingRange = trackingRange;
        this.updateFrequency = updateFrequency;
        this.sendVelocity = sendVelocity;
    }

    /**
     * Every method below has an empty body, so no player is ever tracked or sent a packet, unlike
     * the game's tracker entry.
     */
    public void init(List players)
    {
    }

    public void updatePlayer(ServerPlayer player)
    {
    }

    public void updatePlayers(List players)
    {
    }

    public void removePlayer(ServerPlayer player)
    {
    }

    public void removeAllPlayers()
    {
    }

    public void refreshPlayer(ServerPlayer player)
    {
    }

    public void sendPacket(Packet packet)
    {
    }

    public void sendPacketToSelf(Packet packet)
    {
    }
}
