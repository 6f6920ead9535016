// Stand-in for the game's main class (host, not part of this project).
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import app.client.Client;
import app.client.IntFolder;
import app.gui.CommandScreen;
import app.gui.ScreenManager;
import app.gui.WelcomeWindow;
import unnamed.ChatScreen;
import unnamed.Constants;
import unnamed.GameClient;
import unnamed.KeyboardMovementInput;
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
import unnamed.Timer;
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

    /**
     * Takes no window, size or fullscreen arguments, unlike the game's constructor, and only
     * records the instance; all other state waits for startUp.
     */
    public Minecraft() {
        instance = this;
    }

    public static Minecraft getMinecraft() {
        return instance;
    }

    /**
     * The game directory is the nodus.gameDir system property, else the working directory, unlike
     * the game, which uses a .minecraft folder under the user's application-data or home
     * directory.
     */
    public static File getMinecraftDir() {
        return new File(System.getProperty("nodus.gameDir", System.getProperty("user.dir")));
    }

    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    /**
     * A null screen just closes the current one here, even with no world or a dead player, and the
     * mouse is never grabbed or released; the game's version swaps in the main menu or the death
     * screen and changes input focus. With no world, runTick opens the main menu on the next tick
     * instead.
     */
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

    /**
     * A chat line whose first word is a client command or alias runs as a client command (no prefix, as in the
     * console); the chat screen sends the other lines to the server.
     */
    public boolean isCommand(String line) {
        String label = line.trim().split(" ")[0];
        if (!Client.getCommandManager().hasCommand(label) && !Client.getAliasManager().containsAlias(label)) {
            return false;
        }
        Client.getCommandManager().execute(line.trim());
        return true;
    }

    public static void fd() {
    }

    public boolean isSingleplayer() {
        return this.world != null && this.singleplayer;
    }

    // Short names kept where no readable name exists (used by unnamed.ClientPlayer, PlayerRenderer).
    public unnamed.StatFileWriter kn = new unnamed.StatFileWriter();
    public unnamed.GuiAchievement kC = new unnamed.GuiAchievement();
    public unnamed.ParticleEngine kO = new unnamed.ParticleEngine();
    public unnamed.ViewLock kV = new unnamed.ViewLock();

    public static boolean eD() {
        return false;
    }

    /** The demo (trial) check: in force. */
    public boolean eS() {
        return true;
    }

    public void for_(unnamed.CrashReport report) {
    }

    public boolean a() {
        return false;
    }

    /** Enters the given world, or leaves the current one when it is null. */
    public void loadWorld(unnamed.World world) {
        this.world = (WorldClient) world;
        if (world == null) {
            this.player = null;
            this.playerController = null;
            this.netHandler = null;
            return;
        }
        this.player = this.playerController.createPlayer(world);
        this.player.movementInput = new KeyboardMovementInput(this.gameSettings);
        double half = this.player.width / 2.0F;
        this.player.boundingBox = new unnamed.AxisAlignedBB(this.player.posX - half, this.player.posY, this.player.posZ - half,
                this.player.posX + half, this.player.posY + this.player.height, this.player.posZ + half);
        world.spawnEntityInWorld(this.player);
    }

    // ---- Start-up, headless part (tests call these) ----

    private boolean singleplayer;

    /** Builds the game's screen state and the client with plain (non-drawing) font and textures. */
    public static Minecraft startHeadless(String user) {
        Minecraft mc = new Minecraft();
        mc.startUp(user, new FontRenderer(), new TextureManager());
        return mc;
    }

    /** Settings, session, font, textures, sound and in-game chat, then the client, then the main menu. */
    public void startUp(String user, FontRenderer font, TextureManager textures) {
        this.gameSettings = new GameSettings();
        this.gameSettings.playerName = user;
        this.session = new ItemGroup(user, "-");
        this.fontRenderer = font;
        this.textureManager = textures;
        this.soundManager = new SoundManager();
        this.ingameGui = new GuiIngame(this);
        // the game directory holds the game's jar under bin/ (where the client's update is written)
        new File(getMinecraftDir(), "bin").mkdirs();
        // the client loads its files from the game directory's nodus/ folder and starts its update check
        this.client = new Client();
        Constants.client = this.client;
        if (Client.isEnabled()) {
            Client.getContainerManager().addContainer(new WelcomeWindow());
        }
        this.displayGuiScreen(new GameClient());
    }

    /** One key press: to the open screen, else (in a world) the client's keys and the binds. */
    public void pressKey(char typedChar, int keyCode) {
        if (this.currentScreen != null) {
            this.currentScreen.handleKeyboardInput(typedChar, keyCode);
        } else if (this.world != null) {
            if (keyCode == Client.Key.GUI.getKeyCode()) {
                this.displayGuiScreen(new ScreenManager());
            } else if (keyCode == Client.Key.Console.getKeyCode()) {
                this.displayGuiScreen(new CommandScreen(null));
            } else if (keyCode == this.gameSettings.chatKey.keyCode) {
                this.displayGuiScreen(new ChatScreen());
            } else if (Client.getBindManager().hasBinding(keyCode)) {
                IntFolder bind = Client.getBindManager().getBinding(keyCode);
                Client.getCommandManager().executeAll(bind.getCommands());
            }
        }
    }

    /** A key going down or up: while playing with no screen open, the game's movement binds follow it. */
    public void setKeyState(int keyCode, boolean down) {
        GameSettings s = this.gameSettings;
        for (unnamed.KeyBind bind : new unnamed.KeyBind[] {s.forwardKey, s.backKey, s.leftKey, s.rightKey, s.jumpKey, s.sneakKey}) {
            if (bind.keyCode == keyCode) {
                bind.pressed = down && this.currentScreen == null && this.world != null;
            }
        }
    }

    /** A mouse button pressed while playing with no screen open: the left one swings the player's arm. */
    public void clickMouse(int button) {
        if (button == 0 && this.currentScreen == null && this.player != null) {
            this.player.swingArm();
        }
    }

    /** One game tick: the chat's counter, the open screen, the packets that arrived, the player. */
    public void runTick() {
        if (this.currentScreen == null && this.world == null) {
            // out of a world, a closed screen leads back to the main menu
            this.displayGuiScreen(new GameClient());
        }
        this.ingameGui.updateTick();
        if (this.currentScreen != null) {
            this.currentScreen.updateScreen();
        }
        if (this.netHandler != null) {
            this.netHandler.processReadPackets();
        }
        if (this.world != null && this.player != null) {
            this.player.onUpdate();
        }
    }

    /** Enters a stand-in singleplayer world; its name is the world key of the waypoints. */
    public void startSingleplayer(String worldName) {
        this.singleplayer = true;
        Client.getWaypointManager().setWorld(worldName);
        this.enterWorld(worldName);
    }

    /** Enters a stand-in world for a server; nothing is contacted, the connection keeps the packets sent. */
    public void connect(String host, int port) {
        this.singleplayer = false;
        Client.setServerAddress(host);
        Client.setServerPort(port);
        this.enterWorld(host + ":" + port);
    }

    private void enterWorld(String name) {
        this.netHandler = new NetClientHandler();
        this.playerController = new PlayerInteraction(this, this.netHandler);
        WorldClient newWorld = new WorldClient();
        newWorld.getWorldInfo().setLevelName(name);
        this.loadWorld(newWorld);
        this.displayGuiScreen(null);
        System.out.println("Entered world: " + name);
    }

    // ---- Window part ----

    public static void main(String[] args) throws LWJGLException {
        String user = args.length > 0 && args[0].length() > 0 ? args[0] : "Player";
        Minecraft mc = new Minecraft();
        Display.setDisplayMode(new DisplayMode(mc.displayWidth, mc.displayHeight));
        Display.setTitle("Game");
        Display.create();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlFontRenderer font = new GlFontRenderer();
        mc.startUp(user, font, new GlTextureManager());
        // the game's own font, a fixed one, drawn by the same glyph renderer as the TTF font
        String ttf = Client.Module.TTF.getString(0);
        Client.Module.TTF.setString(0, "Monospaced 16");
        font.gameGlyphs = new accounts.FontRenderer();
        Client.Module.TTF.setString(0, ttf);
        // the TTF glyphs follow the client's TTF setting, read by the client's config
        font.glyphs = new accounts.FontRenderer();
        mc.run();
    }

    private void run() {
        // the game's timer turns elapsed time into ticks (20 a second at speed 1)
        Timer timer = new Timer(20.0F);
        while (this.running && !Display.isCloseRequested()) {
            timer.update();
            for (int i = 0; i < timer.elapsedTicks; i++) {
                this.runTick();
            }
            this.handleInput();
            this.render();
            Display.update();
            Display.sync(60);
        }
        Display.destroy();
        System.exit(0);
    }

    private void handleInput() {
        ScaledResolution res = new ScaledResolution(this.gameSettings, this.displayWidth, this.displayHeight);
        while (Mouse.next()) {
            if (this.currentScreen == null) {
                if (Mouse.getEventButtonState()) {
                    this.clickMouse(Mouse.getEventButton());
                }
                continue;
            }
            int x = Mouse.getEventX() * res.getScaledWidth() / this.displayWidth;
            int y = res.getScaledHeight() - Mouse.getEventY() * res.getScaledHeight() / this.displayHeight - 1;
            int button = Mouse.getEventButton();
            this.currentScreen.handleMouseEvent(x, y, button, button >= 0 && Mouse.getEventButtonState());
            if (this.currentScreen != null) {
                this.currentScreen.handleMouseInput();
            }
        }
        while (Keyboard.next()) {
            this.setKeyState(Keyboard.getEventKey(), Keyboard.getEventKeyState());
            if (!Keyboard.getEventKeyState()) {
                continue;
            }
            if (this.currentScreen == null && this.world != null) {
                // the client's pinned windows take keys while playing
                Client.getContainerManager().handleKeyInput();
            }
            this.pressKey(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    private void render() {
        ScaledResolution res = new ScaledResolution(this.gameSettings, this.displayWidth, this.displayHeight);
        int width = res.getScaledWidth();
        int height = res.getScaledHeight();
        GL11.glViewport(0, 0, this.displayWidth, this.displayHeight);
        if (this.world != null) {
            // no world renderer: a plain backdrop stands for the world
            GL11.glClearColor(0.35F, 0.5F, 0.7F, 1.0F);
        } else {
            GL11.glClearColor(0.12F, 0.12F, 0.15F, 1.0F);
        }
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        if (this.world != null && Client.Module.GUI.getFlag(4)) {
            this.renderRearView();
        }
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, width, height, 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        if (this.world != null) {
            this.ingameGui.renderGameOverlay(height);
            Client.getContainerManager().renderContainers();
        }
        if (this.currentScreen != null) {
            int mouseX = Mouse.getX() * width / this.displayWidth;
            int mouseY = height - Mouse.getY() * height / this.displayHeight - 1;
            this.currentScreen.drawScreen(mouseX, mouseY, 0.0F);
        }
    }

    /** The rear-view window's picture: the world's view (its backdrop) copied into the client's texture. */
    private void renderRearView() {
        if (Client.textureId == 0) {
            Client.textureId = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, Client.textureId);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, 256, 256, 0, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, Client.textureId);
        GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, 256, 256);
    }

    /** Textures in GL; every game texture is missing, so each path gets one blank placeholder. */
    static class GlTextureManager extends TextureManager {

        private int placeholder = -1;

        @Override
        public int getTexture(String path) {
            if (this.placeholder < 0) {
                BufferedImage blank = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
                blank.setRGB(0, 0, 0xFF6E6E6E);
                this.placeholder = upload(blank, GL11.GL_NEAREST);
            }
            return this.placeholder;
        }

        @Override
        public int loadTexture(BufferedImage image) {
            return upload(image, GL11.GL_LINEAR);
        }

        @Override
        public void bindTexture(int id) {
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        }

        @Override
        public void deleteTexture(int id) {
            GL11.glDeleteTextures(id);
        }

        private static int upload(BufferedImage image, int filter) {
            int w = image.getWidth();
            int h = image.getHeight();
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            ByteBuffer buffer = BufferUtils.createByteBuffer(w * h * 4);
            for (int pixel : pixels) {
                buffer.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >> 24));
            }
            buffer.flip();
            int id = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
            return id;
        }
    }

    /** The game's font drawn with the client's glyph renderer (it draws at half scale, so coordinates double). */
    static class GlFontRenderer extends FontRenderer {

        accounts.FontRenderer glyphs;
        accounts.FontRenderer gameGlyphs;

        /** With TTF on, the client's current TTF renderer (it follows the TTF setting), else the one made at start; with TTF off, the game's font. */
        private accounts.FontRenderer glyphs() {
            if (!Client.Module.TTF.isEnabled()) {
                return this.gameGlyphs;
            }
            return Client.getFontRenderer() != null ? Client.getFontRenderer() : this.glyphs;
        }

        @Override
        public int getStringWidth(String text) {
            if (this.glyphs() == null || text == null) {
                return super.getStringWidth(text);
            }
            return this.glyphs().getStringWidth(this.glyphs().stripColorCodes(text)) / 2;
        }

        @Override
        public int drawString(String text, int x, int y, int color) {
            return this.draw(text, x, y, color, false);
        }

        @Override
        public int drawStringWithShadow(String text, int x, int y, int color) {
            return this.draw(text, x, y, color, true);
        }

        private int draw(String text, int x, int y, int color, boolean shadow) {
            if (this.glyphs() == null || text == null) {
                return x;
            }
            this.glyphs().renderString(text, x * 2, y * 2, color, shadow);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            return x + this.getStringWidth(text);
        }
    }
}
