// Stand-in for the game's server command "op" (host, not part of this project).
package unnamed;

public class OpCommand extends CommandBase
{
    public String getName()
    {
        return "op";
    }

    /**
     * Does nothing, unlike the game's op command, which grants the named player operator status.
     */
    public void execute(CommandSender sender, String[] args)
    {
    }
}
