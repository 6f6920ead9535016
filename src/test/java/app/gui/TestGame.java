package app.gui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import app.client.Client;
import net.minecraft.client.Minecraft;
import unnamed.FontRenderer;
import unnamed.GameSettings;
import unnamed.GuiIngame;
import unnamed.ItemGroup;
import unnamed.SoundManager;
import unnamed.TextureManager;

/** Builds the game stand-in and the client on a fresh game directory of the test's own (no display). */
final class TestGame
{
	private TestGame() {}

	static File start(String name) throws IOException
	{
		File dir = Files.createTempDirectory(name).toFile();
		System.setProperty("nodus.gameDir", dir.getPath());
		// nothing listens here: the update check started by the client fails at once
		System.setProperty("nodus.versionUrl", "http://127.0.0.1:1/version.txt");
		Minecraft mc = new Minecraft();
		mc.gameSettings = new GameSettings();
		mc.fontRenderer = new FontRenderer();
		mc.textureManager = new TextureManager();
		mc.soundManager = new SoundManager();
		mc.ingameGui = new GuiIngame(mc);
		mc.session = new ItemGroup("Tester", "0");
		new Client();
		return dir;
	}

	static String read(File dir, String file) throws IOException
	{
		return new String(Files.readAllBytes(new File(new File(dir, "nodus"), file).toPath()), Charset.forName("UTF-8"));
	}

	static Widget find(Class type, String title)
	{
		for (Object o : Client.getEventBus().getContainers())
		{
			Widget w = (Widget) o;
			if (w.getClass() == type && (title == null || title.equals(w.getTitle())))
				return w;
		}
		return null;
	}
}
