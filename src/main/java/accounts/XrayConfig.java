package accounts;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.client.Group;

public class XrayConfig
{
	private List blocks;
	private Group selected;
	
	public XrayConfig()
	{
		this.blocks = new LinkedList();
		load();
	}
	
	public List<Group> getBlocks()
	{
		return blocks;
	}

	public List<Group> getGroups()
	{
		return getBlocks();
	}
	
	public Group getSelected()
	{
		return selected;
	}
	
	public boolean selectByName(String name)
	{
		Iterator it = getBlocks().iterator();
		while(it.hasNext())
		{
			Group next = (Group)it.next();
			if(next.getName().equalsIgnoreCase(name))
			{
				setSelected(next);
				return true;
			}
		}
		return false;
	}
	
	public void setSelected(Group selected)
	{
		this.selected = selected;
	}
	
	public void createDefaults()
	{
		DataFile dataFile = new DataFile("xray.nodus");
		List list = new LinkedList();
		list.add("Normal¶15¶56¶57¶42¶41¶46¶54¶58¶61¶116¶50¶8¶9¶10¶11");
		dataFile.write(list);
	}
	
	public void load()
	{
		getBlocks().clear();
		List data = new DataFile("xray.nodus").read();
		if(data.size() < 1)
		{
			createDefaults();
			load();
			return;
		}
		// each line: group name followed by block ids, separated by '¶'
		for(int i = 0; i < data.size(); i++)
		{
			String data2 = (String)data.get(i);
			String split[] = data2.trim().split("¶");
			List list = new LinkedList();
			for(int j = 1; j < split.length; j++)
			{
				int x;
				try
				{
					x = Integer.parseInt(split[j]);
				}
				catch(Exception unused)
				{
					continue;
				}
				list.add(new Integer(x));
			}
			getBlocks().add(new Group(split[0], list));
		}
	}
	
	public void save()
	{
		DataFile dataFile = new DataFile("xray.nodus");
		List list = new LinkedList();
		Iterator it = getBlocks().iterator();
		while(it.hasNext())
		{
			Group group = (Group)it.next();
			String string = "";
			Iterator it2 = group.getMembers().iterator();
			while(it2.hasNext())
			{
				int id = ((Integer)it2.next()).intValue();
				string = string + id + "¶";
			}
			if(string.length() > 1)
			{
				string = string.substring(0, string.length() - 1);
			}
			list.add(group.getName() + "¶" + string);
		}
		dataFile.write(list);
	}
	
	public boolean addBlock(String name)
	{
		Iterator it = getBlocks().iterator();
		while(it.hasNext())
		{
			if(((Group)it.next()).getName().equalsIgnoreCase(name))
			{
				return false;
			}
		}
		getBlocks().add(new Group(name));
		return true;
	}
}
