// Stand-in for the game's server command "deop" (host, not part of this project).
package unnamed;

public class DeopCommand extends CommandBase
{
    public String getName()
    {
        return "deop";
    }

    /**
     * Does nothing, where the game's command removes a player's operator status.
     */
    public void execute(CommandSender sender, String[] args)
    {
    }
}
