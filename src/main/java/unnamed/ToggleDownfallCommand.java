/*
 * Console command that flips rain in worlds[0], turns thundering on and then reports success to
 * admins.
 */
package unnamed;

import server.MinecraftServer;

public class ToggleDownfallCommand extends CommandBase
{
	public String getName()
	{
		return "toggledownfall";
	}

	public void execute(CommandSender sender, String[] args)
	{
		this.toggleDownfall();
		notifyAdmins(sender, "commands.downfall.success", new Object[0]);
	}

	protected void toggleDownfall()
	{
		MinecraftServer.getServer().worlds[0].toggleRain();
		// Thundering is set to true whether rain was just switched on or off.
		MinecraftServer.getServer().worlds[0].getWorldInfo().setThundering(true);
	}
}
