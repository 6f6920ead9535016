/*
 * Keeps a synchronized list of network connections queued by queuePacket and services them when
 * processPackets is called. Each connection handles its pending packets; if handling throws, the
 * error is logged and that connection is disconnected. Closed connections are removed in the same
 * pass, and each connection's network manager is woken after its turn. running is set true on
 * construction and false by stop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import server.MinecraftServer;

public abstract class PacketProcessor {
  public static Logger LOGGER = Logger.getLogger("Minecraft");
  private final MinecraftServer owner;
  private final List packets = Collections.synchronizedList(new ArrayList<>());
  public volatile boolean running = false;

  public PacketProcessor(MinecraftServer owner) {
    this.owner = owner;
    this.running = true;
  }

  public void queuePacket(NetworkConnection networkConnection) {
    this.packets.add(networkConnection);
  }

  public void stop() {
    this.running = false;
  }

  public void processPackets() {
    // size() is read on every pass, so connections queued during the loop are handled in the same
    // call.
    for (int i = 0; i < this.packets.size(); i++) {
      NetworkConnection networkconnection = (NetworkConnection) this.packets.get(i);

      try {
        networkconnection.handlePackets();
      } catch (Exception ex) {
        LOGGER.log(Level.WARNING, "Failed to handle packet: " + ex, ex);
        networkconnection.disconnect("Internal server error");
      }

      // Closed connections are dropped from the list
      if (networkconnection.closed) {
        // Decrementing i makes the loop revisit the index the next connection has shifted into;
        // without it that connection would be skipped this pass.
        this.packets.remove(i--);
      }

      // The wake-up also runs for a connection that was just removed as closed.
      networkconnection.netManager.wakeThreads();
    }
  }

  public MinecraftServer getOwner() {
    return this.owner;
  }
}
