/*
 * Handles the publish command by asking the running server to open to LAN and reporting the
 * outcome through notifyAdmins.
 */
package unnamed;

import server.MinecraftServer;

public class PublishCommand extends CommandBase
{

    /**
     * Returns the name of the command
     */
    @Override
    public String getName()
    {
        return "publish";
    }

    /**
     * Processes the command
     */
    @Override
    public void execute(CommandSender sender, String[] args)
    {
        String address = MinecraftServer.getServer().openToLan(ClickType.SURVIVAL, false);

        // A null address means opening failed; otherwise the address fills in the started message.
        if (address != null)
        {
            notifyAdmins( sender, "commands.publish.started", new Object[] {address});
        }
        else
        {
            notifyAdmins( sender, "commands.publish.failed", new Object[0]);
        }
    }
}
