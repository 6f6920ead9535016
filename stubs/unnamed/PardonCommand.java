// Stand-in for the game's server command "pardon" (host, not part of this project).
package unnamed;

public class PardonCommand extends CommandBase
{
    public String getName()
    {
        return "pardon";
    }

    /**
     * This stub does nothing, unlike the game, which lifts the ban on the named player.
     */
    public void execute(CommandSender sender, String[] args)
    {
    }
}
