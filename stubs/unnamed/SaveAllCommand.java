// Stand-in for the game's server command "save-all" (host, not part of this project).
package unnamed;

public class SaveAllCommand extends CommandBase
{
    public String getName()
    {
        return "save-all";
    }

    /**
     * This stub saves nothing, unlike the game's command, which saves the worlds.
     */
    public void execute(CommandSender sender, String[] args)
    {
    }
}
