package app.client;

import java.util.LinkedList;
import java.util.List;

/**
 * A command alias: a name and the command lines it runs.
 */
public class Folder
{
	private final String name;
	private final List members;

	public Folder(String name, List members)
	{
		this.name = name;
		this.members = members;
	}

	public Folder(String name)
	{
		this(name, new LinkedList());
	}

	public String getName()
	{
		return name;
	}

	public List getMembers()
	{
		return members;
	}

	public List getCommands()
	{
		return getMembers();
	}

	public List getCommandList()
	{
		return getMembers();
	}
}
