package accounts;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;
import app.gui.CollapsibleList;
import app.gui.CoordsWindow;
import app.gui.ModsScreen;
import app.gui.RadarOverlay;
import app.gui.RearViewWindow;
import app.gui.ScreenManager;
import app.gui.SelectableList;
import app.gui.TabEntry;
import app.gui.TabEntry2;
import app.gui.TabGuiScreen;
import app.gui.Widget;

import org.lwjgl.input.Keyboard;

import unnamed.ScaledResolution;

public class ContainerManager
{
	private List containers;
	
	public ContainerManager()
	{
		this.containers = new LinkedList();
		this.loadGui();
	}
	
	public List getContainers()
	{
		return this.containers;
	}

	// Other names the windows call these by
	public List getScreens() { return this.getContainers(); }
	public Widget getScreenAt(int index) { return this.getContainerAt(index); }
	public boolean isOpen(Class containerClass) { return this.hasContainerOfClass(containerClass); }
	public void open(Widget container) { this.addContainer(container); }
	public void pushScreen(Widget container) { this.addContainer(container); }
	public void displayGuiScreen(Widget container) { this.addContainer(container); }
	public void addWindow(Widget container) { this.addContainer(container); }
	public void closeScreen(Widget container) { this.removeContainer(container); }
	public void closeGuiScreen(Widget container) { this.removeContainer(container); }

	public void handleKeyInput()
	{
		for(Widget i : (List<Widget>) this.getContainers())
		{
			if(i.isDragging()) i.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
		}
	}
	
	public void addContainer(Widget containter)
	{
		this.containers.add(containter);
	}
	
	public void removeContainer(Widget container)
	{
		for(int i = 0; i < containers.size(); i++)
		{
			if(this.containers.get(i) == container)
			{
				this.containers.remove(i);
			}
		}
	}
	
	public void removeContainerAt(int index)
	{
		this.containers.remove(index);
	}
	
	public Widget getContainerAt(int index)
	{
		return (Widget)this.containers.get(index);
	}
	
	public Widget getContainerOfClass(Class containterClass)
    {
        for(Object c : getContainers())
        {
            if(((Widget)c).getClass() == containterClass)
            {
                return ((Widget)c);
            }
        }
        return null;
    }
    
    public boolean hasContainerOfClass(Class containterClass)
    {
        for(Object c : getContainers())
        {
            if(((Widget)c).getClass() == containterClass)
            {
                return true;
            }
        }
        return false;
    }
	
	public void saveGui()
	{
		DataFile gui = new DataFile("gui.nodus");
		List<String> strs = new LinkedList<String>();
		strs.add("#Do not edit anything in this file. It will screw up Nodus.");
		strs.add("#This file stores all the Nodus GUI information.");
		
		for(Object c : this.getContainers())
		{
			if(c instanceof ModsScreen)
			{
				strs.add("NContainerEnabled¶" + ((Widget)c).getX() + "¶" + ((Widget)c).getY() + "¶" + ((Widget)c).isDragging());
			}
			else if(c instanceof CollapsibleList)
			{
				strs.add("NContainerClick¶" + ((CollapsibleList)c).getX() + "¶" + ((CollapsibleList)c).getY() + "¶" + (((CollapsibleList)c).getTitle().equals("") ? "null" : ((CollapsibleList)c).getTitle()) + "¶" + ((CollapsibleList)c).isExpanded());
				for(Object o : ((CollapsibleList)c).getItems())
				{
					String args = "";
					for(String arg : (List<String>) ((SelectableList)o).getItems())
					{
						args = args + arg + "¶";
					}
					if(args.length() > 0) args = args.substring(0, args.length() - 1);
					strs.add("NComponentClickItem¶" + (((SelectableList)o).getName().equals("") ? "null" : ((SelectableList)o).getName()) + "¶" + args);
				}
			}
			else if(c instanceof TabGuiScreen)
			{
				strs.add("NContainerTab¶" + ((TabGuiScreen)c).getX() + "¶" + ((TabGuiScreen)c).getY() + "¶" + ((TabGuiScreen)c).isDragging());
				for(Object o : ((TabGuiScreen)c).getItems())
				{
					strs.add("NComponentTab¶" + (((TabEntry)o).getName().equals("") ? "null" : ((TabEntry)o).getName()));
					for(Object o2 : ((TabEntry)o).getChildren())
					{
						String args = "";
						for(String arg : (List<String>) ((TabEntry2)o2).getItems())
						{
							args = args + arg + "¶";
						}
						if(args.length() > 0) args = args.substring(0, args.length() - 1);
						strs.add("NComponentTabItem¶" + (((TabEntry2)o2).getName().equals("") ? "null" : ((TabEntry2)o2).getName()) + "¶" + args);
					}
				}
			}
			else if(c instanceof CoordsWindow)
			{
				strs.add("NContainerCoordinates¶" + ((CoordsWindow)c).getX() + "¶" + ((CoordsWindow)c).getY() + "¶" + ((Widget)c).isDragging());
			}
			else if(c instanceof RadarOverlay)
			{
				strs.add("NContainerRadar¶" + ((RadarOverlay)c).getX() + "¶" + ((RadarOverlay)c).getY() + "¶" + ((Widget)c).isDragging());
			}
			else if (c instanceof RearViewWindow)
			{
				strs.add("NContainerRearView¶" + ((Widget)c).getX() + "¶" + ((Widget)c).getY() + "¶" + ((RearViewWindow)c).isDragging());
			}
		}
		
		gui.writeLines(strs);
	}
	
