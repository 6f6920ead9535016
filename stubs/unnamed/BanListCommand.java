// Stand-in for the game's server command "banlist" (host, not part of this project).
package unnamed;

public class BanListCommand extends CommandBase
{
    public String getName()
    {
        return "banlist";
    }

    public void execute(CommandSender sender, String[] args)
    {
    }
}
