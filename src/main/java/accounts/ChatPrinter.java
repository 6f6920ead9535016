package accounts;

import app.client.Client;
import unnamed.ag8;
import unnamed.ho;

public class ChatPrinter
{
	public void sendChat(String command)
	{
		Client.sendPacket(new ag8(command));
	}

	public void printLocal(String message)
	{
		Client.getMinecraft().kB.G().long_(Client.Theme.Primary.getColor().getCode() + "[N] " + Client.Theme.Secondary.getColor().getCode() + message);
	}

	public void printCollapsed(String message)
	{
		String finalMessage = Client.getKeyManager().format(message);

		if(!Client.Module.MessageStack.isEnabled())
		{
			Client.getMinecraft().kB.G().long_(finalMessage);

			return;
		}

		// Repeated messages among the latest chat lines get a " [xN]" counter instead of a new line
		for(int i = 0; i < (Client.getMinecraft().kB.G().ew.size() < 9 ? Client.getMinecraft().kB.G().ew.size() : 9); i++)
		{
			ho entry = (ho) Client.getMinecraft().kB.G().ew.get(i);
			String entryMessage = entry.do_();

			boolean numberStack = false;

			if(entryMessage.contains(" [x"))
			{
				numberStack = true;
				entryMessage = entry.do_().substring(0, entry.do_().lastIndexOf(" [x"));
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
						number = Integer.parseInt(entry.do_().substring(entry.do_().lastIndexOf(" [x") + 3, entry.do_().lastIndexOf("]")));
					}

					catch(Exception e)
					{
						Client.getMinecraft().kB.G().long_(finalMessage);
						return;
					}

					pref = entry.do_().substring(0, entry.do_().lastIndexOf(" [x"));
					postf = entry.do_().substring(entry.do_().lastIndexOf(" [x") + 3 + String.valueOf(number).length());

					number++;

					entry.a(pref + " [x" + number + postf);
				}

				else
					entry.a(entry.do_() + " [x2]");

				return;
			}
		}

		Client.getMinecraft().kB.G().long_(finalMessage);
	}
}
