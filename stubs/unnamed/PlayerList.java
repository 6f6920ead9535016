// Stand-in for the game's server player list (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import server.MinecraftServer;

public class PlayerList
{
    public final List players = new ArrayList();
    protected int viewDistance;
    private final MinecraftServer host;
    private WorldServer[] worlds;
    private ClickType gameMode;
    private boolean commandsAllowed;

    public PlayerList(MinecraftServer host)
    {
        this.host = host;
    }

    public MinecraftServer getHost()
    {
        return this.host;
    }

    protected void onTrackedPacket(ServerPlayer player)
    {
    }

    public NBTTagCompound getTracker()
    {
        return null;
    }

    public int getViewDistance()
    {
        return this.viewDistance;
    }

    public void setWorlds(WorldServer[] worlds)
    {
        this.worlds = worlds;
    }

    public void setGameMode(ClickType gameMode)
    {
        this.gameMode = gameMode;
    }

    public void setCommandsAllowed(boolean commandsAllowed)
    {
        this.commandsAllowed = commandsAllowed;
    }

    public void saveAllPlayers()
    {
    }

    public void transferPlayer(ServerPlayer player, int dimension)
    {
    }

    /**
     * This stub always answers false, unlike the game, which checks the name against the server's
     * operator list.
     */
    public boolean isOperator(String username)
    {
        return false;
    }

    public boolean canUseCommands(String username)
    {
        return this.commandsAllowed;
    }

    public void sendPacketToAllPlayers(Packet packet)
    {
        for (Object player : this.players)
        {
            ((ServerPlayer)player).connection.send(packet);
        }
    }

    /**
     * This stub sends nothing, unlike the game, which sends the packet to every player in that
     * dimension within range.
     */
    public void sendToAllNear(double x, double y, double z, double range, int dimension, Packet packet)
    {
    }

    public void sendToAllNearExcept(EntityPlayer except, double x, double y, double z, double range, int dimension, Packet packet)
    {
    }
}
