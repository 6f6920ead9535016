// Stand-in for the game's server command "ban" (host, not part of this project).
package unnamed;

public class BanCommand extends CommandBase
{
    public String getName()
    {
        return "ban";
    }

    public void execute(CommandSender sender, String[] args)
    {
    }
}
