// Stand-in for the game's server command "gamemode" (host, not part of this project).
package unnamed;

public class GameModeCommand extends CommandBase
{
    public String getName()
    {
        return "gamemode";
    }

    public void execute(CommandSender sender, String[] args)
    {
    }
}
