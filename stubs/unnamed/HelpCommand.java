// Stand-in for the game's server command "help" (host, not part of this project).
package unnamed;

public class HelpCommand extends CommandBase
{
    public String getName()
    {
        return "help";
    }

    public void execute(CommandSender sender, String[] args)
    {
    }
}
