package app.client;

import java.util.LinkedList;
import java.util.List;

import accounts.AccountManager;
import accounts.AliasManager;
import accounts.BindManager;
import accounts.BlockEspManager;
import accounts.ChatPrinter;
import accounts.CheatModules;
import accounts.CommandManager;
import accounts.ConfigManager;
import accounts.ContainerManager;
import accounts.FontRenderer;
import accounts.PlayerList;
import accounts.WaypointManager;
import accounts.XrayConfig;
import net.calsato.UpdateChecker;
import net.minecraft.client.Minecraft;
import unnamed.NetClientHandler;
import unnamed.Packet;

/**
 * The client's core: the module, colour and key registries, and the managers that keep the
 * client's settings and lists. Every member is static; {@link #instance} is the client the game runs.
 */
public class Client
{
	public static Client instance;

	/** Build number of this client (shown as "Build n" and compared with the update server's number). */
	private static final double VERSION = 1.0D;
	private static final boolean DEBUG = false;

	private static ChatPrinter chatPrinter;
	private static XrayConfig xrayConfig;
	private static BlockEspManager blockEspManager;
	private static CheatModules cheatModules;
	private static ConfigManager configManager;
	private static ContainerManager containerManager;
	private static PlayerList playerList;
	private static WaypointManager waypointManager;
	private static AliasManager aliasManager;
	private static AccountManager accountManager;
	private static CommandManager commandManager;
	private static BindManager bindManager;
	private static FontRenderer fontRenderer;

	private static List pendingTasks = new LinkedList();
	private static boolean firstRun = true;
	private static String username;
	private static boolean connected;
	private static String serverAddress;
	private static int serverPort;

	/** Texture of the rear-view image, drawn by the rear-view window. */
	public static int textureId;

	/**
	 * Builds the client in the order its parts need each other: the registries (static), the X-ray groups,
	 * block-ESP list and cheat state that the config's defaults use, the config, the windows, the remaining
	 * lists, and the TTF font last (it needs the game's texture manager).
	 */
	public Client()
	{
		instance = this;
		// the session's name is the one the "Default" button of the name screen restores
		username = getMinecraft().session.name;
		chatPrinter = new ChatPrinter();
		xrayConfig = new XrayConfig();
		blockEspManager = new BlockEspManager();
		cheatModules = new CheatModules();
		configManager = new ConfigManager();
		containerManager = new ContainerManager();
		playerList = new PlayerList();
		waypointManager = new WaypointManager();
		aliasManager = new AliasManager();
		accountManager = new AccountManager();
		commandManager = new CommandManager();
		bindManager = new BindManager();
		fontRenderer = new FontRenderer();
		UpdateChecker updateChecker = new UpdateChecker();
		updateChecker.setDaemon(true);
		updateChecker.start();
	}

	public static ChatPrinter getChatPrinter()
	{
		return chatPrinter;
	}

	public static ConfigManager getConfigManager()
	{
		return configManager;
	}

	public static XrayConfig getXrayConfig()
	{
		return xrayConfig;
	}

	public static PlayerList getPlayerList()
	{
		return playerList;
	}

	public static ContainerManager getContainerManager()
	{
		return containerManager;
	}

	public static AliasManager getAliasManager()
	{
		return aliasManager;
	}

	public static AccountManager getAccountManager()
	{
		return accountManager;
	}

	public static WaypointManager getWaypointManager()
	{
		return waypointManager;
	}

	public static CommandManager getCommandManager()
	{
		return commandManager;
	}

	public static CheatModules getCheatModules()
	{
		return cheatModules;
	}

	public static BlockEspManager getBlockEspManager()
	{
		return blockEspManager;
	}

	public static BindManager getBindManager()
	{
		return bindManager;
	}

	public static Minecraft getMinecraft()
	{
		return Minecraft.getMinecraft();
	}

	/** Sends a packet on the game's connection. */
	public static void sendPacket(Packet packet)
	{
		getMinecraft().netHandler.addToSendQueue(packet);
	}

	/** The flood messages. */
	public static List getPendingTasks()
	{
		return pendingTasks;
	}

	public static void setPendingTasks(List tasks)
	{
		pendingTasks = tasks;
	}

	public static ChatColor getColorByCode(char code)
	{
		for(ChatColor color : ChatColor.values())
		{
			if(color.code == Character.toLowerCase(code))
			{
				return color;
			}
		}
		return null;
	}

	/** The build number. */
	public static double getGravity()
	{
		return VERSION;
	}

	public static boolean isDebug()
	{
		return DEBUG;
	}

	public static String getVersionUrl()
	{
		return System.getProperty("nodus.versionUrl", "http://127.0.0.1:8080/version.txt");
	}

	public static String getUpdateUrl()
	{
		return System.getProperty("nodus.updateUrl", "http://127.0.0.1:8080/NodusUpdate.jar");
	}

	/** Prefix of the cape images: the image of a player is the prefix followed by "name.png". */
	public static String getCapeUrl()
	{
		return System.getProperty("nodus.capeUrl", "http://127.0.0.1:8080/capes/");
	}

	/** Milliseconds since the connection last received a packet (0 out of a world), shown as lag by the window list when above 1500. */
	public static long getElapsedTime()
	{
		NetClientHandler handler = getMinecraft().netHandler;
		return handler == null ? 0L : System.currentTimeMillis() - handler.netManager.lastReceived;
	}

