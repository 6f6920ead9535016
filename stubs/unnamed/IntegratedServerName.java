// Stand-in for the game's crash-report detail of the integrated server (host, not part of this project).
package unnamed;

import java.util.concurrent.Callable;

public class IntegratedServerName implements Callable
{
    final IntegratedServer server;

    public IntegratedServerName(IntegratedServer server)
    {
        this.server = server;
    }

    public Object call()
    {
        return null;
    }
}
