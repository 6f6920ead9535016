package accounts;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import app.client.IntFolder;

/**
 * The key binds: keys that run a list of command lines. Kept in binds.nodus, one bind a line:
 * key code¶command¶command...
 */
public class BindManager
{
	private List members;

	public BindManager()
	{
		this.members = new LinkedList();
		load();
	}

	public List getMembers()
	{
		return members;
	}

	/** The display name of a key code. */
	public String getFolderName(int keyCode)
	{
		return Keyboard.getKeyName(keyCode);
	}

	/** The key code of an upper-case key name, 0 if there is no such key. */
	public int getKeyIndex(String keyName)
	{
		return Keyboard.getKeyIndex(keyName);
	}

	public boolean hasBinding(int keyCode)
	{
		return getBinding(keyCode) != null;
	}

	public IntFolder getBinding(int keyCode)
	{
		for(Iterator it = getMembers().iterator(); it.hasNext();)
		{
			IntFolder bind = (IntFolder)it.next();
			if(bind.getId() == keyCode)
			{
				return bind;
			}
		}
		return null;
	}

	public void createFolder(int keyCode)
	{
		getMembers().add(new IntFolder(keyCode));
	}

	public boolean removeBinding(int keyCode)
	{
		boolean removed = false;
		for(Iterator it = getMembers().iterator(); it.hasNext();)
		{
			if(((IntFolder)it.next()).getId() == keyCode)
			{
				it.remove();
				removed = true;
			}
		}
		save();
		return removed;
	}

	public void load()
	{
		getMembers().clear();
		for(String line : new DataFile("binds.nodus").readLines())
		{
			String[] pieces = line.trim().split("\u00b6");
			try
			{
				IntFolder bind = new IntFolder(Integer.parseInt(pieces[0]));
				for(int i = 1; i < pieces.length; i++)
				{
					bind.getCommands().add(pieces[i]);
				}
				getMembers().add(bind);
			}
			catch(NumberFormatException e)
			{
			}
		}
	}

	public void save()
	{
		List<String> lines = new LinkedList<String>();
		for(Iterator it = getMembers().iterator(); it.hasNext();)
		{
			IntFolder bind = (IntFolder)it.next();
			String line = String.valueOf(bind.getId());
			for(String command : bind.getCommands())
			{
				line = line + "\u00b6" + command;
			}
			lines.add(line);
		}
		new DataFile("binds.nodus").writeLines(lines);
	}
}
