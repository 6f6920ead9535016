package app.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import app.client.Client;
import net.calsato.UpdateChecker;
import net.minecraft.client.Minecraft;
import services.SignInServer;
import services.UpdateServer;
import unnamed.Button;
import unnamed.ConnectScreen;
import unnamed.GuiScreen;

/**
 * The account, name, proxy, direct-connect and update screens through their own key and button handlers, against
 * the sign-in stand-in (which accepts only alice/secret) and the update stand-in on 127.0.0.1.
 */
public class AccountScreensTest
{
	private static final byte[] JAR = "not really a jar".getBytes();
	private static File dir;
	private static HttpServer signIn;
	private static HttpServer update;

	@BeforeClass
	public static void setUp() throws Exception
	{
		dir = TestGame.start("nodus-accounts");
		File folder = new File(dir, "update-server");
		folder.mkdirs();
		Files.write(new File(folder, "NodusUpdate.jar").toPath(), JAR);
		signIn = SignInServer.start(0, "alice:secret:Alice");
		update = UpdateServer.start(0, folder);
		System.setProperty("nodus.loginUrl", "http://127.0.0.1:" + signIn.getAddress().getPort() + "/");
		System.setProperty("nodus.updateUrl", "http://127.0.0.1:" + update.getAddress().getPort() + "/NodusUpdate.jar");
		System.setProperty("nodus.versionUrl", "http://127.0.0.1:" + update.getAddress().getPort() + "/version.txt");
		Files.write(new File(folder, "version.txt").toPath(), "99.0".getBytes());
	}

	@AfterClass
	public static void tearDown()
	{
		signIn.stop(0);
		update.stop(0);
		System.clearProperty("nodus.loginUrl");
		System.clearProperty("nodus.updateUrl");
		System.clearProperty("nodus.versionUrl");
	}

	private static void addAccount(AccountScreen accounts, String name, String password)
	{
		AddAccountScreen add = new AddAccountScreen(accounts);
		Client.getMinecraft().displayGuiScreen(add);
		add.keyTyped('\t', 15);
		for (char c : name.toCharArray())
			add.keyTyped(c, 0);
		add.keyTyped('\t', 15);
		for (char c : password.toCharArray())
			add.keyTyped(c, 0);
		add.keyTyped('\r', 28);
	}

	private static void logIn(AccountScreen accounts, String line)
	{
		AccountScreen.setSelectedIndex(accounts, Client.getAccountManager().getAccounts().indexOf(line));
		Button login = AccountScreen.getLoginButton(accounts);
		login.enabled = true;
		accounts.buttonClicked(login);
	}

	@Test
	public void addAccountLogInAndARefusedLogin() throws Exception
	{
		Minecraft mc = Client.getMinecraft();
		AccountScreen accounts = new AccountScreen(null);
		mc.displayGuiScreen(accounts);

		addAccount(accounts, "alice", "secret");
		assertSame(accounts, mc.currentScreen);
		assertTrue(TestGame.read(dir, "accounts.txt").contains("alice:secret"));
		addAccount(accounts, "bob", "wrong");

		String name = mc.session.name;
		logIn(accounts, "bob:wrong");
		assertSame(accounts, mc.currentScreen);
		assertEquals(name, mc.session.name);

		logIn(accounts, "alice:secret");
		assertEquals("Alice", mc.session.name);
		assertEquals("Alice", Client.getUsername());
		assertEquals(null, mc.currentScreen);
	}

	@Test
	public void emptyFieldsAddNoAccount() throws Exception
	{
		AccountScreen accounts = new AccountScreen(null);
		Client.getMinecraft().displayGuiScreen(accounts);
		int before = Client.getAccountManager().getAccounts().size();
		addAccount(accounts, "", "");
		assertEquals(before, Client.getAccountManager().getAccounts().size());
	}

