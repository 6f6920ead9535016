// Stand-in for the game's server command "defaultgamemode" (host, not part of this project).
package unnamed;

public class DefaultGameModeCommand extends CommandBase
{
    public String getName()
    {
        return "defaultgamemode";
    }

    /**
     * Does nothing, where the game's command sets the default game mode.
     */
    public void execute(CommandSender sender, String[] args)
    {
    }
}
