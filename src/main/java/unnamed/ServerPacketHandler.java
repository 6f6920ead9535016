/*
 * A player list for an integrated server, with view distance set to 10. When onTrackedPacket runs
 * for the player whose username equals the server owner, that player's entity data is written to a
 * new compound kept as the tracker before the base handling runs. getHost and getPlayer both
 * return the host cast to IntegratedServer.
 */
package unnamed;

import server.MinecraftServer;

public class ServerPacketHandler extends PlayerList {
  private NBTTagCompound tracker = null;

  public ServerPacketHandler(IntegratedServer server) {
    super(server);
    this.viewDistance = 10;
  }

  @Override
  protected void onTrackedPacket(ServerPlayer packet) {
    IntegratedServer player = getPlayer();
    if (packet.username.equals(player.getServerOwner())) {
      // A new compound replaces the previous snapshot on each call, and the tracker stays null
      // until the owner has passed through here.
      this.tracker = new NBTTagCompound();
      packet.writeEntityToNBT(this.tracker);
    }
    super.onTrackedPacket(packet);
  }

  public IntegratedServer getPlayer() {
    // Calls the base getHost directly, because this class's getHost override calls getPlayer and
    // would otherwise recurse without end.
    return (IntegratedServer) super.getHost();
  }

  @Override
  public NBTTagCompound getTracker() {
    return this.tracker;
  }

  @Override
  public MinecraftServer getHost() {
    return getPlayer();
  }
}
