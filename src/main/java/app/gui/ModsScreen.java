package app.gui;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;

public class ModsScreen extends Widget
{
  private List lines = new LinkedList();
  public ToggleButton pinButton;
  
  public ModsScreen(int x, int y, boolean pinned)
  {
    setTitle("Enabled Mods");
    setX(x);
    setY(y);
    setDragging(pinned);
    setWidth(110);
    getChildren().add(pinButton = new ToggleButton(this, "Pin", getWidth() - 10, 4, pinned));
  }
  
  public List getLines()
  {
    return lines;
  }
  
  @Override
  public void drawContents()
  {
    if (!Client.Module.GUI.getFlag(3)) { return;
    }
    getLines().clear();
    
    addModLine(Client.Module.AimBot.isEnabled(), "Aimbot (" + (Client.Module.AimBot.getString(0) != null ? Client.Module.AimBot.getString(0) : Client.Module.AimBot.getInt(0) == 0 ? "Player" : Client.Module.AimBot.getInt(0) == 1 ? "Mob" : "Both") + ")" + (Client.Module.AimBot.getFlag(0) ? " (Attack)" : ""));
    addModLine(Client.Module.AutoEgg.isEnabled(), "AutoEgg (" + Client.Module.AutoEgg.getInt(0) + ")");
    addModLine(Client.Module.AutoEnchant.isEnabled(), "AutoEnchant (" + (Client.Module.AutoEnchant.getInt(0) == 0 ? "Auto" : Integer.valueOf(Client.Module.AutoEnchant.getInt(0))) + ")");
    addModLine(Client.Module.AutoFish.isEnabled(), "AutoFish");
    addModLine(Client.Module.AutoMine.isEnabled(), "AutoMine");
    addModLine(Client.Module.AutoSign.isEnabled(), "AutoSign");
    addModLine(Client.Module.AutoTool.isEnabled(), "AutoTool");
    addModLine(Client.Module.AutoWalk.isEnabled(), "AutoWalk");
    addModLine(Client.Module.BlockESP.isEnabled(), "BlockESP");
    addModLine(Client.Module.BowAimbot.isEnabled(), "BowAimbot (" + (Client.Module.BowAimbot.getInt(0) == 0 ? "Player" : Client.Module.BowAimbot.getInt(0) == 1 ? "Mob" : "Both") + ")");
    addModLine(Client.Module.Build.isEnabled(), "Build (" + (Client.Module.Build.getInt(0) == 0 ? "Pole" : Client.Module.Build.getInt(0) == 1 ? "Wall" : Client.Module.Build.getInt(0) == 2 ? "Floor" : "Swastika") + ")");
    addModLine(Client.Module.CaveFinder.isEnabled(), "CaveFinder");
    addModLine(Client.Module.ChestFinder.isEnabled(), "ChestFinder");
    addModLine(Client.Module.ClickAimbot.isEnabled(), "ClickAimbot");
    addModLine(Client.Module.Day.isEnabled(), "Day");
    addModLine(Client.Module.Derp.isEnabled(), "Derp (" + (Client.Module.Derp.getInt(0) == 0 ? "Normal" : Client.Module.Derp.getInt(0) == 1 ? "Spin" : Client.Module.Derp.getInt(0) == 2 ? "Head" : Client.Module.Derp.getInt(0) == 3 ? "Hump" : "UpsideDown") + ")");
    addModLine(Client.Module.DisableNametags.isEnabled(), "Disable Nametags");
    addModLine(Client.Module.ESP.isEnabled(), "ESP (" + (Client.Module.ESP.getInt(0) == 0 ? "Player" : Client.Module.ESP.getInt(0) == 1 ? "Mob" : "Both") + ")");
    addModLine(Client.Module.FastBreak.isEnabled(), "FastBreak (" + (Client.Module.FastBreak.getInt(0) == 0 ? "Normal" : "Packet") + ")");
    addModLine(Client.Module.FastPlace.isEnabled(), "FastPlace");
    addModLine(Client.Module.Flood.isEnabled(), "Flood (" + Client.Module.Flood.getInt(0) + "ms)");
    addModLine(Client.Module.Fly.isEnabled(), "Fly " + (Client.Module.Fly.getInt(0) != 2 ? Client.Module.Fly.getInt(0) == 0 ? "(Normal " + Client.Module.Fly.getFloat(0) + ")" : "(3D x" + Client.Module.Fly.getFloat(0) + ")" : "(Creative)"));
    addModLine(Client.Module.ForceField.isEnabled(), "Forcefield (" + (Client.Module.ForceField.getInt(0) == 0 ? "Player" : Client.Module.ForceField.getInt(0) == 1 ? "Mob" : "Both") + ")");
    addModLine(Client.Module.Freecam.isEnabled(), "Freecam");
    addModLine(Client.Module.FullBright.isEnabled(), "FullBright");
    addModLine(Client.Module.Health.isEnabled(), "Health (" + Client.Module.Health.getInt(0) + ")");
    addModLine(Client.Module.HighJump.isEnabled(), "HighJump (" + Client.Module.HighJump.getFloat(0) + ")");
    addModLine(Client.Module.NoFall.isEnabled(), "NoFall");
    addModLine(Client.Module.NoFlinch.isEnabled(), "NoFlinch");
    addModLine(Client.Module.NoRender.isEnabled(), "NoRender (" + (Client.Module.NoRender.getInt(0) == 0 ? "Items" : Client.Module.NoRender.getInt(0) == 1 ? "Mobs" : "Both") + ")");
    addModLine(Client.Module.NoSwing.isEnabled(), "NoSwing");
    addModLine(Client.Module.Notifications.isEnabled(), "Notifications");
    addModLine(Client.Module.Nuker.isEnabled(), "Nuker (" + (Client.Module.Nuker.getInt(0) == 0 ? "Survival [" + Client.Module.Nuker.getInt(1) + "]" : Client.Module.Nuker.getInt(0) == 2 ? "Creative" : Client.Module.Nuker.getInt(0) == 1 ? "Smasher" : "Click") + ")");
    addModLine(Client.Module.SlowDown.isEnabled(), "SlowDown");
    addModLine(Client.Module.Sneak.isEnabled(), "Sneak (" + (Client.Module.Sneak.getInt(0) == 0 ? "Packet" : "Shift") + ")");
    addModLine(Client.Module.Spider.isEnabled(), "Spider");
    addModLine(Client.Module.Sprint.isEnabled(), "Sprint (" + (Client.Module.Sprint.getInt(0) == 0 ? "Normal" : "Fast") + ")");
    addModLine(Client.Module.Step.isEnabled(), "Step (" + Client.Module.Step.getFloat(0) + ")");
    addModLine(Client.Module.Timer.isEnabled(), "Timer (" + Client.Module.Timer.getFloat(0) + ")");
    addModLine(Client.Module.Tracers.isEnabled(), "Tracers (" + (Client.Module.Tracers.getInt(0) == 0 ? "Player" : Client.Module.Tracers.getInt(0) == 1 ? "Mobs" : "Both") + ")");
    addModLine(Client.Module.WallHack.isEnabled(), "WallHack");
    addModLine(Client.Module.Water.isEnabled(), "Water");
    addModLine(Client.Module.Waypoints.isEnabled(), "Waypoints");
    addModLine(Client.Module.Weather.isEnabled(), "Weather");
    addModLine(Client.Module.XRay.isEnabled(), "XRay (" + (Client.getXrayConfig().getSelected() == null ? "None" : Client.getXrayConfig().getSelected().getName()) + ")");
    
    setHeight(14 + 15 * getLines().size());
    

    drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 553648127);
    drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, Integer.MIN_VALUE);
    drawRect(getWidth(), 14, getX() + 2, getY() + 2, Integer.MIN_VALUE);
    if (getLines().size() > 0) {
      drawRect(getWidth(), 2, getX() + 2, getY() + 16, 553648127);
    }
    drawString(Client.Theme.Primary.getColor().getFormatCode() + getTitle(), getX() + 5, getY() + 5);
    for (int i = 0; i < getLines().size(); i++) {
      drawString((String)getLines().get(i), getX() + 5, getY() + 21 + 15 * i);
    }
    super.drawContents();
  }
  
  @Override
  public boolean mousePressed(int x, int y)
  {
    if (!Client.Module.GUI.getFlag(3)) { return false;
    }
    ClickableWidget child = pickChildAt(x, y);
    if ((child != null) && (child == pinButton)) {
      setDragging(!isDragging());
    }
    return super.mousePressed(x, y);
  }
  
  public void addModLine(boolean enabled, String string)
  {
    if (enabled) {
      getLines().add(string);
    }
  }
  
  @Override
  public boolean mouseDragged(int x, int y)
  {
    if (!Client.Module.GUI.getFlag(3)) { return false;
    }
    return super.mouseDragged(x, y);
  }
}
