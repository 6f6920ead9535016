// Stand-in for the game's main class (host, not part of this project).
package net.minecraft.client;

import java.io.File;

import app.client.Client;
import unnamed.ClientPlayer2;
import unnamed.FontRenderer;
import unnamed.GameSettings;
import unnamed.GuiIngame;
import unnamed.GuiScreen;
import unnamed.ItemGroup;
import unnamed.PlayerInteraction;
import unnamed.ProfileList;
import unnamed.ScaledResolution;
import unnamed.SoundManager;
import unnamed.TextureManager;
import unnamed.WorldClient;
import unnamed.WorldRenderer;
import unnamed.NetClientHandler;

/*
 * One member for each thing. Short names seen in the files and the member they mean:
 * kQ player, kS world, kB ingameGui, kH fontRenderer, kI/renderEngine textureManager, ky gameSettings,
 * kU displayWidth, kT displayHeight, kF currentScreen, kN session (an ItemGroup: name = user name),
 * kv/soundHandler soundManager, a(GuiScreen)/openScreen displayGuiScreen, e3() getMinecraft(),
 * eF()/kp getMinecraftDir(), fb() getSystemTime(), thePlayer player, profileSettings textureManager.
 */
public class Minecraft {

    private static Minecraft instance;

    public Client client;
    public ClientPlayer2 player;
    public WorldClient world;
    public GuiIngame ingameGui;
    public FontRenderer fontRenderer;
    public TextureManager textureManager;
    public ProfileList profileList;
    public GameSettings gameSettings;
    public int displayWidth = 854;
    public int displayHeight = 480;
    public GuiScreen currentScreen;
    public SoundManager soundManager;
    public ItemGroup session;
    public PlayerInteraction playerController;
    public NetClientHandler netHandler;
    public volatile boolean running = true;
    public WorldRenderer kR = new WorldRenderer();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getMinecraft() {
        return instance;
    }

    public static File getMinecraftDir() {
        return new File(System.getProperty("nodus.gameDir", System.getProperty("user.dir")));
    }

    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    public void displayGuiScreen(GuiScreen screen) {
        if (this.currentScreen != null) {
            this.currentScreen.onGuiClosed();
        }
        this.currentScreen = screen;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this.gameSettings, this.displayWidth, this.displayHeight);
            screen.setWorldAndResolution(this, resolution.getScaledWidth(), resolution.getScaledHeight());
        }
    }

    public boolean isCommand(String line) {
        return false;
    }

    public static void fd() {
    }

    public boolean isSingleplayer() {
        return false;
    }

    // Short names kept where no readable name exists (used by unnamed.ClientPlayer, PlayerRenderer).
    public unnamed.StatFileWriter kn = new unnamed.StatFileWriter();
    public unnamed.GuiAchievement kC = new unnamed.GuiAchievement();
    public unnamed.ParticleEngine kO = new unnamed.ParticleEngine();
    public unnamed.ViewLock kV = new unnamed.ViewLock();

    public static boolean eD() {
        return false;
    }

    public boolean eS() {
        return false;
    }

    public void for_(unnamed.CrashReport report) {
    }

    public boolean a() {
        return false;
    }

    /** Enters the given world, or leaves the current one when it is null. */
    public void loadWorld(unnamed.World world) {
        this.world = (WorldClient) world;
    }
}
