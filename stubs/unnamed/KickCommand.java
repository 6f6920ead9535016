// Stand-in for the game's server command "kick" (host, not part of this project).
package unnamed;

public class KickCommand extends CommandBase
{
    public String getName()
    {
        return "kick";
    }

    /**
     * Does nothing, unlike the game's kick command, which disconnects the named player.
     */
    public void execute(CommandSender sender, String[] args)
    {
    }
}
