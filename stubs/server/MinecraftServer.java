// Stand-in for the game's server main class (host, not part of this project).
package server;

import java.io.File;
import java.security.KeyPair;
import java.util.logging.Logger;

import unnamed.ClickType;
import unnamed.CommandSender;
import unnamed.CrashReport;
import unnamed.DirectorySaveFormat;
import unnamed.PacketProcessor;
import unnamed.PlayerList;
import unnamed.Profiler;
import unnamed.SaveFormat;
import unnamed.ServerPlayer;
import unnamed.WorldServer;
import unnamed.WorldType;

public abstract class MinecraftServer implements CommandSender
{
    public static Logger logger = Logger.getLogger("Minecraft");
    private static MinecraftServer server;

    public WorldServer[] worlds;
    public long[][] tickTimes;
    public Profiler profiler;
    private final File dataDirectory;
    private final SaveFormat saveFormat;
    private PlayerList playerList;
    private String serverOwner;
    private String folderName;
    private String worldName;
    private String motd;
    private KeyPair keyPair;
    private boolean demo;
    private boolean bonusChest;
    private int buildLimit;
    private int difficulty;
    private boolean onlineMode;
    private boolean spawnAnimals;
    private boolean spawnNpcs;
    private boolean pvp;
    private boolean allowFlight;
    private boolean running = true;
    private boolean stopped;

    public MinecraftServer(File dataDirectory)
    {
        server = this;
        this.dataDirectory = dataDirectory;
        this.saveFormat = new DirectorySaveFormat(dataDirectory);
    }

    public static MinecraftServer getServer()
    {
        return server;
    }

    protected abstract void loadWorlds(String folderName, String worldName, long seed, WorldType type);

    protected abstract boolean startServer();

    public abstract boolean canStructuresSpawn();

    public abstract ClickType getGameMode();

    public abstract boolean isHardcore();

    public abstract boolean isDedicatedServer();

    protected void tick()
    {
    }

    protected void convertWorld(String folderName)
    {
    }

    protected void loadInitialChunks()
    {
    }

    protected void saveWorlds(boolean silent)
    {
    }

    public void stopServer()
    {
        this.stopped = true;
    }

    public void initiateShutdown()
    {
        this.running = false;
    }

    public boolean isRunning()
    {
        return this.running;
    }

    public boolean isStopped()
    {
        return this.stopped;
    }

    protected void reportCrash(CrashReport report)
    {
    }

    protected CrashReport addCrashReportDetails(CrashReport report)
    {
        return report;
    }

    protected File getDataDirectory()
    {
        return this.dataDirectory;
    }

    public SaveFormat getSaveFormat()
    {
        return this.saveFormat;
    }

    public PlayerList getPlayerList()
    {
        return this.playerList;
    }

    public void setPlayerList(PlayerList playerList)
    {
        this.playerList = playerList;
    }

    public PacketProcessor getPacketProcessor()
    {
        return null;
    }

    public String openToLan(ClickType mode, boolean allowCommands)
    {
        return null;
    }

    public void setGameMode(ClickType mode)
    {
    }

    public boolean isSnooperEnabled()
    {
        return false;
    }

    public int getDifficulty()
    {
        return this.difficulty;
    }

    public void setDifficulty(int difficulty)
    {
        this.difficulty = difficulty;
    }

    public String getServerOwner()
    {
        return this.serverOwner;
    }

    public void setServerOwner(String serverOwner)
    {
        this.serverOwner = serverOwner;
    }

    public boolean isSinglePlayer()
    {
        return this.serverOwner != null;
    }

    public String getFolderName()
    {
        return this.folderName;
    }

    public void setFolderName(String folderName)
    {
        this.folderName = folderName;
    }

    public String getWorldName()
    {
        return this.worldName;
    }

    public void setWorldName(String worldName)
    {
        this.worldName = worldName;
    }

    public String getMotd()
    {
        return this.motd;
    }

    public void setMotd(String motd)
    {
        this.motd = motd;
    }

    public void setKeyPair(KeyPair keyPair)
    {
        this.keyPair = keyPair;
    }

    public boolean isDemo()
    {
        return this.demo;
    }

    public void setDemo(boolean demo)
    {
        this.demo = demo;
    }

    public void setBonusChest(boolean bonusChest)
    {
        this.bonusChest = bonusChest;
    }

    public void setBuildLimit(int buildLimit)
    {
        this.buildLimit = buildLimit;
    }

    public void setOnlineMode(boolean onlineMode)
    {
        this.onlineMode = onlineMode;
    }

    public void setSpawnAnimals(boolean spawnAnimals)
    {
        this.spawnAnimals = spawnAnimals;
    }

    public void setSpawnNpcs(boolean spawnNpcs)
    {
        this.spawnNpcs = spawnNpcs;
    }

    public void setPvp(boolean pvp)
    {
        this.pvp = pvp;
    }

    public void setAllowFlight(boolean allowFlight)
    {
        this.allowFlight = allowFlight;
    }

    public boolean allowsCheats()
    {
        return false;
    }

    public String[] getAllUsernames()
    {
        if (this.playerList == null)
        {
            return new String[0];
        }
        String[] names = new String[this.playerList.players.size()];
        for (int i = 0; i < names.length; i++)
        {
            names[i] = ((ServerPlayer)this.playerList.players.get(i)).username;
        }
        return names;
    }

    public String getName()
    {
        return "Server";
    }

    public void sendMessage(String message)
    {
        logger.info(message);
    }

    public boolean hasPermission(String permission)
    {
        return true;
    }

    public String format(String message, Object... args)
    {
        return String.format(message, args);
    }

    public String getServerModName()
    {
        return "vanilla";
    }

    public boolean isWorldReady()
    {
        return false;
    }

    public boolean isLanHost()
    {
        return false;
    }

    public WorldServer getWorldServer(int dimension)
    {
        return null;
    }
}