	@Test
	public void changeNameSetsTheSessionName()
	{
		Minecraft mc = Client.getMinecraft();
		GuiScreen parent = new GuiScreen();
		ChangeNameScreen screen = new ChangeNameScreen(parent);
		mc.displayGuiScreen(screen);
		for (int i = 0; i < 20; i++)
			screen.keyTyped((char) 8, 14);
		for (char c : "Steve".toCharArray())
			screen.keyTyped(c, 0);
		screen.keyTyped('\r', 28);
		assertEquals("Steve", mc.session.name);
		assertSame(parent, mc.currentScreen);
		// "Default" restores the account's name (the session's at start, or the last signed-in one)
		screen.buttonClicked(new Button(3, 0, 0, "Default"));
		assertTrue(mc.session.name.matches("Tester|Alice"));
	}

	@Test
	public void proxyScreenSetsTheSocksProxy()
	{
		ProxyScreen screen = new ProxyScreen(null);
		Client.getMinecraft().displayGuiScreen(screen);
		try
		{
			for (char c : "127.0.0.1:1080".toCharArray())
				screen.keyTyped(c, 0);
			screen.keyTyped('\r', 28);
			assertEquals("127.0.0.1", System.getProperty("socksProxyHost"));
			assertEquals("1080", System.getProperty("socksProxyPort"));
		}
		finally
		{
			System.clearProperty("socksProxyHost");
			System.clearProperty("socksProxyPort");
		}
	}

	@Test
	public void directConnectKeepsItsTarget()
	{
		Minecraft mc = Client.getMinecraft();
		DirectConnectScreen screen = new DirectConnectScreen(null);
		mc.displayGuiScreen(screen);
		screen.mouseClicked(screen.width / 2 - 90, screen.height / 4 + 85, 0);
		for (int i = 0; i < 40; i++)
			screen.keyTyped((char) 8, 14);
		for (char c : "127.0.0.1:25570".toCharArray())
			screen.keyTyped(c, 0);
		screen.keyTyped('\r', 28);
		assertEquals("127.0.0.1", ((ConnectScreen) mc.currentScreen).host);
		assertEquals(25570, ((ConnectScreen) mc.currentScreen).port);

		// opened again, the screen offers the same target
		mc.displayGuiScreen(new DirectConnectScreen(null));
		((DirectConnectScreen) mc.currentScreen).keyTyped('\r', 28);
		assertEquals(25570, ((ConnectScreen) mc.currentScreen).port);
		assertEquals("127.0.0.1", Client.getServerAddress());

		// an IPv6 target keeps its brackets when offered again
		Client.setServerAddress("::1");
		mc.displayGuiScreen(new DirectConnectScreen(null));
		((DirectConnectScreen) mc.currentScreen).keyTyped('\r', 28);
		assertEquals("::1", ((ConnectScreen) mc.currentScreen).host);
		assertEquals(25570, ((ConnectScreen) mc.currentScreen).port);
	}

	@Test
	public void updateCheckFindsANewerVersion() throws Exception
	{
		UpdateChecker check = new UpdateChecker();
		check.start();
		check.interrupt(); // cuts its first wait short
		check.join(5000);
		assertTrue(((MessageDialog) TestGame.find(MessageDialog.class, "Update!")).getMessage().startsWith("An update for Nodus"));
	}

	@Test
	public void updateScreenDownloadsTheJar() throws Exception
	{
		new File(dir, "bin").mkdirs();
		UpdateScreen screen = new UpdateScreen();
		Client.getMinecraft().displayGuiScreen(screen);
		java.lang.reflect.Field buttons = GuiScreen.class.getDeclaredField("buttonList");
		buttons.setAccessible(true);
		Button download = (Button) ((java.util.List) buttons.get(screen)).get(0);
		screen.buttonClicked(download);
		assertFalse(download.enabled);
		File jar = new File(dir, "bin/NodusUpdate.jar");
		for (int i = 0; i < 100 && jar.length() < JAR.length; i++)
			Thread.sleep(50);
		assertEquals(JAR.length, jar.length());
	}
}
