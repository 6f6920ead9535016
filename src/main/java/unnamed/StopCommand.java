package unnamed;

import server.MinecraftServer;

public class StopCommand extends CommandBase
{

    /**
     * Returns the name of the command
     */
    @Override
    public String getName()
    {
        return "stop";
    }

    /**
     * Processes the command
     */
    @Override
    public void execute(CommandSender sender, String[] args)
    {
        // The notice goes out before the shutdown is requested, so it is relayed and logged first.
        notifyAdmins( sender, "commands.stop.start", new Object[0]);
        MinecraftServer.getServer().initiateShutdown();
    }
}
