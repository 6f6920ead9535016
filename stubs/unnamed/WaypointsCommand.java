// Stand-in for the game's LAN server discovery listener (host, not part of this project).
package unnamed;

import java.net.InetAddress;

public interface WaypointsCommand
{
    void onServerDetected(String message, InetAddress address);
}
