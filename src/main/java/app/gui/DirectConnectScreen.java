package app.gui;

import org.lwjgl.input.Keyboard;

import unnamed.Button;
import unnamed.ConnectScreen;
import unnamed.GuiScreen;
import unnamed.GuiTextField;
import unnamed.StatList;
import unnamed.Translator;
import unnamed.World;

import app.client.Client;

public class DirectConnectScreen extends GuiScreen
{
  private GuiScreen parentScreen;
  private GuiTextField serverField;
  
  public DirectConnectScreen(GuiScreen parent)
  {
    parentScreen = parent;
  }
  
  @Override
  public void updateScreen()
  {
    serverField.updateCursorCounter();
  }
  
  @Override
  public void initGui()
  {
    Translator stringtranslate = Translator.getInstance();
    Keyboard.enableRepeatEvents(true);
    buttonList.clear();
    buttonList.add(new Button(0, width / 2 + 2, height / 4 + 96 + 12, 98, 20, stringtranslate.translate("selectServer.select")));
    buttonList.add(new Button(1, width / 2 - 100, height / 4 + 96 + 12, 98, 20, stringtranslate.translate("gui.cancel")));
    serverField = new GuiTextField(fontRenderer, width / 2 - 100, height / 4 + 80, 200, 20);
    serverField.setMaxStringLength(128);
    // the last target, else the setting (this machine by default)
    String host = Client.getServerAddress();
    serverField.setText(host != null ? (host.contains(":") ? "[" + host + "]" : host) + ":" + Client.getServerPort() : System.getProperty("nodus.server", "127.0.0.1"));
    ((Button)buttonList.get(0)).enabled = (serverField.getText().length() > 0);
  }
  
  @Override
  public void onGuiClosed()
  {
    Keyboard.enableRepeatEvents(false);
  }
  
  @Override
  protected void buttonClicked(Button button)
  {
    if (!button.enabled) { return;
    }
    if (button.id == 1)
    {
      mc.displayGuiScreen((GuiScreen)null);
    }
    else if (button.id == 0)
    {
      // from the main menu there is no world to leave
      if (mc.world != null) {
        mc.player.awardStat(StatList.leaveGameStat, 1);
        mc.world.save();
        mc.loadWorld((World)null);
      }
      connectToServer(serverField.getText());
    }
  }
  
  @Override
  protected void keyTyped(char c, int keyCode)
  {
    serverField.handleKeyTyped(c, keyCode);
    if (c == '\r') {
      buttonClicked((Button)buttonList.get(0));
    }
    ((Button)buttonList.get(0)).enabled = (serverField.getText().length() > 0);
  }
  
  @Override
  protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
  {
    super.mouseClicked(mouseX, mouseY, mouseButton);
    serverField.handleMouseClick(mouseX, mouseY, mouseButton);
  }
  
  @Override
  public void drawScreen(int mouseX, int mouseY, float partialTicks)
  {
    drawRect(width / 2 - 106, height / 4 + 74, width / 2 + 106, height / 4 + 134, 553648127);
    drawRect(width / 2 - 104, height / 4 + 76, width / 2 + 104, height / 4 + 132, Integer.MIN_VALUE);
    serverField.drawTextBox();
    super.drawScreen(mouseX, mouseY, partialTicks);
  }
  
  private void connectToServer(String address)
  {
    String[] parts = address.split(":");
    // Bracketed form: [host] or [host]:port
    if (address.startsWith("["))
    {
      int closeIndex = address.indexOf("]");
      if (closeIndex > 0)
      {
        String host = address.substring(1, closeIndex);
        String rest = address.substring(closeIndex + 1).trim();
        if ((rest.startsWith(":")) && (rest.length() > 0)) {
          rest = rest.substring(1);
          parts = new String[] { host, rest };
        }
        else {
          parts = new String[] { host };
        }
      }
    }
    if (parts.length > 2) {
      parts = new String[] { address };
    }
    Client.setServerAddress(parts[0]);
    Client.setServerPort(parts.length <= 1 ? 25565 : parsePort(parts[1], 25565));
    
    mc.displayGuiScreen(new ConnectScreen(mc, parts[0], parts.length <= 1 ? 25565 : parsePort(parts[1], 25565)));
  }
  
  private int parsePort(String value, int fallback) {
    try {
      return Integer.parseInt(value.trim());
    }
    catch (Exception e) {}
    return fallback;
  }
}
