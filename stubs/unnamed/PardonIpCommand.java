// Stand-in for the game's server command "pardon-ip" (host, not part of this project).
package unnamed;

public class PardonIpCommand extends CommandBase
{
    public String getName()
    {
        return "pardon-ip";
    }

    /**
     * This stub does nothing, unlike the game, which lifts the ban on the given address.
     */
    public void execute(CommandSender sender, String[] args)
    {
    }
}
