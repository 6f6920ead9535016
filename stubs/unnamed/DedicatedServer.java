// Stand-in for the game's dedicated server (host, not part of this project).
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.MinecraftServer;

public abstract class DedicatedServer extends MinecraftServer
{
    public final List pendingCommands = Collections.synchronizedList(new ArrayList());

    public DedicatedServer(File dataDirectory)
    {
        super(dataDirectory);
    }

    public void addPendingCommand(String command, CommandSender sender)
    {
        // Keeps only the text and drops the sender, which the game's server queues with the
        // command.
        this.pendingCommands.add(command);
    }

    public boolean isDedicatedServer()
    {
        return true;
    }
}
