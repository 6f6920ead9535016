/*
 * Runs a game server inside the client, bound to one Minecraft instance and one WorldSettings.
 * startServer sets the server flags and a key pair, then loadWorlds builds three worlds with
 * dimensions 0, -1 and 1 and sets the MOTD from the owner and world name. On each tick the server
 * saves once and then skips ticking for as long as the LAN publisher reports isWorldReady.
 * openToLan asks that publisher for an address and starts a SlowdownCommand thread with it;
 * stopServer and initiateShutdown interrupt that thread.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import server.MinecraftServer;

/**
 * Integrated server that can be opened to LAN.
 */
public class IntegratedServer extends MinecraftServer {

    private final Minecraft minecraft;

    private final WorldSettings worldSettings;

    /**
     * Created in the constructor and also returned by getPacketProcessor, so one object serves
     * both roles.
     */
    private FlyCommand lanPublisher;

    /**
     * Holds the previous isWorldReady result so tick can spot the false-to-true change.
     */
    private boolean wasPaused = false;

    /**
     * Set to true only after openToLan has obtained an address; nothing in this class resets it.
     */
    private boolean lanOpened;

    /**
     * Null until openToLan succeeds, and set back to null after interruption so a second stop does
     * nothing.
     */
    private SlowdownCommand lanThread;

    public IntegratedServer(Minecraft mc, String worldDir, String worldName, WorldSettings worldSettings) {
        // World saves live in a "saves" folder under the directory from Minecraft.getMinecraftDir().
        super(new File(Minecraft.getMinecraftDir(), "saves"));

        // The session name becomes the owner, which startServer later puts at the start of the
        // MOTD.
        setServerOwner(mc.session.name);
        setFolderName(worldDir);
        setWorldName(worldName);
        setDemo(mc.eS());
        setBonusChest(worldSettings.isBonusChestEnabled());
        setBuildLimit(256);

        setPlayerList(new ServerPacketHandler(this));

        this.minecraft = mc;
        this.worldSettings = worldSettings;

        try {
            lanPublisher = new FlyCommand(this);
        } catch (IOException e) {
            // If the publisher cannot be created, construction fails with an Error instead of a
            // checked exception.
            throw new Error();
        }
    }

    @Override
    protected void loadWorlds(String worldDir, String worldName, long seed, WorldType type) {
        convertWorld(worldDir);
        worlds = new WorldServer[3];
        // Keeps 100 tick-time slots for each of the three worlds.
        tickTimes = new long[worlds.length][100];

        WorldStorage conversionProgress = getSaveFormat().getWorldStorage(worldDir, true);

        // Index 0 must be built first, because the worlds at indices 1 and 2 are given worlds[0].
        for (int i = 0; i < worlds.length; ++i) {
            int dimension = 0;

            if (i == 1) dimension = -1;
            if (i == 2) dimension = 1;
            if (i == 0) {
                if (isDemo()) {
                    worlds[i] = new SeededWorldType(this, conversionProgress, worldName, dimension, profiler);
                } else {
                    worlds[i] = new WorldServer(this, conversionProgress, worldName, dimension, worldSettings, profiler);
                }
            } else {
                worlds[i] = new CopiedWorld(this, conversionProgress, worldName, dimension, worldSettings, worlds[0], profiler);
            }

            worlds[i].addWorldListener(new WorldListener(this, worlds[i]));
            getPlayerList().setWorlds(worlds);
        }

        // getDifficulty reads the client's game settings, so the worlds take the client's current
        // difficulty.
        setDifficulty(getDifficulty());
        loadInitialChunks();
    }

    @Override
    protected boolean startServer() {
        logger.info("Starting integrated minecraft server version 1.3.1");
        setOnlineMode(false);
        setSpawnAnimals(true);
        setSpawnNpcs(true);
        setPvp(true);
        setAllowFlight(true);
        logger.info("Generating keypair");
        setKeyPair(CryptManager.generateKeyPair());
        // Builds the worlds before setMotd, which reads the name from worlds[0].
        loadWorlds(getFolderName(), getWorldName(), worldSettings.getSeed(), worldSettings.getTerrainType());
        setMotd(getServerOwner() + " - " + worlds[0].getWorldInfo().getWorldName());
        return true;
    }

    @Override
    protected void tick() {
        boolean oldPaused = wasPaused;
        wasPaused = lanPublisher.isWorldReady();

        // The save happens only on the tick where isWorldReady turns true; the ticks after that
        // just skip super.tick.
        if (!oldPaused && wasPaused) {
            logger.info("Saving and pausing game...");
            getPlayerList().saveAllPlayers();
            saveWorlds(false);
        }

        if (!wasPaused) super.tick();
    }

    @Override
    public boolean canStructuresSpawn() {
        return false;
    }

    @Override
    public ClickType getGameMode() {
        return worldSettings.getGameType();
    }

    @Override
    public int getDifficulty() {
        return minecraft.gameSettings.difficulty;
    }

    @Override
    public boolean isHardcore() {
        return worldSettings.isHardcoreEnabled();
    }

    @Override
    protected File getDataDirectory() {
        return Minecraft.getMinecraftDir();
    }

    @Override
    public boolean isDedicatedServer() {
        return false;
    }

    public FlyCommand getLanPublisher() {
        return lanPublisher;
    }

    @Override
    protected void reportCrash(CrashReport report) {
        minecraft.for_(report);
    }

    @Override
    protected CrashReport addCrashReportDetails(CrashReport report) {
        report.addDetail("Type", new IntegratedServerName(this));
        report.addDetail("Is Modded", new ServerBrandCheck(this));
        return super.addCrashReportDetails(report);
    }

    @Override
    public boolean isSnooperEnabled() {
        return Minecraft.getMinecraft().a();
    }

    @Override
    public String openToLan(ClickType mode, boolean active) {
        try {
            String port = lanPublisher.getLanAddress();
            System.out.println("Started on " + port);
            lanOpened = true;
            lanThread = new SlowdownCommand(getMotd(), port);
            lanThread.start();
            getPlayerList().setGameMode(mode);
            getPlayerList().setCommandsAllowed(active);
            return port;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void stopServer() {
        super.stopServer();

        if (lanThread != null) {
            lanThread.interrupt();
            lanThread = null;
        }
    }

    @Override
    public void initiateShutdown() {
        super.initiateShutdown();

        if (lanThread != null) {
            lanThread.interrupt();
            lanThread = null;
        }
    }

    public boolean isLanOpened() {
        return lanOpened;
    }

    @Override
    public void setGameMode(ClickType mode) {
        getPlayerList().setGameMode(mode);
    }

    @Override
    public PacketProcessor getPacketProcessor() {
        return getLanPublisher();
    }
}
