/*
 * A centered dialog sized to its text: one 15-pixel row per newline-separated line of the trimmed
 * message, and a width that fits the widest line. Its only child is a Close button, which asks the
 * container manager to close the dialog.
 */
package app.gui;

import app.client.Client;

public class MessageDialog extends Widget {
  private String message;
  private ButtonWidget closeButton;
  
  public MessageDialog(String title, String message) {
    setDragging(true);
    setTitle(title);
    setMessage(message);

    String[] lines = getMessage().trim().split("\n");

    // E.g. a two-line message gives 16 + 30 = 46 pixels.
    setHeight(16 + 15 * lines.length);

    int maxWidth = 0;
    for (String line : lines) {
      if (getStringWidth(line) > maxWidth) {
        maxWidth = getStringWidth(line);
      }
    }

    // Adds 6 pixels of padding past the widest line; width and height must both be set before
    // centerOnScreen, which reads them.
    setWidth(maxWidth + 6);

    centerOnScreen();

    setMouseOver(true);

    // Close sits 10 pixels in from the right edge, so it is placed after the width is known.
    getChildren().add(this.closeButton = new ButtonWidget(this, "Close", getWidth() - 10, 4));
  }
  
  public String getMessage() {
    return this.message;
  }
  
  public void setMessage(String message) {
    this.message = message;
  }
  
  @Override
  public void drawContents() {
    // Same colors as the other panels: 553648127 is 0x20FFFFFF and -2147483648 is 0x80000000.
    drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 553648127);
    drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, -2147483648);
    drawRect(getWidth(), 14, getX() + 2, getY() + 2, -2147483648);
    drawRect(getWidth(), 2, getX() + 2, getY() + 16, 553648127);
    drawString(Client.Theme.Primary.getColor().getFormatCode() + getTitle(), getX() + 5, getY() + 5);
    
    // The message is split again on each draw, so setMessage shows at once, though the size stays
    // as the constructor computed it.
    String[] lines = getMessage().trim().split("\n");
    for (int i = 0; i < lines.length; i++) {
      drawString(lines[i], getX() + 5, getY() + 22 + 15 * i);
    }
    super.drawContents();
  }
  
  @Override
  public boolean mousePressed(int x, int y) {
    ClickableWidget clicked = pickChildAt(x, y);
    if ((clicked != null) && 
      (clicked == this.closeButton)) {
      Client.getContainerManager().closeScreen(this);
    }
    return super.mousePressed(x, y);
  }
}
