// Stand-in for the game's integrated server connection listener (host, not part of this project).
package unnamed;

import java.io.IOException;

public class FlyCommand extends PacketProcessor
{
    private boolean worldReady;
    private String lanAddress;

    public FlyCommand(IntegratedServer server) throws IOException
    {
        super(server);
    }

    public boolean isWorldReady()
    {
        return this.worldReady;
    }

    public String getLanAddress() throws IOException
    {
        return this.lanAddress;
    }
}