	public void loadGui()
	{
		DataFile gui = new DataFile("gui.nodus");
		List<String> strs = gui.readLines();
		if(!(strs.size() >= 1))
		{
			this.writeDefaultGui();
			this.loadGui();
			return;
		}
		
		for(String str : strs)
		{
			String[] args = str.trim().split("¶");
			if(args[0].equals("NContainerEnabled"))
			{
				this.getContainers().add(new ModsScreen(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3])));
			}
			else if(args[0].equals("NContainerClick"))
			{
				this.getContainers().add(new CollapsibleList(args[3], Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[4])));
			}
			else if(args[0].equals("NComponentClickItem"))
			{
				List<String> contents = new LinkedList<String>();
				for(int i = 2; i < args.length; i++)
				{
					contents.add(args[i]);
				}
				((CollapsibleList)this.getContainers().get(this.getContainers().size() - 1)).getItems().add(new SelectableList(args[1], contents));
			}
			else if(args[0].equals("NContainerTab"))
			{
				if(hasContainerOfClass(TabGuiScreen.class)) continue;
				this.getContainers().add(new TabGuiScreen(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3])));
			}
			else if(args[0].equals("NComponentTab"))
			{
				((TabGuiScreen)this.getContainerOfClass(TabGuiScreen.class)).getItems().add(new TabEntry(this.getContainerOfClass(TabGuiScreen.class), args[1]));
			}
			else if(args[0].equals("NComponentTabItem"))
			{
				List<String> contents = new LinkedList<String>();
				for(int i = 2; i < args.length; i++)
				{
					contents.add(args[i]);
				}
				((TabEntry)((TabGuiScreen)this.getContainerOfClass(TabGuiScreen.class)).getItems().get(((TabGuiScreen)this.getContainerOfClass(TabGuiScreen.class)).getItems().size() - 1)).getChildren().add(new TabEntry2(((TabEntry)((TabGuiScreen)this.getContainerOfClass(TabGuiScreen.class)).getItems().get(((TabGuiScreen)this.getContainerOfClass(TabGuiScreen.class)).getItems().size() - 1)), args[1], contents));
			}
			else if(args[0].equals("NContainerCoordinates"))
			{
				this.getContainers().add(new CoordsWindow(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3])));
			}
			else if(args[0].equals("NContainerRadar"))
			{
				this.getContainers().add(new RadarOverlay(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3])));
			}
			else if (args[0].equals("NContainerRearView"))
			{
				this.getContainers().add(new RearViewWindow(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3])));
			}
		}
		//Activate a Tab
		if(((TabGuiScreen)this.getContainerOfClass(TabGuiScreen.class)).getItems().size() > 0)
		{
			((TabEntry)((TabGuiScreen)this.getContainerOfClass(TabGuiScreen.class)).getItems().get(0)).setSelected(true);
		}
		//If NContainerRearView was loaded, skip this
		if(this.getContainerOfClass(RearViewWindow.class) == null)
			this.getContainers().add(new RearViewWindow(0, 0, false));
	}
	
	public void writeDefaultGui()
	{
		DataFile gui = new DataFile("gui.nodus");
		List<String> strs = new LinkedList<String>();
		strs.add("#Do not edit anything in this file. It will screw up Nodus.");
		strs.add("#This file stores all the Nodus GUI information.");
		strs.add("NContainerCoordinates¶5¶82¶false");
		strs.add("NContainerClick¶134¶38¶Combat¶false");
		strs.add("NComponentClickItem¶BowAimbot¶bowaimbot toggle");
		strs.add("NComponentClickItem¶ClickAimbot¶clickaimbot toggle");
		strs.add("NComponentClickItem¶ForceField¶forcefield toggle");
		strs.add("NContainerTab¶5¶20¶false");
		strs.add("NComponentTab¶Player");
		strs.add("NComponentTabItem¶AutoEgg¶autoegg toggle");
		strs.add("NComponentTabItem¶AutoEnchant¶autoenchant toggle");
		strs.add("NComponentTabItem¶AutoFish¶autofish toggle");
		strs.add("NComponentTabItem¶AutoSign¶autosign toggle");
		strs.add("NComponentTabItem¶AutoTool¶autotool toggle");
		strs.add("NComponentTabItem¶AutoMine¶automine toggle");
		strs.add("NComponentTabItem¶Derp¶derp toggle");
		strs.add("NComponentTabItem¶FastBreak¶fastbreak toggle");
		strs.add("NComponentTabItem¶FastPlace¶fastplace toggle");
		strs.add("NComponentTabItem¶Fly¶fly toggle");
		strs.add("NComponentTabItem¶Freecam¶freecam toggle");
		strs.add("NComponentTabItem¶HighJump¶highjump toggle");
		strs.add("NComponentTabItem¶NoFall¶nofall toggle");
		strs.add("NComponentTabItem¶NoSwing¶noswing toggle");
		strs.add("NComponentTabItem¶Sneak¶sneak toggle");
		strs.add("NComponentTabItem¶Spider¶spider toggle");
		strs.add("NComponentTabItem¶Sprint¶sprint toggle");
		strs.add("NComponentTabItem¶Step¶step toggle");
		strs.add("NComponentTab¶World");
		strs.add("NComponentTabItem¶Build¶build toggle");
		strs.add("NComponentTabItem¶CaveFinder¶cavefinder toggle");
		strs.add("NComponentTabItem¶ChestFinder¶chestfinder toggle");
		strs.add("NComponentTabItem¶Day¶day toggle");
		strs.add("NComponentTabItem¶ESP¶esp toggle");
		strs.add("NComponentTabItem¶FullBright¶fullbright toggle");
		strs.add("NComponentTabItem¶NoRender¶norender toggle");
		strs.add("NComponentTabItem¶No Slowdown¶slowdown toggle");
		strs.add("NComponentTabItem¶Nuker¶nuker toggle");
		strs.add("NComponentTabItem¶Radar¶radar toggle");
		strs.add("NComponentTabItem¶Notifications¶notifications toggle");
		strs.add("NComponentTabItem¶Timer¶timer toggle");
		strs.add("NComponentTabItem¶Tracers¶tracers toggle");
		strs.add("NComponentTabItem¶Wallhack¶wallhack toggle");
		strs.add("NComponentTabItem¶Water¶water toggle");
		strs.add("NComponentTabItem¶Waypoints¶waypoints toggle");
		strs.add("NComponentTabItem¶Weather¶weather toggle");
		strs.add("NComponentTabItem¶Xray¶xray toggle");
		strs.add("NComponentTab¶Combat");
		strs.add("NComponentTabItem¶Aimbot¶aimbot toggle");
		strs.add("NComponentTabItem¶Aimbot Attack¶aimbot attack");
		strs.add("NComponentTabItem¶Bow Aimbot¶bowaimbot toggle");
		strs.add("NComponentTabItem¶Click Aimbot¶clickaimbot toggle");
		strs.add("NComponentTabItem¶Forcefield¶forcefield toggle");
		strs.add("NContainerClick¶134¶20¶World¶false");
		strs.add("NComponentClickItem¶AutoEgg¶autoegg toggle");
		strs.add("NComponentClickItem¶AutoFish¶autofish toggle");
		strs.add("NComponentClickItem¶NoSwing¶noswing toggle");
		strs.add("NComponentClickItem¶CaveFinder¶cavefinder toggle");
		strs.add("NComponentClickItem¶ChestFinder¶chestfinder toggle");
		strs.add("NComponentClickItem¶Day¶day toggle");
		strs.add("NComponentClickItem¶ESP¶esp toggle");
		strs.add("NComponentClickItem¶FullBright¶fullbright toggle");
		strs.add("NComponentClickItem¶NoRender¶norender toggle");
		strs.add("NComponentClickItem¶No Slowdown¶slowdown toggle");
		strs.add("NComponentClickItem¶Notifications¶notifications toggle");
		strs.add("NComponentClickItem¶Timer¶timer toggle");
		strs.add("NComponentClickItem¶Tracers¶tracers toggle");
		strs.add("NComponentClickItem¶Wallhack¶wallhack toggle");
		strs.add("NComponentClickItem¶Waypoints¶waypoints toggle");
		strs.add("NComponentClickItem¶Weather¶weather toggle");
		strs.add("NComponentClickItem¶XRay¶xray toggle");
		strs.add("NContainerClick¶134¶56¶Movement¶false");
		strs.add("NComponentClickItem¶AutoWalk¶autowalk toggle");
		strs.add("NComponentClickItem¶Derp¶derp toggle");
		strs.add("NComponentClickItem¶Fly¶fly toggle");
		strs.add("NComponentClickItem¶Freecam¶freecam toggle");
		strs.add("NComponentClickItem¶HighJump¶highjump toggle");
		strs.add("NComponentClickItem¶NoFall¶nofall toggle");
		strs.add("NComponentClickItem¶Sneak¶sneak toggle");
		strs.add("NComponentClickItem¶Spider¶spider toggle");
		strs.add("NComponentClickItem¶Sprint¶sprint toggle");
		strs.add("NComponentClickItem¶Step¶step toggle");
		strs.add("NComponentClickItem¶Water Walking¶water toggle");
		strs.add("NContainerClick¶134¶74¶Building¶false");
		strs.add("NComponentClickItem¶AutoSign¶autosign toggle");
		strs.add("NComponentClickItem¶AutoTool¶autotool toggle");
		strs.add("NComponentClickItem¶AutoMine¶automine toggle");
		strs.add("NComponentClickItem¶FastBreak¶fastbreak toggle");
		strs.add("NComponentClickItem¶FastPlace¶fastplace toggle");
		strs.add("NComponentClickItem¶Build¶build toggle");
		strs.add("NComponentClickItem¶Nuker¶nuker toggle");
		strs.add("NContainerRadar¶134¶92¶false");
		strs.add("NContainerEnabled¶5¶100¶false");
		strs.add("NContainerRearView¶0¶0¶false");
		gui.writeLines(strs);
	}
	
	//Util

    public int getScaledWidth()
    {
        return(new ScaledResolution(Client.getMinecraft().gameSettings, Client.getMinecraft().displayWidth, Client.getMinecraft().displayHeight).getScaledWidth());
    }

    public int getScaledHeight()
    {
        return(new ScaledResolution(Client.getMinecraft().gameSettings, Client.getMinecraft().displayWidth, Client.getMinecraft().displayHeight).getScaledHeight());
    }

	public void renderContainers()
	{
		if(!Client.Module.GUI.isEnabled()) return;
		if(Client.getElapsedTime() > 1500 && !Client.getMinecraft().isSingleplayer())
			Client.getMinecraft().fontRenderer.drawString(Client.Theme.Primary.getColor().getFormatCode() + Client.getElapsedTime() + Client.Theme.Secondary.getColor().getFormatCode() + "ms", 5, 5, -1);
		//Draw build
		if(Client.getMinecraft().currentScreen instanceof ScreenManager)
		{
			String tot = "Build " + ((Client.getGravity())) + (Client.isDebug() ? "b" : "");
			Client.getMinecraft().fontRenderer.drawString(Client.Theme.Primary.getColor().getFormatCode() + tot, getScaledWidth() - Client.getMinecraft().fontRenderer.getStringWidth(tot) - 5, (getScaledHeight() - 12), -1);
			return;
		}
		
		for(Object c : this.getContainers())
		{
			if(((Widget)c).isDragging()) ((Widget)c).drawContents();
		}	
	}
}
