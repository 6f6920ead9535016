package app.gui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import app.client.Client;
import net.minecraft.client.Minecraft;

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
		Minecraft.startHeadless("Tester");
		return dir;
	}

	static String read(File dir, String file) throws IOException
	{
		return new String(Files.readAllBytes(new File(new File(dir, "nodus"), file).toPath()), Charset.forName("UTF-8"));
	}

	static Widget find(Class type, String title)
	{
		for (Object o : Client.getContainerManager().getContainers())
		{
			Widget w = (Widget) o;
			if (w.getClass() == type && (title == null || title.equals(w.getTitle())))
				return w;
		}
		return null;
	}
}
