package app.gui;

import unnamed.ScrollList;
import unnamed.Tessellator;

import app.client.Client;

public class ModuleSlot extends ScrollList
{
  final AccountScreen screen;
  
  public ModuleSlot(AccountScreen screen)
  {
    super(Client.getMinecraft(), screen.width, screen.height, 32, screen.height - 64, 36);
    this.screen = screen;
  }
  
  @Override
  protected int getSize()
  {
    return Client.getAccountManager().getAccounts().size();
  }
  
  @Override
  protected void elementClicked(int index, boolean doubleClick)
  {
    AccountScreen.setSelectedIndex(screen, index);
    boolean inRange = (AccountScreen.getSelectedIndex(screen) >= 0) && (AccountScreen.getSelectedIndex(screen) < getSize());
    AccountScreen.getLoginButton(screen).enabled = inRange;
  }
  
  @Override
  protected boolean isSelected(int index)
  {
    return index == AccountScreen.getSelectedIndex(screen);
  }
  
  @Override
  protected int getContentHeight()
  {
    return getSize() * 36;
  }
  
  @Override
  protected void drawBackground()
  {
    screen.drawDefaultBackground();
  }
  
  @Override
  protected void drawSlot(int index, int x, int y, int slotHeight, Tessellator tessellator)
  {
    Client.getMinecraft().fontRenderer.drawString(Client.getAccountManager().getUsername(index), x + 2, y + 12, -1);
  }
}
