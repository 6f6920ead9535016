package app.gui;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.Block;
import unnamed.DroppedItemRenderer;
import unnamed.GlStateHelper;
import unnamed.ItemStack;

import app.client.Client;

public class ToggleButton2 extends ClickableWidget
{
  private DroppedItemRenderer renderer = new DroppedItemRenderer();
  private boolean enabled;
  private int colorIndex;
  
  public ToggleButton2(Widget parent, int colorIndex, int x, int y, boolean enabled)
  {
    this(parent, colorIndex, x, y);
    setEnabled(enabled);
  }
  
  public ToggleButton2(Widget parent, int colorIndex, int x, int y) {
    setParent(parent);
    setColorIndex(colorIndex);
    setText(Block.blocksList[colorIndex].getLocalizedName());
    setX(x);
    setY(y);
    setWidth(18);
    setHeight(18);
  }
  
  public boolean isEnabled() {
    return enabled;
  }
  
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
  
  public int getColorIndex() {
    return colorIndex;
  }
  
  public void setColorIndex(int colorIndex) {
    this.colorIndex = colorIndex;
  }
  
  @Override
  public void render()
  {
    drawRect(getWidth(), getHeight(), getParent().getX() + getX(), getParent().getY() + getY(), isEnabled() ? -872415232 : 1610612736);
    drawIcon();
  }
  
  public void drawIcon()
  {
    GL11.glPushMatrix();
    GL11.glEnable(GL12.GL_RESCALE_NORMAL);
    GL11.glEnable(GL11.GL_DEPTH_TEST);
    GlStateHelper.enable();
    renderer.renderItemStackInGui(Client.getMinecraft().fontRenderer, Client.getMinecraft().textureManager, new ItemStack(getColorIndex(), 1, 0), getParent().getX() + getX() + 1, getParent().getY() + getY() + 1);
    GlStateHelper.disable();
    GL11.glDisable(GL11.GL_DEPTH_TEST);
    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
    GL11.glPopMatrix();
  }
  
  @Override
  public boolean mouseClicked(int x, int y)
  {
    boolean clicked = contains(x, y, getParent().getX() + getX(), getParent().getY() + getY(), getWidth(), getHeight());
    if (clicked) {
      setEnabled(!isEnabled());
      getParent().setClicked(true);
      Client.getMinecraft().soundManager.playSoundSimple("random.click", 1.0F, 1.0F);
    }
    return clicked;
  }
}
