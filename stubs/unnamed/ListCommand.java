// Stand-in for the game's server command "list" (host, not part of this project).
package unnamed;

public class ListCommand extends CommandBase
{
    public String getName()
    {
        return "list";
    }

    /**
     * Does nothing, unlike the game's list command, which reports the players online.
     */
    public void execute(CommandSender sender, String[] args)
    {
    }
}
