package net.calsato;

import app.client.Client;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import net.minecraft.client.Minecraft;

import org.lwjgl.Sys;

public class UpdateDownloader extends Thread
{
	private double totalBytes;
	private double downloadedBytes;

	public String getProgress()
	{
		NumberFormat format = new DecimalFormat("###.##");

		return format.format(downloadedBytes / totalBytes * 100.0D) + "%";
	}

	@Override
	public void run()
	{
		try
		{
			HttpURLConnection connection = (HttpURLConnection) new URL(Client.getUpdateUrl()).openConnection();

			connection.setRequestMethod("HEAD");
			connection.getInputStream();

			totalBytes = connection.getContentLength();

			BufferedInputStream in = new BufferedInputStream(new URL(Client.getUpdateUrl()).openStream());

			OutputStream output = new FileOutputStream(Minecraft.getMinecraftDir() + "/bin/NodusUpdate.jar");

			byte data[] = new byte[1024];
			int count;

			while((count = in.read(data)) != -1)
			{
				downloadedBytes += count;

				output.write(data, 0, count);
			}

			output.flush();
			output.close();

			in.close();

			Sys.openURL("file://" + Minecraft.getMinecraftDir().getAbsolutePath() + "/bin/");
			Client.getMinecraft().running = false;
		}

		catch(Exception e)
		{
		}
	}
}
