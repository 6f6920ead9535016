/*
 * One named item in the TabGuiScreen's list, with its own child list and a selected flag.
 * drawEntry paints the name on the left and an arrow marker on the right, both in the primary
 * theme colour when selected and the secondary colour otherwise. The parent must be a
 * TabGuiScreen, because drawEntry casts it to read the expanded state.
 */
package app.gui;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;

public class TabEntry extends ClickableWidget {

   private List children = new LinkedList();
   private String name;
   private boolean selected;

   public TabEntry(Widget parent, String name) {
      this.setParent(parent);
      this.setName(name);
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public boolean isSelected() {
      return this.selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public List getChildren() {
      return this.children;
   }

   public void drawEntry(int x, int y) {
      this.drawString((this.isSelected()? Client.Theme.Primary.getColor().getFormatCode() + ">" : Client.Theme.Secondary.getColor().getFormatCode()) + this.getName(), x + 2, y + 2);
      // The marker reads "<<" only when this entry is selected and the tab GUI is expanded. It is
      // placed the width of ">>" plus 4 pixels in from the parent's right edge.
      this.drawString((this.isSelected()? Client.Theme.Primary.getColor().getFormatCode() : Client.Theme.Secondary.getColor().getFormatCode()) + (((TabGuiScreen)this.getParent()).isExpanded() && this.isSelected()?"<<":">>"), x + this.getParent().getWidth() - getStringWidth(">>") - 4, y + 2);
   }
}
