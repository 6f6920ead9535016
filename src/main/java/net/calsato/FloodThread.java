package net.calsato;

import app.client.Client;

public class FloodThread extends Thread {
	
	@Override
	public void run()
	{
		while(Client.Module.Flood.isEnabled())
		{
			if(Client.getPendingTasks().size() < 1)
			{
				Client.Module.Flood.setEnabled(false);
				Client.getChatPrinter().printLocal("No flood message(s) set!");
			}
			
			else
			{
				for(int i = 0; i < Client.getPendingTasks().size(); i++)
				{
					Client.getChatPrinter().sendChat(Client.getPendingTasks().get(i).toString());
				}
			}
			
			try
			{
				Thread.sleep(Client.Module.Flood.getInt(0));
			}
			catch(InterruptedException e)
			{
			}
		}
	}
}
