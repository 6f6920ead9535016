/*
 * A button that captures a key binding. A click inside it turns on listening, and the next key
 * typed while listening becomes its key code. It renders either a "_" prompt or the LWJGL name of
 * the stored key, centred in its box. Its x and y are offsets from the parent widget, whose
 * position is added both when drawing and when hit testing.
 */
package app.gui;

import org.lwjgl.input.Keyboard;

import app.client.Client;

public class KeybindButton extends ClickableWidget {

   private int keyCode;
   private int pressCount;
   private boolean listening;

   public KeybindButton(Widget parent, String text, int x, int y, int width, int keyCode) {
      this(parent, text, x, y, width);
      this.setKeyCode(keyCode);
   }

   public KeybindButton(Widget parent, String text, int x, int y, int width) {
      this.setParent(parent);
      this.setX(x);
      this.setY(y);
      this.setWidth(width);
      this.setHeight(15);
      this.setText(text);
      // Key code 0 is the value held until a key has been captured.
      this.setKeyCode(0);
   }

   public int getKeyCode() {
      return this.keyCode;
   }

   public void setKeyCode(int keyCode) {
      this.keyCode = keyCode;
   }

   public boolean isListening() {
      return this.listening;
   }

   public void setListening(boolean listening) {
      this.listening = listening;
   }

   @Override
   public void keyTyped(char symbol, int keyCode) {
      // Keys are ignored unless a click has armed the button. One key is taken, and then listening
      // ends.
      if(this.isListening()) {
         this.setKeyCode(keyCode);
         this.setListening(false);
      }

   }

   @Override
   public void render() {
      this.drawRect(this.getWidth(), this.getHeight(), this.getParent().getX() + this.getX(), this.getParent().getY() + this.getY(), 1090519039);
      this.drawRect(this.getWidth() - 2, this.getHeight() - 2, this.getParent().getX() + this.getX() + 1, this.getParent().getY() + this.getY() + 1, -872415232);
      // The label is centred by subtracting half its measured width from the box's horizontal
      // midpoint, and it is drawn 4 pixels below the top.
      this.drawString(this.isListening()?"_":Keyboard.getKeyName(this.getKeyCode()), this.getParent().getX() + this.getX() + this.getWidth() / 2 - getStringWidth(this.getKeyCode() == 0 && this.isListening()?"_":Keyboard.getKeyName(this.getKeyCode())) / 2, this.getParent().getY() + this.getY() + 4);
   }

   @Override
   public boolean mouseClicked(int mouseX, int mouseY) {
      // The box is hit tested in screen coordinates, that is, the parent's position plus this
      // button's offsets.
      boolean mouseOver = this.contains(mouseX, mouseY, this.getParent().getX() + this.getX(), this.getParent().getY() + this.getY(), this.getWidth(), this.getHeight());
      if(mouseOver) {
         this.getParent().setClicked(true);
         Client.getMinecraft().soundManager.playSoundSimple("random.click", 1.0F, 1.0F);
      }

      // Listening is set from the hit result on every call, so a click reported outside the box
      // cancels a pending capture.
      this.setListening(mouseOver);
      return mouseOver;
   }
}
