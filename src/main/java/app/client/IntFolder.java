package app.client;

import java.util.LinkedList;
import java.util.List;

/**
 * A key bind: a key code and the command lines the key runs.
 */
public class IntFolder
{
	private int id;
	private final List<String> members;

	public IntFolder(int id, List<String> members)
	{
		this.id = id;
		this.members = members;
	}

	public IntFolder(int id)
	{
		this(id, new LinkedList<String>());
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public List<String> getMembers()
	{
		return members;
	}

	public List<String> getCommands()
	{
		return getMembers();
	}
}