	public static String getUsername()
	{
		return username;
	}

	public static void setUsername(String name)
	{
		username = name;
	}

	/** Whether the session is the account that last logged in. */
	public static void setConnected(boolean isConnected)
	{
		connected = isConnected;
	}

	public static String getServerAddress()
	{
		return serverAddress;
	}

	public static void setServerAddress(String address)
	{
		serverAddress = address;
	}

	public static int getServerPort()
	{
		return serverPort;
	}

	public static void setServerPort(int port)
	{
		serverPort = port;
	}

	/** The first-run flag: the welcome window shows while it is set. */
	public static boolean isEnabled()
	{
		return firstRun;
	}

	public static void setEnabled(boolean enabled)
	{
		firstRun = enabled;
	}

	/** Sets the TTF font renderer. */
	public static void setScreen(FontRenderer renderer)
	{
		fontRenderer = renderer;
	}

	/** The TTF font renderer the game's text is drawn with. */
	public static FontRenderer getFontRenderer()
	{
		return fontRenderer;
	}

	/** The client's modules, each with its on/off state and setting slots. */
	public static enum Module
	{
		AimBot, AutoEgg, AutoEnchant, AutoFish, AutoJoin, AutoMine, AutoSign, AutoTool, AutoWalk, BlockESP,
		BowAimbot, Build, CaveFinder, ChestFinder, ClickAimbot, Day, Derp, DisableNametags, ESP, FastBreak,
		FastPlace, Flood, Fly, ForceField, Freecam, FullBright, GUI, Health, HighJump, MessageStack,
		NoFall, NoFlinch, NoRender, NoSwing, Notifications, Nuker, Radar, SlowDown, Sneak, Spider,
		Sprint, Step, TTF, Timer, Tracers, WallHack, Water, Waypoints, Weather, XRay;

		private boolean enabled;
		private final int[] ints = new int[2];
		private final float[] floats = new float[1];
		private final String[] strings = new String[1];
		private final boolean[] flags = new boolean[5];

		public boolean isEnabled()
		{
			return enabled;
		}

		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		public void toggle()
		{
			enabled = !enabled;
		}

		public int getInt(int slot)
		{
			return ints[slot];
		}

		public void setInt(int slot, int value)
		{
			ints[slot] = value;
		}

		public float getFloat(int slot)
		{
			return floats[slot];
		}

		public void setFloat(int slot, float value)
		{
			floats[slot] = value;
		}

		public String getString(int slot)
		{
			return strings[slot];
		}

		public void setString(int slot, String value)
		{
			strings[slot] = value;
		}

		public boolean getFlag(int slot)
		{
			return flags[slot];
		}

		public void setFlag(int slot, boolean value)
		{
			flags[slot] = value;
		}
	}

	/** The colour roles of the client's text, windows and entity marks. */
	public static enum Theme
	{
		Primary, Secondary, Default, Chest, Sneaking, Friend, Enemy, PassiveMob, AgressiveMob;

		private ChatColor color = ChatColor.White;

		public ChatColor getColor()
		{
			return color;
		}

		public void setColor(ChatColor color)
		{
			this.color = color;
		}
	}

	/** The 16 chat colours in code order, each with its code letter. */
	public static enum ChatColor
	{
		Black('0'), DarkBlue('1'), DarkGreen('2'), DarkAqua('3'), DarkRed('4'), Purple('5'), Gold('6'), Gray('7'),
		DarkGray('8'), Blue('9'), LightGreen('a'), LightBlue('b'), LightRed('c'), Pink('d'), Yellow('e'), White('f');

		private final char code;
		private final int rgb;

		private ChatColor(char code)
		{
			this.code = code;
			int index = Character.digit(code, 16);
			int base = (index >> 3 & 1) * 85;
			int red = (index >> 2 & 1) * 170 + base;
			int green = (index >> 1 & 1) * 170 + base;
			int blue = (index & 1) * 170 + base;
			if(index == 6)
			{
				red += 85;
			}
			this.rgb = 0xFF000000 | red << 16 | green << 8 | blue;
		}

		/** The colour prefix: the section sign followed by the code letter (the letter is {@code getCode().charAt(1)}). */
		public String getCode()
		{
			return "\u00a7" + code;
		}

		public String getFormatCode()
		{
			return getCode();
		}

		/** Opaque ARGB colour. */
		public int getRgb()
		{
			return rgb;
		}

		public float getRed()
		{
			return (rgb >> 16 & 255) / 255.0F;
		}

		public float getGreen()
		{
			return (rgb >> 8 & 255) / 255.0F;
		}

		public float getBlue()
		{
			return (rgb & 255) / 255.0F;
		}

		public static ChatColor[] getAll()
		{
			return values();
		}
	}

	/** The client's keys, with their default key codes. */
	public static enum Key
	{
		GUI(21), Console(22), Up(200), Down(208), Expand(205), Collapse(203), Enter(28);

		private int keyCode;

		private Key(int keyCode)
		{
			this.keyCode = keyCode;
		}

		public int getKeyCode()
		{
			return keyCode;
		}

		public void setKeyCode(int keyCode)
		{
			this.keyCode = keyCode;
		}
	}
}
