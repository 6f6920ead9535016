// Stand-in for the game's server command "debug" (host, not part of this project).
package unnamed;

public class DebugCommand extends CommandBase
{
    public String getName()
    {
        return "debug";
    }

    /**
     * Does nothing, where the game's command acts on its arguments.
     */
    public void execute(CommandSender sender, String[] args)
    {
    }
}
