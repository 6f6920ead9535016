package accounts;

import app.client.Client;
import unnamed.ChatPacket;
import unnamed.NamedIdEntry;

public class ChatPrinter
{
	public void sendChat(String command)
	{
		Client.sendPacket(new ChatPacket(command));
	}

	public void printLocal(String message)
	{
		Client.getMinecraft().ingameGui.getChatGui().addMessage(Client.Theme.Primary.getColor().getCode() + "[N] " + Client.Theme.Secondary.getColor().getCode() + message);
	}

	public void addChatMessage(String message)
	{
		printLocal(message);
	}

	public void sendMessage(String message)
	{
		printLocal(message);
	}

	public void printCollapsed(String message)
	{
		String finalMessage = Client.getPlayerList().applyAliases(message);

		if(!Client.Module.MessageStack.isEnabled())
		{
			Client.getMinecraft().ingameGui.getChatGui().addMessage(finalMessage);

			return;
		}

		// Repeated messages among the latest chat lines get a " [xN]" counter instead of a new line
		for(int i = 0; i < (Client.getMinecraft().ingameGui.getChatGui().messages.size() < 9 ? Client.getMinecraft().ingameGui.getChatGui().messages.size() : 9); i++)
		{
			NamedIdEntry entry = (NamedIdEntry) Client.getMinecraft().ingameGui.getChatGui().messages.get(i);
			String entryMessage = entry.getName();

			boolean numberStack = false;

			if(entryMessage.contains(" [x"))
			{
				numberStack = true;
				entryMessage = entry.getName().substring(0, entry.getName().lastIndexOf(" [x"));
			}

			if(entryMessage.equals(finalMessage))
			{
				if(numberStack)
				{
					String pref;
					String postf;
					int number;

					try
					{
						number = Integer.parseInt(entry.getName().substring(entry.getName().lastIndexOf(" [x") + 3, entry.getName().lastIndexOf("]")));
					}

					catch(Exception e)
					{
						Client.getMinecraft().ingameGui.getChatGui().addMessage(finalMessage);
						return;
					}

					pref = entry.getName().substring(0, entry.getName().lastIndexOf(" [x"));
					postf = entry.getName().substring(entry.getName().lastIndexOf(" [x") + 3 + String.valueOf(number).length());

					number++;

					entry.setName(pref + " [x" + number + postf);
				}

				else
					entry.setName(entry.getName() + " [x2]");

				return;
			}
		}

		Client.getMinecraft().ingameGui.getChatGui().addMessage(finalMessage);
	}
}
