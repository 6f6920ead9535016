// Stand-in for the game's server command "me" (host, not part of this project).
package unnamed;

public class MeCommand extends CommandBase
{
    public String getName()
    {
        return "me";
    }

    /**
     * Does nothing, unlike the game's me command, which broadcasts the sender's action line.
     */
    public void execute(CommandSender sender, String[] args)
    {
    }
}
