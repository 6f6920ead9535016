package commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.client.Client;
import app.client.Client.ChatColor;
import app.client.Client.Module;
import net.minecraft.client.Minecraft;
import unnamed.AxisAlignedBB;
import unnamed.ChatPacket;
import unnamed.ClientPlayer2;
import unnamed.ItemSpawnPacket;
import unnamed.NamedIdEntry;
import unnamed.PositionPacket2;

/** Each command group run through CommandManager.execute on a client built as the program builds it. */
public class CommandManagerTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private Minecraft mc;
	private ClientPlayer2 player;

	@Before
	public void setUp() {
		System.setProperty("nodus.gameDir", dir.getRoot().getPath());
		mc = Minecraft.startHeadless("Tester");
		mc.startSingleplayer("Test World");
		player = mc.player;
		Client.setServerAddress("127.0.0.1");
		Client.setServerPort(25565);
	}

	/** Runs a command line and returns the chat lines it printed, one a line. */
	private String run(String line) {
		List lines = mc.ingameGui.getChatGui().messages;
		int before = lines.size();
		Client.getCommandManager().execute(line);
		StringBuilder printed = new StringBuilder();
		for (int i = lines.size() - before - 1; i >= 0; i--) {
			String name = ((NamedIdEntry) lines.get(i)).getName();
			// a line wrapped in the chat goes on in the next, after a space
			if (!name.startsWith(" ") && printed.length() > 0) {
				printed.append('\n');
			}
			printed.append(name);
		}
		printed.append('\n');
		return printed.toString();
	}

	private String file(String name) throws IOException {
		return new String(Files.readAllBytes(new File(dir.getRoot(), "nodus/" + name).toPath()), StandardCharsets.UTF_8);
	}

	private List sent() {
		return mc.netHandler.netManager.sentPackets;
	}

	@Test
	public void dispatcherErrors() {
		assertEquals("\u00a7a[N] \u00a7fInvalid Command.\n", run("nosuchcommand"));
		assertTrue(run("fly").contains("Invalid Arguments."));
		assertTrue(run("fly mode sideways").contains("Invalid Arguments."));
		assertTrue(run("autoegg set many").contains("Invalid Arguments."));
	}

	@Test
	public void moduleTogglesAndSettingsAreSaved() throws IOException {
		boolean fishing = Module.AutoFish.isEnabled();
		run("autofish toggle");
		assertEquals(!fishing, Module.AutoFish.isEnabled());
		run("aimbot mode mob");
		run("fly set 3.5");
		run("fly mode creative");
		run("autoegg set 5");
		run("timer set 4");
		run("derp mode hump");
		assertEquals(1, Module.AimBot.getInt(0));
		assertEquals(3.5F, Module.Fly.getFloat(0), 0F);
		String config = file("config.nodus");
		for (String line : Arrays.asList("aimbot-mode\u00b61", "fly-speed\u00b63.5", "fly-mode\u00b62", "autoegg-amount\u00b65",
				"timer-speed\u00b64.0", "derp-mode\u00b63", "color-primary\u00b6a")) {
			assertTrue(line, config.contains(line + System.lineSeparator()));
		}
		Module.TTF.setString(0, " "); // what the TTF window's Save stores for a field holding a space
		Client.getConfigManager().save();
		Module.AimBot.setInt(0, 0);
		new Client();
		assertEquals(1, Module.AimBot.getInt(0));
		assertEquals(ChatColor.LightGreen, Client.Theme.Primary.getColor());
	}

	@Test
	public void friendsEnemiesAndNameProtection() throws IOException {
		assertTrue(run("friend add Alice").contains("has been added to your friend list."));
		run("enemy add Bob");
		run("nameprotect add Carol Mask");
		assertEquals(Arrays.asList("Alice"), Client.getPlayerList().getFriends());
		assertTrue(Client.getPlayerList().isEnemy("bob"));
		assertEquals("F\u00b6Alice", file("players.nodus").split(System.lineSeparator())[0]);
		assertTrue(file("players.nodus").contains("P\u00b6Carol\u00b6Mask"));
		assertTrue(run("friend add alice").contains("is already on your friend list."));
		run("nameprotect del Mask");
		run("friend del Alice");
		assertFalse(file("players.nodus").contains("Alice"));
		assertFalse(file("players.nodus").contains("Mask"));
	}

	@Test
	public void waypoints() throws IOException {
		player.setPosition(10.5D, 70D, -4.5D);
		player.boundingBox = new AxisAlignedBB(10D, 68D, -5D, 11D, 70D, -4D);
		run("waypoints add home c 1 2 3");
		run("waypoints add here a");
		String world = Client.getWaypointManager().getCurrentWorld();
		String saved = file("waypoints.nodus");
		assertTrue(saved, saved.contains(world + "\u00b6home\u00b6c\u00b61.0\u00b62.0\u00b63.0"));
		assertTrue(saved, saved.contains(world + "\u00b6here\u00b6a\u00b610.0\u00b668.0\u00b6-4.0"));
		assertTrue(run("waypoints list").contains("here ["));
		run("waypoints del home");
		assertFalse(file("waypoints.nodus").contains("home"));
	}

	@Test
	public void xrayGroupsOpacityAndMode() throws IOException {
		assertTrue(file("xray.nodus").startsWith("Normal\u00b615\u00b656"));
		Client.getXrayConfig().addBlock("Ores");
		run("xray opacity 40");
		run("xray mode ores");
		assertEquals(40, Module.XRay.getInt(0));
		assertEquals("Ores", Client.getXrayConfig().getSelected().getName());
		assertTrue(file("config.nodus").contains("xray-mode\u00b6Ores"));
		run("xray cycle");
		assertEquals("Normal", Client.getXrayConfig().getSelected().getName());
		assertTrue(run("xray opacity 101").contains("Invalid Arguments."));
	}

	@Test
	public void aliases() throws IOException {
		assertTrue(run("alias add go nosuch x").contains("is not valid."));
		boolean flying = Module.Fly.isEnabled();
		run("alias add go fly toggle");
		assertEquals("go\u00b6fly toggle", file("aliases.nodus").trim());
		run("go");
		assertEquals(!flying, Module.Fly.isEnabled());
		run("alias del go");
		assertEquals("", file("aliases.nodus").trim());
		assertTrue(run("go").contains("Invalid Command."));
	}

	@Test
	public void binds() throws IOException {
		assertTrue(run("bind add NOTAKEY fly toggle").contains("is not valid."));
		run("bind add F fly toggle");
		assertEquals("33\u00b6fly toggle", file("binds.nodus").trim());
		assertEquals(Arrays.asList("fly toggle"), Client.getBindManager().getBinding(33).getCommands());
		assertTrue(run("bind del F").contains("has been unbound."));
		assertFalse(Client.getBindManager().hasBinding(33));
	}

	@Test
	public void floodAndSpamFiles() throws IOException {
		run("flood clear");
		run("flood add hello there");
		run("flood set 120");
		run("flood save greet");
		assertEquals("hello there", file("spamfiles/greet.txt").trim());
		assertTrue(file("config.nodus").contains("flood-speed\u00b6120"));
		run("flood clear");
		assertTrue(run("flood load greet").contains("has been loaded."));
		assertEquals(Arrays.asList("hello there"), Client.getPendingTasks());
		run("spam greet");
		run("spam 2 hi");
		assertEquals(3, sent().size());
		assertEquals("hi", ((ChatPacket) sent().get(2)).message);
		assertTrue(run("flood load missing").contains("does not exist."));
	}

	@Test
	public void helpAndHealth() throws IOException {
		assertTrue(run("help commands").contains("Commands (60):"));
		run("health set 10");
		run("health command chat /home");
		assertEquals(10, Module.Health.getInt(0));
		assertEquals("chat /home", Module.Health.getString(0));
		assertTrue(file("config.nodus").contains("health-command\u00b6chat /home" + System.lineSeparator()));
		assertTrue(run("health command nosuch").contains("is not valid."));
	}

	@Test
	public void blockEspAndStealLists() throws IOException {
		run("blockesp add 15 e");
		run("blockesp del 52");
		run("steal add 264");
		assertEquals(ChatColor.Yellow, Client.getBlockEspManager().getBlocks().get(15));
		String config = file("config.nodus");
		assertTrue(config.contains("15,e"));
		assertFalse(config.contains("52,c"));
		assertTrue(config.contains("steal-list\u00b617\u00b6264"));
		assertTrue(run("blockesp list").contains("\u00a7e15"));
	}

	@Test
	public void playerAndConnectionCommands() {
		player.setPosition(1D, 64D, 2D);
		run("vclip 5");
		assertEquals(69D, player.posY, 0D);
		run("teleport 100 80 -100");
		assertEquals(100D, player.posX, 0D);
		run("throw 2");
		run("chat hello");
		assertEquals(7, sent().size());
		assertTrue(sent().get(3) instanceof PositionPacket2);
		assertTrue(sent().get(5) instanceof ItemSpawnPacket);
		assertEquals("hello", ((ChatPacket) sent().get(6)).message);
		Module.Step.setEnabled(true);
		run("step set 1.5");
		assertEquals(1.5F, player.stepHeight, 0F);
		assertTrue(run("remoteview nobody").contains("is not on your radar."));
	}
}
