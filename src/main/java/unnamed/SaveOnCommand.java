/*
 * Clears savingDisabled on every loaded world of the server, then reports through notifyAdmins
 * that saving is enabled again.
 */
package unnamed;

import server.MinecraftServer;

public class SaveOnCommand extends CommandBase
{

    /**
     * Returns the name of the command
     */
    @Override
    public String getName()
    {
        return "save-on";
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
            // Null entries in the worlds array are skipped, so the loop covers the whole array
            // without failing on empty slots.
            if (server.worlds[i] != null)
            {
                WorldServer world = server.worlds[i];
                world.savingDisabled = false;
            }
        }

        notifyAdmins( sender, "commands.save.enabled", new Object[0]);
    }
}
