/*
 * Drives the headless start-up as one scenario: startHeadless builds the game and client in a
 * temporary game directory, the main menu's first button enters a singleplayer world, and keys
 * sent through pressKey open the client's screens, run commands and send chat. All steps share one
 * Minecraft instance and the client's static managers, so their order matters; later checks rely
 * on the world entered, the Fly state read and the key bound earlier.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

import app.client.Client;
import app.gui.CommandScreen;
import app.gui.ScreenManager;
import app.gui.WelcomeWindow;
import net.minecraft.client.Minecraft;

/** The program's start without a window: state and client, the main menu, a world, the client's keys. */
public class StartUpTest {

	/**
	 * JUnit makes a fresh folder before the test and deletes it after, so each run starts from an
	 * empty game directory.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private Minecraft mc;

	@Test
	public void startsEntersAWorldAndTakesTheClientsKeys() throws Exception {
		// Both properties must be set before startHeadless, which builds the client;
		// getMinecraftDir reads nodus.gameDir, so the config files checked below land in the
		// temporary folder.
		System.setProperty("nodus.gameDir", dir.getRoot().getPath());
		System.setProperty("nodus.versionUrl", "http://127.0.0.1:1/version.txt");
		mc = Minecraft.startHeadless("Tester");
		assertSame(mc, Minecraft.getMinecraft());
		assertSame(mc.client, Constants.client);
		File nodus = new File(dir.getRoot(), "nodus");
		assertTrue(new File(nodus, "config.nodus").isFile());
		assertTrue(new File(nodus, "gui.nodus").isFile());
		assertTrue(config().contains("first-run\u00b6true"));
		assertTrue(Client.getContainerManager().hasContainerOfClass(WelcomeWindow.class));
		assertTrue(mc.currentScreen instanceof GameClient);
		assertTrue(FontUtils.isPrintable(' '));

		// the main menu's first button: a singleplayer world with the player and a stand-in connection
		Button first = (Button) mc.currentScreen.buttonList.get(0);
		mc.currentScreen.handleMouseEvent(first.x + 1, first.y + 1, 0, true);
		assertNull(mc.currentScreen);
		assertNotNull(mc.world);
		assertTrue(mc.world.loadedEntityList.contains(mc.player));
		assertTrue(mc.isSingleplayer());
		assertEquals("World", Client.getWaypointManager().getCurrentWorld());
		// With a world and player now present, runTick runs the player's update, whose move packet
		// the next check expects at index 0.
		mc.runTick();
		// the player's update tells the server where it is
		assertTrue(mc.netHandler.netManager.sentPackets.get(0) instanceof MovePacket);

		// console key: the client's command screen; a command typed there is run and saved
		mc.pressKey('u', Client.Key.Console.getKeyCode());
		assertTrue(mc.currentScreen instanceof CommandScreen);
		type("fly set 2");
		assertNull(mc.currentScreen);
		assertTrue(config().contains("fly-speed\u00b62.0"));

		// chat key: a client command line is run, any other line goes to the server
		boolean fly = Client.Module.Fly.isEnabled();
		mc.pressKey('t', Keyboard.KEY_T);
		assertTrue(mc.currentScreen instanceof ChatScreen);
		// Emptied so the isEmpty check below proves the client command line sent nothing to the
		// server.
		mc.netHandler.netManager.sentPackets.clear();
		type("fly toggle");
		assertEquals(!fly, Client.Module.Fly.isEnabled());
		assertTrue(mc.netHandler.netManager.sentPackets.isEmpty());
		mc.pressKey('t', Keyboard.KEY_T);
		type("hello");
		assertEquals("hello", ((ChatPacket) mc.netHandler.netManager.sentPackets.get(0)).message);

		// a bound key runs its commands
		Client.getBindManager().createFolder(Keyboard.KEY_G);
		// createFolder comes first so getBinding finds the bind for G; with no screen open,
		// pressKey runs all its commands, and this second toggle returns Fly to its starting
		// state.
		Client.getBindManager().getBinding(Keyboard.KEY_G).getCommands().add("fly toggle");
		mc.pressKey('g', Keyboard.KEY_G);
		assertEquals(fly, Client.Module.Fly.isEnabled());

		// GUI key: the client's windows
		mc.pressKey('y', Client.Key.GUI.getKeyCode());
		assertTrue(mc.currentScreen instanceof ScreenManager);
		mc.pressKey('\0', Keyboard.KEY_ESCAPE);
		assertNull(mc.currentScreen);

		// leaving the world shows the disconnected screen on the next tick, whose first button leads to the main menu
		Client.getCommandManager().execute("disconnect toggle");
		mc.runTick();
		assertNull(mc.world);
		AutoJoinScreen lost = (AutoJoinScreen) mc.currentScreen;
		lost.buttonClicked((Button) lost.buttonList.get(0));
		assertTrue(mc.currentScreen instanceof GameClient);
		assertFalse(mc.isSingleplayer());
	}

	/**
	 * Each character goes with key code 0, so screens see only the typed character; the closing
	 * carriage return with KEY_RETURN submits the line. A screen must already be open, or pressKey
	 * treats these as world keys.
	 */
	private void type(String line) {
		for (char c : line.toCharArray()) {
			mc.pressKey(c, 0);
		}
		mc.pressKey('\r', Keyboard.KEY_RETURN);
	}

	/**
	 * Read anew on each call, as UTF-8 so the pilcrow separators in the expected lines match.
	 */
	private String config() throws Exception {
		File file = new File(new File(dir.getRoot(), "nodus"), "config.nodus");
		return new String(Files.readAllBytes(file.toPath()), Charset.forName("UTF-8"));
	}
}
