package app.client;

import java.util.LinkedList;
import java.util.List;

/**
 * An X-ray group: a name and the ids of the blocks it shows.
 */
public class Group
{
	private final String name;
	private final List<Integer> members;

	public Group(String name, List<Integer> members)
	{
		this.name = name;
		this.members = members;
	}

	public Group(String name)
	{
		this(name, new LinkedList<Integer>());
	}

	public String getName()
	{
		return name;
	}

	public List<Integer> getMembers()
	{
		return members;
	}

	public List<Integer> getBlockIds()
	{
		return getMembers();
	}
}
