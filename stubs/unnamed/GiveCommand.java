// Stand-in for the game's server command "give" (host, not part of this project).
package unnamed;

public class GiveCommand extends CommandBase
{
    public String getName()
    {
        return "give";
    }

    public void execute(CommandSender sender, String[] args)
    {
    }
}
