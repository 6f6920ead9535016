package app.gui;

public class ClickableWidget extends Rect
{
  private Widget parent;
  private String text;
  
  public Widget getParent()
  {
    return parent;
  }
  
  public void setParent(Widget parent)
  {
    this.parent = parent;
  }
  
  public String getText()
  {
    return text;
  }
  
  public void setText(String text)
  {
    this.text = text;
  }
  
  public void render() {}
  
  public boolean mouseClicked(int mouseX, int mouseY)
  {
    return false;
  }
  
  public void showTooltip(int mouseX, int mouseY)
  {
    if ((getText() != null) && (contains(mouseX, mouseY, getParent().getX() + getX(), getParent().getY() + getY(), getWidth(), getHeight()))) {
      getParent().setSelected(new LabelPosition(getText(), mouseX, mouseY - 10));
    }
  }
  
  public void reset() {}
  
  public void keyTyped(char key, int keyCode) {}
}
