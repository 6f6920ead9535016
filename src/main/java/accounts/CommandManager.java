package accounts;

import java.util.HashMap;
import java.util.List;

import app.client.Client;
import commands.AimBotCommand;
import commands.AliasCommand;
import commands.AutoEggCommand;
import commands.AutoEnchantCommand;
import commands.AutoFishCommand;
import commands.AutoMineCommand;
import commands.AutoSignCommand;
import commands.AutoToolCommand;
import commands.AutoWalkCommand;
import commands.BindCommand;
import commands.BlockEspCommand;
import commands.BowAimbotCommand;
import commands.BuildCommand;
import commands.CaveFinderCommand;
import commands.ChatCommand;
import commands.ChestFinderCommand;
import commands.ClickAimbotCommand;
import commands.Command;
import commands.DayCommand;
import commands.DerpCommand;
import commands.DisableAllCommand;
import commands.DisconnectCommand;
import commands.EnemyCommand;
import commands.ESPCommand;
import commands.FastBreakCommand;
import commands.FastPlaceCommand;
import commands.FloodCommand;
import commands.FlyCommand;
import commands.ForceFieldCommand;
import commands.FreecamCommand;
import commands.FriendCommand;
import commands.FullBrightCommand;
import commands.HealthCommand;
import commands.HelpCommand;
import commands.HighJumpCommand;
import commands.NameProtectCommand;
import commands.NoFallCommand;
import commands.AntiFlinchCommand;
import commands.NoRenderCommand;
import commands.NoSwingCommand;
import commands.NotificationsCommand;
import commands.NukerCommand;
import commands.RadarCommand;
import commands.SpectateCommand;
import commands.SlowDownCommand;
import commands.SneakCommand;
import commands.SpamCommand;
import commands.SpiderCommand;
import commands.SprintCommand;
import commands.StealCommand;
import commands.StepCommand;
import commands.SetBlockCommand;
import commands.ThrowCommand;
import commands.TimerCommand;
import commands.TracersCommand;
import commands.TeleportCommand;
import commands.WallHackCommand;
import commands.WaterCommand;
import commands.WaypointCommand;
import commands.WeatherCommand;
import commands.XRayCommand;

public class CommandManager
{
	private HashMap commands;
	
	public CommandManager()
	{
		commands = new HashMap();
		getCommands().put("aimbot", new AimBotCommand());
		getCommands().put("alias", new AliasCommand());
		getCommands().put("autoegg", new AutoEggCommand());
		getCommands().put("autoenchant", new AutoEnchantCommand());
		getCommands().put("autofish", new AutoFishCommand());
		getCommands().put("automine", new AutoMineCommand());
		getCommands().put("autosign", new AutoSignCommand());
		getCommands().put("autotool", new AutoToolCommand());
		getCommands().put("autowalk", new AutoWalkCommand());
		getCommands().put("bind", new BindCommand());
		getCommands().put("blockesp", new BlockEspCommand());
		getCommands().put("bowaimbot", new BowAimbotCommand());
		getCommands().put("build", new BuildCommand());
		getCommands().put("cavefinder", new CaveFinderCommand());
		getCommands().put("chat", new ChatCommand());
		getCommands().put("chestfinder", new ChestFinderCommand());
		getCommands().put("clickaimbot", new ClickAimbotCommand());
		getCommands().put("day", new DayCommand());
		getCommands().put("derp", new DerpCommand());
		getCommands().put("disable", new DisableAllCommand());
		getCommands().put("disconnect", new DisconnectCommand());
		getCommands().put("enemy", new EnemyCommand());
		getCommands().put("esp", new ESPCommand());
		getCommands().put("fastbreak", new FastBreakCommand());
		getCommands().put("fastplace", new FastPlaceCommand());
		getCommands().put("flood", new FloodCommand());
		getCommands().put("fly", new FlyCommand());
		getCommands().put("forcefield", new ForceFieldCommand());
		getCommands().put("freecam", new FreecamCommand());
		getCommands().put("friend", new FriendCommand());
		getCommands().put("fullbright", new FullBrightCommand());
		getCommands().put("health", new HealthCommand());
		getCommands().put("help", new HelpCommand());
		getCommands().put("highjump", new HighJumpCommand());
		getCommands().put("nameprotect", new NameProtectCommand());
		getCommands().put("nofall", new NoFallCommand());
		getCommands().put("noflinch", new AntiFlinchCommand());
		getCommands().put("norender", new NoRenderCommand());
		getCommands().put("noswing", new NoSwingCommand());
		getCommands().put("notifications", new NotificationsCommand());
		getCommands().put("nuker", new NukerCommand());
		getCommands().put("radar", new RadarCommand());
		getCommands().put("remoteview", new SpectateCommand());
		getCommands().put("slowdown", new SlowDownCommand());
		getCommands().put("sneak", new SneakCommand());
		getCommands().put("spam", new SpamCommand());
		getCommands().put("spider", new SpiderCommand());
		getCommands().put("sprint", new SprintCommand());
		getCommands().put("steal", new StealCommand());
		getCommands().put("step", new StepCommand());
		getCommands().put("teleport", new SetBlockCommand());
		getCommands().put("throw", new ThrowCommand());
		getCommands().put("timer", new TimerCommand());
		getCommands().put("tracers", new TracersCommand());
		getCommands().put("vclip", new TeleportCommand());
		getCommands().put("wallhack", new WallHackCommand());
		getCommands().put("water", new WaterCommand());
		getCommands().put("waypoints", new WaypointCommand());
		getCommands().put("weather", new WeatherCommand());
		getCommands().put("xray", new XRayCommand());
	}
	
	public HashMap getCommands()
	{
		return commands;
	}
	
	public boolean hasCommand(String label)
	{
		return getCommands().containsKey(label.toLowerCase());
	}
	
	public void executeAll(List commands)
	{
		for(int i = 0; i < commands.size(); i++)
		{
			execute((String)commands.get(i));
		}
	}

	public void execute(String string)
	{
		int space = string.indexOf(' ');
		String label;
		String[] args;
		if(space < 0)
		{
			label = string.toLowerCase();
			args = new String[0];
		}
		else
		{
			label = string.substring(0, space).toLowerCase();
			args = string.substring(space).trim().split(" ");
		}
		if(getCommands().containsKey(label))
		{
			if(!((Command)getCommands().get(label)).execute(args))
			{
				Client.getChatPrinter().sendMessage("Invalid Arguments.");
			}
		}
		else if(Client.getAliasManager().containsAlias(label))
		{
			// an alias expands to a list of command lines
			executeAll(Client.getAliasManager().getAlias(label).getCommandList());
		}
		else
		{
			Client.getChatPrinter().sendMessage("Invalid Command.");
		}
	}
}
