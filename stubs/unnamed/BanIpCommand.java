// Stand-in for the game's server command "ban-ip" (host, not part of this project).
package unnamed;

public class BanIpCommand extends CommandBase
{
    public String getName()
    {
        return "ban-ip";
    }

    public void execute(CommandSender sender, String[] args)
    {
    }
}
