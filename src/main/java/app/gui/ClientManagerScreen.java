package app.gui;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;

public class ClientManagerScreen extends Widget
{
  private boolean expanded;
  private ButtonWidget extendButton;
  private LabelButton optionsButton;
  private LabelButton bindEditorButton;
  private LabelButton tabEditorButton;
  private LabelButton clickEditorButton;
  private LabelButton xrayEditorButton;
  private LabelButton changeLogButton;
  private List subButtons = new LinkedList();
  private ButtonWidget sprintToggle;
  
  public ClientManagerScreen()
  {
    setTitle("Client Manager");
    setMouseOver(true);
    setWidth(100);
    setEnabled(false);
    getChildren().add(extendButton = new ButtonWidget(this, "Extend", getWidth() - 10, 4));
    getSubButtons().add(optionsButton = new LabelButton(this, "Options", "Edit Client Options", 2, 18, 100, 15));
    getSubButtons().add(bindEditorButton = new LabelButton(this, "Bind Editor", "Bind Editor", 2, 33, 100, 15));
    getSubButtons().add(tabEditorButton = new LabelButton(this, "Tab Editor", "Tab GUI Editor", 2, 48, 100, 15));
    getSubButtons().add(clickEditorButton = new LabelButton(this, "Click Editor", "Click GUI Editor", 2, 63, 100, 15));
    getSubButtons().add(xrayEditorButton = new LabelButton(this, "XRay Editor", "XRay Editor", 2, 78, 100, 15));
    getSubButtons().add(changeLogButton = new LabelButton(this, "ChangeLog", "ChangeLog", 2, 93, 100, 15));
  }
  
  public List getSubButtons()
  {
    return subButtons;
  }
  
  public boolean isExpanded()
  {
    return expanded;
  }
  
  public void setExpanded(boolean expanded)
  {
    this.expanded = expanded;
  }
  
  @Override
  public void drawContents()
  {
    centerOnScreen();
    setY(-2);
    setHeight(isExpanded() ? 106 : 14);
    
    drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 553648127);
    drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, Integer.MIN_VALUE);
    drawRect(getWidth(), 14, getX() + 2, getY() + 2, Integer.MIN_VALUE);
    if (isExpanded()) {
      drawRect(getWidth(), 2, getX() + 2, getY() + 16, 553648127);
    }
    drawString(Client.Theme.Primary.getColor().getFormatCode() + getTitle(), getX() + 5, getY() + 5);
    if (isExpanded()) {
      for (ClickableWidget subButton : (List<ClickableWidget>)getSubButtons()) {
        subButton.render();
      }
    }
    super.drawContents();
  }
  
  @Override
  public ClickableWidget pickChildAt(int mouseX, int mouseY)
  {
    for (ClickableWidget child : (List<ClickableWidget>)getChildren()) {
      if (child.mouseClicked(mouseX, mouseY)) {
        return child;
      }
    }
    if (isExpanded()) {
      for (ClickableWidget subButton : (List<ClickableWidget>)getSubButtons()) {
        if (subButton.mouseClicked(mouseX, mouseY)) {
          return subButton;
        }
      }
    }
    return null;
  }
  
  @Override
  public boolean mousePressed(int x, int y)
  {
    ClickableWidget child = pickChildAt(x, y);
    if (child != null) {
      if (child == extendButton) {
        setExpanded(!isExpanded());
      }
      if (isExpanded()) {
        if (child == optionsButton) {
          if (!Client.getContainerManager().isOpen(OptionsScreen.class)) {
            Client.getContainerManager().open(new OptionsScreen());
          } else {
            Client.getContainerManager().open(new MessageDialog("Error", "You already have that open."));
          }
          setExpanded(false);
        } else if (child == bindEditorButton) {
          boolean open = (Client.getContainerManager().isOpen(BindEditorScreen.class)) || (Client.getContainerManager().isOpen(BindEditor.class));
          if (!open) {
            Client.getContainerManager().open(new BindEditorScreen(-50, -50));
          } else {
            Client.getContainerManager().open(new MessageDialog("Error", "You already have that open."));
          }
          setExpanded(false);
        } else if (child == tabEditorButton) {
          boolean open = (Client.getContainerManager().isOpen(TabEditorScreen.class)) || (Client.getContainerManager().isOpen(TabEditorScreen2.class)) || (Client.getContainerManager().isOpen(TabEditor.class));
          if (!open) {
            Client.getContainerManager().open(new TabEditorScreen(-50, -50));
          } else {
            Client.getContainerManager().open(new MessageDialog("Error", "You already have that open."));
          }
          setExpanded(false);
        } else if (child == clickEditorButton) {
          boolean open = (Client.getContainerManager().isOpen(ClickEditorScreen2.class)) || (Client.getContainerManager().isOpen(ClickEditorScreen.class)) || (Client.getContainerManager().isOpen(TabEditor.class));
          if (!open) {
            Client.getContainerManager().open(new ClickEditorScreen2(-50, -50));
          } else {
            Client.getContainerManager().open(new MessageDialog("Error", "You already have that open."));
          }
          setExpanded(false);
        } else if (child == xrayEditorButton) {
          boolean open = (Client.getContainerManager().isOpen(XRayEditor.class)) || (Client.getContainerManager().isOpen(GroupEditorScreen.class));
          if (!open) {
            Client.getContainerManager().open(new XRayEditor(-50, -50));
          } else {
            Client.getContainerManager().open(new MessageDialog("Error", "You already have that open."));
          }
          setExpanded(false);
        } else if (child == changeLogButton) {
          if (!Client.getContainerManager().isOpen(ChangeLogScreen.class)) {
            Client.getContainerManager().open(new ChangeLogScreen());
          } else {
            Client.getContainerManager().open(new MessageDialog("Error", "You already have that open."));
          }
          setExpanded(false);
        }
      }
      Client.getConfigManager().save();
    }
    return super.mousePressed(x, y);
  }
  
  @Override
  public void mouseReleased(int x, int y)
  {
    if (isExpanded()) {
      for (ClickableWidget subButton : (List<ClickableWidget>)getSubButtons()) {
        subButton.reset();
      }
    }
    super.mouseReleased(x, y);
  }
  
  @Override
  public boolean mouseDragged(int x, int y)
  {
    if (isExpanded()) {
      for (ClickableWidget subButton : (List<ClickableWidget>)getSubButtons()) {
        subButton.showTooltip(x, y);
      }
    }
    return super.mouseDragged(x, y);
  }
}
