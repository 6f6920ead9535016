/*
 * A push button that draws its text2 caption centred. It switches to a second fill while it is
 * pressed or disabled. A click inside its bounds while enabled marks it pressed, flags the parent
 * as clicked and plays the click sound. Pressed stays set until reset() is called. text2 is the
 * string drawn here, while the text passed to the base class is not used for drawing.
 */
package app.gui;

import app.client.Client;

public class LabelButton extends ClickableWidget {

   private String text2;
   private boolean pressed;
   private boolean enabled = true;

   public LabelButton(Widget parent, String text2, String text, int x, int y) {
      // The default size fits the caption: its width plus 7 pixels, and 15 high. For example, a
      // 30-pixel caption gives a 37-pixel-wide button.
      this(parent, text2, text, x, y, ClickableWidget.getStringWidth(text2) + 7, 15);
   }

   public LabelButton(Widget parent, String text2, String text, int x, int y, int width, int height) {
      this.setParent(parent);
      this.setText2(text2);
      this.setText(text);
      this.setX(x);
      this.setY(y);
      this.setWidth(width);
      this.setHeight(height);
   }

   public String getText2() {
      return this.text2;
   }

   public void setText2(String text2) {
      this.text2 = text2;
   }

   public boolean isPressed() {
      return this.pressed;
   }

   public void setPressed(boolean pressed) {
      this.pressed = pressed;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public void render() {
      this.drawRect(this.getWidth(), this.getHeight(), this.getParent().getX() + this.getX(), this.getParent().getY() + this.getY(), 1090519039);
      // The first fill is used only when the button is neither pressed nor disabled. Either of
      // those states switches to the second fill, inset one pixel inside the border.
      this.drawRect(this.getWidth() - 2, this.getHeight() - 2, this.getParent().getX() + this.getX() + 1, this.getParent().getY() + this.getY() + 1, !this.isPressed() && this.isEnabled()?-872415232:-1879048192);
      this.drawString(this.getText2(), this.getParent().getX() + this.getX() + this.getWidth() / 2 - getStringWidth(this.getText2()) / 2, this.getParent().getY() + this.getY() + 4);
   }

   @Override
   public boolean mouseClicked(int mouseX, int mouseY) {
      // A disabled button never reports a hit, so the parent gets no clicked flag and pressed
      // stays unchanged.
      boolean mouseOver = this.contains(mouseX, mouseY, this.getParent().getX() + this.getX(), this.getParent().getY() + this.getY(), this.getWidth(), this.getHeight()) && this.isEnabled();
      if(mouseOver) {
         this.setPressed(true);
         this.getParent().setClicked(true);
         Client.getMinecraft().soundManager.playSoundSimple("random.click", 1.0F, 1.0F);
      }

      return mouseOver;
   }

   @Override
   public void reset() {
      // Clears the pressed look. Until this runs, the button keeps drawing as pressed.
      this.setPressed(false);
   }
}
