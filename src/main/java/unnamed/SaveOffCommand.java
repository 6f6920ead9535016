/*
 * Sets savingDisabled on every loaded world of the server, then reports the change through
 * notifyAdmins with a message key.
 */
package unnamed;

import server.MinecraftServer;

public class SaveOffCommand extends CommandBase
{

    /**
     * Returns the name of the command
     */
    @Override
    public String getName()
    {
        return "save-off";
    }

    /**
     * Processes the command
     */
    @Override
    public void execute(CommandSender sender, String[] args)
    {
        MinecraftServer server = MinecraftServer.getServer();


        for (int i = 0; i < server.worlds.length; ++i)
        {
            // Null entries in the worlds array are skipped, so only worlds that exist are changed.
            if (server.worlds[i] != null)
            {
                WorldServer world = server.worlds[i];
                world.savingDisabled = true;
            }
        }

        notifyAdmins( sender, "commands.save.disabled", new Object[0]);
    }
}
