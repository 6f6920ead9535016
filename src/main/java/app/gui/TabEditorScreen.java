/*
 * Window for managing the entries of the TabGuiScreen. A text field and an Add button append new
 * TabEntry items. A scrolled list shows up to eight entry names, each with Edit and Remove buttons
 * beside it. The entries live in the TabGuiScreen fetched from the container manager on every
 * lookup. refreshEntries rebuilds the row buttons and must run after anything changes the entry
 * count. Edit replaces this window with a TabEditorScreen2 at the same position.
 */
package app.gui;

import org.lwjgl.input.Keyboard;

import app.client.Client;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TabEditorScreen extends Widget {

   private ButtonWidget closeButton;
   private ValueField nameField;
   private LabelButton addButton;

   private ScrollBarWidget entryList;
   private List editButtons = new LinkedList();
   private List removeButtons = new LinkedList();

   public TabEditorScreen(int x, int y) {
      this.setTitle("Tab Editor");
      this.setWidth(100);
      this.setHeight(164);
      this.setX(x);
      this.setY(y);
      // The pair -50, -50 makes the window centre itself horizontally and sit 20 pixels from the
      // top. Any other pair is used as given.
      if(x == -50 && y == -50) {
         this.centerOnScreen();
         this.setY(20);
      }

      this.setMouseOver(true);
      this.getChildren().add(this.closeButton = new ButtonWidget(this, "Close", this.getWidth() - 10, 4));
      this.getChildren().add(this.nameField = new ValueField(this, (String)null, 5, 21, 67, 18));
      this.getChildren().add(this.addButton = new LabelButton(this, "Add", (String)null, 75, 21, 24, 15));
      // The scroll bar is handed the registry's items list and spans from y 46 down to 49 pixels
      // short of the bottom, which is 115 pixels at the height of 164. Its last argument, 8,
      // equals the row count.
      this.getChildren().add(this.entryList = new ScrollBarWidget(this, this.getTabRegistry().getItems(), this.getWidth() - 5, 46, 6, this.getHeight() - 16 - 33, 8));
      // Add starts disabled. keyTyped enables it once the name field holds text.
      this.addButton.setEnabled(false);
      this.refreshEntries();
   }

   public ScrollBarWidget getEntryList() {
      return this.entryList;
   }

   /**
    * The old Edit and Remove buttons are taken out of the children before the tracking lists are
    * cleared. Otherwise they would stay drawn and clickable alongside the new ones.
    */
   public void refreshEntries() {
      Iterator it = this.editButtons.iterator();

      Object o;
      while(it.hasNext()) {
         o = it.next();
         this.getChildren().remove(o);
      }

      it = this.removeButtons.iterator();

      while(it.hasNext()) {
         o = it.next();
         this.getChildren().remove(o);
      }

      this.editButtons.clear();
      this.removeButtons.clear();

      // Makes one button pair per visible row, as many as there are entries but at most 8. For
      // example, 5 entries give 5 pairs and 12 give 8. Row i sits at y 46+15*i.
      for(int i = 0; i < (this.getTabRegistry().getItems().size() < 9?this.getTabRegistry().getItems().size():8); ++i) {
         // Edit sits 30 pixels and Remove 18 pixels in from the right edge, on the same row.
         ButtonWidget listButton = new ButtonWidget(this, "Edit", this.getWidth() - 22 - 8, 46 + 15 * i);
         ButtonWidget removeButton = new ButtonWidget(this, "Remove", this.getWidth() - 10 - 8, 46 + 15 * i);
         this.editButtons.add(listButton);
         this.removeButtons.add(removeButton);
         this.getChildren().add(listButton);
         this.getChildren().add(removeButton);
      }

   }

   public TabGuiScreen getTabRegistry() {
      return (TabGuiScreen)Client.getContainerManager().getContainerOfClass(TabGuiScreen.class);
   }

   @Override
   public void drawContents() {
      this.drawRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 553648127);
      this.drawRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
      this.drawRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
      this.drawString(Client.Theme.Primary.getColor().getFormatCode() + this.getTitle(), this.getX() + 5, this.getY() + 5);
      this.drawRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 553648127);
      this.drawRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16 + 24, 553648127);
      int offset = this.entryList.getScrollIndex();

      // Uses the same bound as the change log: 8 rows when at least 8 entries remain past the
      // scroll index, otherwise the size, with offset < size stopping at the last entry. Names are
      // drawn at y+49+15*i, 3 pixels below their buttons.
      for(int i = 0; i < (this.getTabRegistry().getItems().size() - this.entryList.getScrollIndex() >= 8?8:this.getTabRegistry().getItems().size()) && offset < this.getTabRegistry().getItems().size(); ++i, ++offset) {
         String name;
         // Shorten the name until it fits beside the buttons
         for(name = ((TabEntry)this.getTabRegistry().getItems().get(offset)).getName(); getStringWidth(name) > 65; name = name.substring(0, name.length() - 1)) {
         }

         this.drawString(name, this.getX() + 6, this.getY() + 21 + 28 + 15 * i);
      }

      super.drawContents();
   }

   @Override
   public boolean mousePressed(int mouseX, int mouseY) {
      ClickableWidget clickedWidget = this.pickChildAt(mouseX, mouseY);
      if(clickedWidget != null) {
         if(clickedWidget == this.closeButton) {
            Client.getContainerManager().closeScreen(this);
         } else if(clickedWidget == this.addButton) {
            // There is no empty check here. The code relies on Add staying disabled while the name
            // field is empty, because a disabled LabelButton never reports a hit.
            this.getTabRegistry().getItems().add(new TabEntry(this.getTabRegistry(), this.nameField.getText3()));
            // The first entry added also becomes the selected one, so the tab GUI has a selection
            // as soon as it has any items.
            if(this.getTabRegistry().getItems().size() == 1) {
               this.getTabRegistry().setSelectedIndex(0);
               ((TabEntry)this.getTabRegistry().getItems().get(this.getTabRegistry().getSelectedIndex())).setSelected(true);
            }

            this.nameField.setText3("");
            this.addButton.setEnabled(false);
            this.refreshEntries();
         }

         // Button index i maps to entry i plus the scroll index. For example, with a scroll index
         // of 3, the second Remove button deletes entry 4.
         for(int i = 0; i < (this.getTabRegistry().getItems().size() < 9?this.getTabRegistry().getItems().size():8); ++i) {
            if(clickedWidget == this.removeButtons.get(i)) {
               this.getTabRegistry().getItems().remove(i + this.entryList.getScrollIndex());
               // After a removal the scroll index is stepped back by one, which shifts the view up
               // a row before the buttons are rebuilt.
               this.getEntryList().setScrollIndex(this.getEntryList().getScrollIndex() - 1);
               this.refreshEntries();
            } else if(clickedWidget == this.editButtons.get(i)) {
               // The entry editor is pushed at this window's position before this window closes.
               Client.getContainerManager().pushScreen(new TabEditorScreen2((TabEntry)this.getTabRegistry().getItems().get(i + this.entryList.getScrollIndex()), this.getX(), this.getY()));
               Client.getContainerManager().closeScreen(this);
            }
         }
      }

      return super.mousePressed(mouseX, mouseY);
   }

   @Override
   public void keyTyped(char symbol, int keyCode) {
      super.keyTyped(symbol, keyCode);
      // Enter adds the typed name the same way the Add button does, but only when the field is not
      // empty.
      if(keyCode == Keyboard.KEY_RETURN && !this.nameField.getText3().equals("")) {
         this.getTabRegistry().getItems().add(new TabEntry(this.getTabRegistry(), this.nameField.getText3()));
         if(this.getTabRegistry().getItems().size() == 1) {
            this.getTabRegistry().setSelectedIndex(0);
            ((TabEntry)this.getTabRegistry().getItems().get(this.getTabRegistry().getSelectedIndex())).setSelected(true);
         }

         this.nameField.setText3("");
         this.addButton.setEnabled(false);
         this.refreshEntries();
      }

      // This runs after every key, so Add's enabled state always follows the field text, including
      // after Enter has just cleared it.
      if(this.nameField.getText3().length() > 0) {
         this.addButton.setEnabled(true);
      } else {
         this.addButton.setEnabled(false);
      }

   }
}
