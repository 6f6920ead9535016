// Stand-in for the game's server command "xp" (host, not part of this project).
package unnamed;

public class XpCommand extends CommandBase
{
    public String getName()
    {
        return "xp";
    }

    /**
     * Does nothing here, whereas the game's xp command gives experience to a player.
     */
    public void execute(CommandSender sender, String[] args)
    {
    }
}
