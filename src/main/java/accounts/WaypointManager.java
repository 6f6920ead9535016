package accounts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.client.Client;
import app.client.Client.ChatColor;
import app.client.Label;
import app.client.Position;

public class WaypointManager
{
	private List waypoints;
	private String world;
	
	public WaypointManager()
	{
		this.waypoints = new LinkedList();
		load();
	}
	
	public List getWaypoints()
	{
		return waypoints;
	}
	
	public String getWorld()
	{
		return world;
	}
	
	public void setWorld(String world)
	{
		this.world = world;
	}
	
	public String getCurrentWorld()
	{
		return !Client.getMinecraft().isSingleplayer() ? Client.getServerAddress() + "/" + Client.getServerPort() : getWorld();
	}
	
	public void load()
  	{
		getWaypoints().clear();
		List data = new DataFile("waypoints.nodus").read();
		if(data.size() < 1)
		{
			return;
		}
		// each line: world¶name¶color code¶x¶y¶z
		for(int i = 0; i < data.size(); i++)
		{
			try
			{
				String line = (String)data.get(i);
				String[] split = line.trim().split("¶");
				getWaypoints().add(new Label(split[0], split[1], Client.getColorByCode(split[2].charAt(0)), new Position(Double.parseDouble(split[3]), Double.parseDouble(split[4]), Double.parseDouble(split[5]))));
			}
			catch(Exception unused)
			{
				
			}
		}
  	}
	
	public void save()
	{
		DataFile dataFile = new DataFile("waypoints.nodus");
		List list = new LinkedList();
		Iterator it = getWaypoints().iterator();
		while(it.hasNext())
		{
			Label label = (Label)it.next();
			list.add(label.getDisplayName() + "¶" + label.getText() + "¶" + label.getColor().getCode().charAt(1) + "¶" + label.getPosition().getX() + "¶" + label.getPosition().getY() + "¶" + label.getPosition().getZ());
		}
		dataFile.write(list);
	}
	
	public List getWaypointsInWorld()
  	{
		List ret = new ArrayList();
		Iterator it = getWaypoints().iterator();
		while(it.hasNext())
		{
			Label next = (Label)it.next();
			if(!next.getDisplayName().equals(getCurrentWorld()))
			{
				continue;
			}
			ret.add(next);
		}
		return ret;
  	}
	
	public boolean exists(String label)
	{
		Iterator it = getWaypoints().iterator();
		while(it.hasNext())
		{
			Label next = (Label)it.next();
			if(next.getText().equalsIgnoreCase(label) && next.getDisplayName().equalsIgnoreCase(getCurrentWorld()))
			{
				return true;
			}
		}
		return false;
	}
	
	public boolean addWaypoint(String name, ChatColor color, double x, double y, double z)
	{
		if(exists(name))
		{
			return false;
		}
		getWaypoints().add(new Label(getCurrentWorld(), name, color, new Position(x, y, z)));
		save();
		return true;
	}
	
	public void removeWaypoint(String label)
  	{
		Iterator it = Client.getWaypointManager().getWaypointsInWorld().iterator();
		while(it.hasNext())
		{
			Label next = (Label)it.next();
			if(next.getText().equalsIgnoreCase(label))
			{
				Client.getWaypointManager().getWaypoints().remove(next);
				save();
				return;
			}
		}
  	}
}
