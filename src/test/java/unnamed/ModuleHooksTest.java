package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.client.Client;
import app.client.Client.Module;
import app.client.Label;
import net.minecraft.client.Minecraft;

/** Each module hook in the game's classes, with its module on and off, on a client built as the program builds it. */
public class ModuleHooksTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private Minecraft mc;
	private ClientPlayer2 player;
	private int reloads;

	@Before
	public void setUp() {
		System.setProperty("nodus.gameDir", dir.getRoot().getPath());
		System.setProperty("nodus.versionUrl", "http://127.0.0.1:1/version.txt");
		mc = Minecraft.startHeadless("Tester");
		mc.kR = new WorldRenderer() {
			public void int_() {
				reloads++;
			}
		};
		mc.startSingleplayer("Test World");
		player = mc.player;
		player.setPosition(0D, 64D, 0D);
		Client.getCheatModules().disableAll(false);
	}

	/** Puts the game in a world whose every block is stone (for the block hooks). */
	private void stoneWorld() {
		mc.world = new WorldClient() {
			public int getBlockId(int x, int y, int z) {
				return 1;
			}
		};
	}

	private void run(String line) {
		Client.getCommandManager().execute(line);
	}

	private List sent() {
		return mc.netHandler.netManager.sentPackets;
	}

	private Packet last() {
		return (Packet) sent().get(sent().size() - 1);
	}

	/** Moves the player a block and runs a game tick: the packets the player's update sent. */
	private List step() {
		sent().clear();
		player.setPosition(player.posX + 1D, player.posY, player.posZ);
		mc.runTick();
		return new ArrayList(sent());
	}

	@Test
	public void xrayAndCaveFinderChooseFacesAndOpacity() {
		Block ore = Block.diamondOre, stone = Block.stone;
		assertTrue(side(stone));
		stoneWorld();
		run("xray mode normal");
		run("xray opacity 0");
		assertTrue(stone.isVisible());
		assertFalse(side(stone) || side(ore));
		run("xray toggle");
		assertEquals(2, reloads);
		assertFalse(stone.isVisible());
		assertFalse(side(stone));
		assertTrue(side(ore));
		run("xray opacity 40");
		assertTrue(side(stone));
		assertEquals(1, stone.getLightOpacityFlag());
		assertEquals(0, ore.getLightOpacityFlag());
		run("xray toggle");
		assertEquals(0, stone.getLightOpacityFlag());
		run("cavefinder toggle");
		assertEquals(5, reloads);
		assertFalse(ore.isVisible() || side(ore));
		assertTrue(side(stone));
		run("cavefinder toggle");
		assertTrue(ore.isVisible());
		assertFalse(side(ore));
	}

	private boolean side(Block block) {
		return block.shouldSideBeRendered(mc.world, 0, 65, 0, 1);
	}

	@Test
	public void timerRunsAtTheModuleSpeed() throws InterruptedException {
		run("timer set 3");
		assertEquals(1F, timerSpeed(), 0.05F);
		run("timer toggle");
		assertEquals(3F, timerSpeed(), 0.05F);
	}

	/** The game timer's ticks (4 a second) over a measured half second, per tick of real time. */
	private float timerSpeed() throws InterruptedException {
		Timer timer = new Timer(4F);
		timer.update();
		long start = System.nanoTime();
		Thread.sleep(500L);
		double seconds = (System.nanoTime() - start) / 1E9D;
		timer.update();
		return (float) ((timer.elapsedTicks + timer.renderPartialTicks) / (seconds * 4D));
	}

	@Test
	public void flyAndNoFallSendOnGround() {
		player.onGround = false;
		assertEquals(0, onGroundWritten());
		run("nofall toggle");
		assertEquals(1, onGroundWritten());
		run("nofall toggle");
		run("fly toggle");
		assertEquals(1, onGroundWritten());
	}

	/** The on-ground byte that the connection wrote for the movement packet of a tick. */
	private int onGroundWritten() {
		assertTrue(step().get(0) instanceof MovePacket);
		byte[] bytes = mc.netHandler.netManager.lastWritten;
		return bytes[bytes.length - 1];
	}

	@Test
	public void fastBreakDropsTheHitDelay() {
		stoneWorld();
		PlayerInteraction controller = new PlayerInteraction(mc, mc.netHandler);
		controller.setGameType(ClickType.CREATIVE);
		assertEquals(1, startBreaks(controller));
		assertEquals(2, breakAndHitNext());
		run("fastbreak toggle");
		assertEquals(6, startBreaks(controller));
		assertEquals(0, breakAndHitNext());
	}

	/** Digs stone in survival until it breaks (at full progress), then hits the next block: the last dig status sent. */
	private int breakAndHitNext() {
		PlayerInteraction controller = new PlayerInteraction(mc, mc.netHandler);
		sent().clear();
		controller.clickBlock(5, 60, 5, 1);
		int ticks = 0;
		for (; ((RegionPacket) last()).face != 2; ticks++) {
			controller.continueDestroyBlock(5, 60, 5, 1);
		}
		assertEquals(150F, ticks, 1F);
		controller.continueDestroyBlock(6, 60, 5, 1);
		return ((RegionPacket) last()).face;
	}

	/** Clicks a block, holds the button for five ticks, and counts the dig packets sent. */
	private int startBreaks(PlayerInteraction controller) {
		sent().clear();
		controller.clickBlock(3, 60, 3, 1);
		for (int i = 0; i < 5; i++) {
			controller.continueDestroyBlock(3, 60, 3, 1);
		}
		for (Object p : sent()) {
			assertEquals(0, ((RegionPacket) p).face);
		}
		return sent().size();
	}

	@Test
	public void slowDownKeepsSoulSandFromSlowingThePlayer() {
		assertEquals(0.4D, walkOnSoulSand(), 1E-9);
		run("slowdown toggle");
		assertEquals(1D, walkOnSoulSand(), 1E-9);
	}

	private double walkOnSoulSand() {
		player.motionX = 1D;
		Block.soulSand.onEntityWalking(mc.world, 0, 63, 0, player);
		return player.motionX;
	}

	@Test
	public void chestButtonsFollowTheGuiSwitchAndStealList() {
		final List<Integer> clicked = new ArrayList<Integer>();
		mc.playerController = new PlayerInteraction(mc, mc.netHandler) {
			public ItemStack clickWindowSlot(int window, int slot, int button, boolean shift, EntityPlayer p) {
				clicked.add(slot);
				return null;
			}
		};
		SimpleContainer chest = new SimpleContainer("Chest", 27);
		ChestGui gui = new ChestGui(new SimpleContainer("Inventory", 36), chest);
		for (int i = 0; i < 63; i++) {
			gui.container.slots.add(new Slot(chest, i % 27, 0, 0));
			((Slot) gui.container.slots.get(i)).slotNumber = i;
		}
		chest.setItem(2, new ItemStack(17, 1, 0));
		chest.setItem(5, new ItemStack(264, 1, 0));
		mc.displayGuiScreen(gui);
		assertEquals(3, gui.buttonList.size());
		gui.buttonClicked((Button) gui.buttonList.get(1));
		assertEquals("[2]", clicked.toString());
		run("steal add 264");
		gui.buttonClicked((Button) gui.buttonList.get(1));
		assertEquals("[2, 2, 5]", clicked.toString());
		Module.GUI.setEnabled(false);
		mc.displayGuiScreen(gui);
		Module.GUI.setEnabled(true);
		assertEquals(0, gui.buttonList.size());
	}

	@Test
	public void autoJoinCountsDownAndReconnects() {
		mc.connect("127.0.0.1", 25570);
		run("disconnect toggle");
		mc.runTick();
		assertNull(mc.world);
		AutoJoinScreen screen = (AutoJoinScreen) mc.currentScreen;
		for (Object button : screen.buttonList) {
			((Button) button).visible = false;
		}
		countDown(screen, 5);
		assertEquals(5, screen.countdown);
		screen.buttonClicked(screen.autoJoinButton);
		countDown(screen, 5);
		assertEquals("Stop AutoJoin \u00a7c(1)", screen.autoJoinButton.displayString);
		screen.buttonClicked(screen.autoJoinButton);
		countDown(screen, 1);
		assertSame(screen, mc.currentScreen);
		screen.buttonClicked(screen.autoJoinButton);
		countDown(screen, 1);
		mc.runTick();
		assertEquals("127.0.0.1:25570", mc.world.getWorldInfo().getLevelName());
	}

	private void countDown(AutoJoinScreen screen, int seconds) {
		for (int i = 0; i < seconds; i++) {
			screen.nextCountdownTime = 0L;
			screen.drawScreen(0, 0, 0F);
		}
	}

	@Test
	public void lagCountsFromTheLastPacketReceived() throws InterruptedException {
		mc.connect("127.0.0.1", 25570);
		Thread.sleep(1600L);
		assertTrue(Client.getElapsedTime() > 1500L);
		mc.netHandler.sendChatMessage("hello");
		assertTrue(Client.getElapsedTime() < 1500L);
		run("disconnect toggle");
		mc.runTick();
		assertEquals(0L, Client.getElapsedTime());
	}

	@Test
	public void freecamHoldsThePlayerAndPutsItBack() {
		assertTrue(step().get(0) instanceof PositionPacket2);
		double x = player.posX;
		run("freecam toggle");
		List packets = step();
		assertEquals(1, packets.size());
		assertTrue(packets.get(0) instanceof IntValuePacket);
		run("freecam toggle");
		assertEquals(x, player.posX, 0D);
	}

	@Test
	public void sneakSendsAndPresses() {
		assertTrue(step().get(0) instanceof PositionPacket2);
		run("sneak mode packet");
		run("sneak toggle");
		assertEquals(1, ((ReferencePacket) step().get(0)).kind);
		assertFalse(player.movementInput.sneak);
		run("sneak mode shift");
		assertTrue(step().get(0) instanceof PositionPacket2);
		assertTrue(player.movementInput.sneak);
		run("sneak toggle");
		assertEquals(2, ((ReferencePacket) step().get(0)).kind);
		assertFalse(player.movementInput.sneak);
	}

	@Test
	public void keysAndAutoWalkMoveThePlayer() {
		int forward = mc.gameSettings.forwardKey.keyCode;
		assertEquals(0D, walk(), 0D);
		mc.setKeyState(forward, true);
		assertTrue(walk() > 0D);
		mc.setKeyState(forward, false);
		assertEquals(0D, walk(), 0D);
		run("autowalk toggle");
		assertTrue(walk() > 0D);
		run("autowalk toggle");
		mc.displayGuiScreen(new ChatScreen());
		mc.setKeyState(forward, true);
		mc.displayGuiScreen(null);
		assertEquals(0D, walk(), 0D);
	}

	/** How far the player goes along its facing (yaw 0: +Z) in two ticks, after one that takes up the keys. */
	private double walk() {
		mc.runTick();
		double z = player.posZ;
		for (int i = 0; i < 2; i++) {
			mc.runTick();
		}
		return player.posZ - z;
	}

	@Test
	public void derpSendsItsRotation() {
		assertTrue(step().get(0) instanceof PositionPacket2);
		run("derp mode spin");
		run("derp toggle");
		assertEquals(40F, ((PositionLookPacket) step().get(0)).yaw, 0F);
		assertEquals(80F, ((PositionLookPacket) step().get(0)).yaw, 0F);
		run("derp mode upsidedown");
		assertEquals(180F, ((PositionLookPacket) step().get(0)).pitch, 0F);
	}

	@Test
	public void noSwingSendsNoSwing() {
		mc.clickMouse(0);
		assertTrue(last() instanceof PacketEntityStatus);
		sent().clear();
		run("noswing toggle");
		mc.clickMouse(0);
		assertTrue(sent().isEmpty());
	}

	@Test
	public void healthRunsItsCommandOnceAndDeathKeepsAWaypoint() {
		Client.getWaypointManager().setWorld("Test World");
		run("health set 10");
		run("health command chat /home");
		player.updateHealth(20);
		player.updateHealth(5);
		assertTrue(sent().isEmpty());
		run("health toggle");
		player.updateHealth(5);
		player.updateHealth(4);
		assertEquals(1, sent().size());
		assertEquals("/home", ((ChatPacket) last()).message);
		player.updateHealth(20);
		player.posX = 7D;
		player.updateHealth(0);
		assertEquals(2, sent().size());
		Label death = (Label) Client.getWaypointManager().getWaypoints().get(0);
		assertEquals("Death", death.getName());
		assertEquals(7D, death.getPosition().getX(), 0D);
	}

	@Test
	public void incomingChatIsProtectedAndStacked() {
		run("nameprotect add Tester Mask");
		List lines = mc.ingameGui.getChatGui().messages;
		lines.clear();
		mc.netHandler.sendChatMessage("hi Tester");
		mc.netHandler.sendChatMessage("hi Tester");
		mc.netHandler.sendChatMessage("/home");
		mc.runTick();
		assertEquals(1, lines.size());
		assertEquals("<Mask> hi Mask [x2]", ((NamedIdEntry) lines.get(0)).getName());
		Module.MessageStack.setEnabled(false);
		mc.netHandler.sendChatMessage("hi Tester");
		mc.runTick();
		Module.MessageStack.setEnabled(true);
		assertEquals(2, lines.size());
	}

	@Test
	public void capesComeFromTheClientsAddress() {
		RemotePlayer other = new RemotePlayer(mc.world, "\u00a7cBob");
		mc.world.spawnEntityInWorld(other);
		assertEquals(Client.getCapeUrl() + "Bob.png", other.skinUrl);
		assertEquals(Client.getCapeUrl() + "Tester.png", player.skinUrl);
	}

	@Test
	public void ttfFontFollowsItsSetting() {
		Module.TTF.setString(0, "Serif 30");
		accounts.FontRenderer big = new accounts.FontRenderer();
		Module.TTF.setString(0, "Serif 10");
		accounts.FontRenderer small = new accounts.FontRenderer();
		assertEquals(30, big.getFontMetrics().getFont().getSize());
		assertTrue(big.getStringWidth("Nodus") > small.getStringWidth("Nodus"));
	}
}
