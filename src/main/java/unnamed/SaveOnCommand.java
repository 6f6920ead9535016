package unnamed;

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
    public void processCommand( CommandSender sender, String[] args)
    {
        Minecraft2.GameServer server = Minecraft2.GameServer.getServer();


        // Null slots in worlds are skipped. Every loaded world has saving turned back on, not just
        // the sender's.
        for (int i = 0; i < server.worlds.length; ++i)
        {
            if (server.worlds[i] != null)
            {
                WorldServer world = server.worlds[i];
                world.savingDisabled = false;
            }
        }

        notifyAdmins( sender, "commands.save.enabled", new Object[0]);
    }
}
