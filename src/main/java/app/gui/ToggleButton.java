/*
 * A 10-by-10 box positioned relative to its parent. A click inside it flips the toggled state,
 * flags the parent as clicked and plays the click sound. render shows the state through the inner
 * fill colour.
 */
package app.gui;

import app.client.Client;

public class ToggleButton extends ClickableWidget {

   private boolean toggled;

   /**
    * This constructor lets a screen seed the box from an existing setting, as the options window
    * does.
    */
   public ToggleButton(Widget parent, String text, int x, int y, boolean toggled) {
      this(parent, text, x, y);
      this.setToggled(toggled);
   }

   public ToggleButton(Widget parent, String text, int x, int y) {
      this.setParent(parent);
      this.setText(text);
      this.setX(x);
      this.setY(y);
      this.setWidth(10);
      this.setHeight(10);
   }

   public boolean isToggled() {
      return this.toggled;
   }

   public void setToggled(boolean toggled) {
      this.toggled = toggled;
   }

   @Override
   public void render() {
      this.drawRect(this.getWidth(), this.getHeight(), this.getParent().getX() + this.getX(), this.getParent().getY() + this.getY(), 1090519039);
      // The inner fill is inset one pixel on every side, leaving the outer rectangle as a
      // one-pixel border.
      this.drawRect(this.getWidth() - 2, this.getHeight() - 2, this.getParent().getX() + this.getX() + 1, this.getParent().getY() + this.getY() + 1, this.isToggled()?1610612736:-872415232);
   }

   @Override
   public boolean mouseClicked(int mouseX, int mouseY) {
      boolean mouseOver = this.contains(mouseX, mouseY, this.getParent().getX() + this.getX(), this.getParent().getY() + this.getY(), this.getWidth(), this.getHeight());
      if(mouseOver) {
         // The state changes inside the click test, so anything that reads isToggled afterwards
         // sees the new value.
         this.setToggled(!this.isToggled());
         this.getParent().setClicked(true);
         Client.getMinecraft().soundManager.playSoundSimple("random.click", 1.0F, 1.0F);
      }

      return mouseOver;
   }
}
