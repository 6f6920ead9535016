package app.gui;

import java.util.List;

import app.client.Client;

public class TabEntry2 extends ItemList
{
  private TabEntry owner;
  private boolean selected;
  
  public TabEntry2(TabEntry owner, String name, List children)
  {
    this(owner, name);
    setItems(children);
  }
  
  public TabEntry2(TabEntry owner, String name) {
    setOwner(owner);
    setTitle(name);
  }
  
  public TabEntry getOwner() {
    return owner;
  }
  
  public void setOwner(TabEntry owner) {
    this.owner = owner;
  }
  
  public boolean isSelected() {
    return selected;
  }
  
  public void setSelected(boolean selected) {
    this.selected = selected;
  }
  
  public void drawEntry(int x, int y)
  {
    drawString((isSelected() ? Client.Theme.Primary.getColor().getFormatCode() + ">" : Client.Theme.Secondary.getColor().getFormatCode()) + getTitle(), x, y);
  }
}
