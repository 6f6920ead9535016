package net.calsato;

import app.client.Client;
import app.gui.MessageDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class UpdateChecker extends Thread
{
	@Override
	public void run()
	{
		while(true)
		{
			try
			{
				Thread.sleep(120000L);
			}
			catch(InterruptedException e)
			{
			}

			try
			{
				URLConnection connection = new URL(Client.getVersionUrl()).openConnection();
				connection.setReadTimeout(1000);
				connection.setDoOutput(true);

				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

				Double latest = Double.parseDouble(reader.readLine());

				if(latest > Client.getGravity() || (latest == Client.getGravity() && Client.isDebug()))
				{
					Client.getContainerManager().addWindow(new MessageDialog("Update!", "An update for Nodus is available.\nThis message will not appear again."));

					return;
				}

				reader.close();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
