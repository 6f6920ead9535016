// Stand-in for the game's server command "whitelist" (host, not part of this project).
package unnamed;

public class WhitelistCommand extends CommandBase
{
    public String getName()
    {
        return "whitelist";
    }

    public void execute(CommandSender sender, String[] args)
    {
    }
}
