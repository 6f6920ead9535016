/*
 * Builds a draggable window that shows a hard-coded list of text lines and lets the user scroll
 * through them eight rows at a time. The constructor fills the lines list, which the scroll bar
 * was given before any line was added. drawContents paints the frame and then the visible slice,
 * starting at the scroll bar's index. mousePressed closes the window through the container manager
 * when its close button is hit.
 */
package app.gui;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;

public class ChangeLogScreen extends Widget {

   private ButtonWidget closeButton;
   private ScrollBarWidget scrollList;
   /**
    * Raw list that is filled once in the constructor and read by index in drawContents, which
    * casts each element to String, so only strings may be added.
    */
   private List lines = new LinkedList();

   public ChangeLogScreen() {
      this.setTitle("Change Log");
      // The char literal widens to the int 300. The close button below is placed relative to this
      // width, so the width must be set before the children are built.
      this.setWidth('\u012c');
      this.setHeight(114);
      this.centerOnScreen();
      this.setMouseOver(true);
      this.setDragging(true);
      this.getChildren().add(this.closeButton = new ButtonWidget(this, "Close", this.getWidth() - 10, 4));
      // The scroll bar sits 5 pixels in from the right edge and runs from y 20 to the bottom. Its
      // last argument, 8, equals the number of rows drawContents shows.
      this.getChildren().add(this.scrollList = new ScrollBarWidget(this, this.getLines(), this.getWidth() - 5, 20, 6, this.getHeight() - 20, 8));
      // Headings are prefixed with the primary theme colour's format code once, at construction,
      // so a later theme change does not recolour them. Lines of just "-" serve as spacers between
      // sections.
      this.getLines().add(Client.Theme.Primary.getColor().getFormatCode() + "Changes/Fixes:");
      this.getLines().add("* Fixed Reconnect.");
      this.getLines().add("* Fixed Auto Join.");
      this.getLines().add("* Message stacking is disabled when Nodus is disabled.");
      this.getLines().add("* Fixed some default Gui stuff.");
      this.getLines().add("* Fixed off by one in message stacking.");
      this.getLines().add("* Fixed NameProtect in chat.");
      this.getLines().add("* Fixed void and water fog when Nodus is enabled.");
      this.getLines().add("* Fixed NoFlinch causing other animals to have NoFlinch.");
      this.getLines().add("* Fixed crash with derp command.");
      this.getLines().add("* Fixed secondary colors in Gui elements. (Click & Tab)");
      this.getLines().add("* Fixed wallhack in enabled gui.");
      this.getLines().add("* Fixed nametags in GuiRadar.");
      this.getLines().add("-");
      this.getLines().add(Client.Theme.Primary.getColor().getFormatCode() + "Removed:");
      this.getLines().add("* Removed ability to open console in other windows.");
      this.getLines().add("* Removed Criticals ineffective and detected by NoCheat.");
      this.getLines().add("* Removed watermark. Annoying and in the way.");
      this.getLines().add("* Removed heal. (Patched)");
      this.getLines().add("* Removed unpushable. (1.3.1 built in.)");
      this.getLines().add("* Removed teleport message to notifications.");
      this.getLines().add("-");
      this.getLines().add(Client.Theme.Primary.getColor().getFormatCode() + "Added:");
      this.getLines().add("* Message to GuiRadar if Gui scale is Auto.");
      this.getLines().add("* Added Message Stacking toggle in Options.");
   }

   public List getLines() {
      return this.lines;
   }

   @Override
   public void drawContents() {
      this.drawRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 553648127);
      this.drawRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
      this.drawRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
      this.drawRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 553648127);
      this.drawString(Client.Theme.Primary.getColor().getFormatCode() + this.getTitle(), this.getX() + 5, this.getY() + 5);
      int offset = this.scrollList.getScrollIndex();

      // The bound is 8 when at least 8 lines remain past the index, otherwise the full size. In
      // that case the offset < size test is what stops the loop at the last line.
      for(int i = 0; i < (this.getLines().size() - this.scrollList.getScrollIndex() >= 8?8:this.getLines().size()) && offset < this.getLines().size(); ++i, ++offset) {
         this.drawString((String)this.getLines().get(offset), this.getX() + 6, this.getY() + 21 + 12 * i);
      }

      // The base class is called last, so anything it draws lands over the frame and the text.
      super.drawContents();
   }

   @Override
   public boolean mousePressed(int mouseX, int mouseY) {
      ClickableWidget clickedWidget = this.pickChildAt(mouseX, mouseY);
      // Only the close button is handled here. The press is still passed to the base class below,
      // even after the window has been closed.
      if(clickedWidget != null && clickedWidget == this.closeButton) {
         Client.getContainerManager().closeScreen(this);
      }

      return super.mousePressed(mouseX, mouseY);
   }
}
