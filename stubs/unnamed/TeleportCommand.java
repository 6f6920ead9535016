// Stand-in for the game's server command "tp" (host, not part of this project).
package unnamed;

public class TeleportCommand extends CommandBase
{
    public String getName()
    {
        return "tp";
    }

    /**
     * Does nothing here, unlike the game's tp command, which teleports the target entity.
     */
    public void execute(CommandSender sender, String[] args)
    {
    }
}
