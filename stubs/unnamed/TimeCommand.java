// Stand-in for the game's server command "time" (host, not part of this project).
package unnamed;

public class TimeCommand extends CommandBase
{
    public String getName()
    {
        return "time";
    }

    public void execute(CommandSender sender, String[] args)
    {
    }
}
