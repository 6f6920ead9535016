/*
 * Game screen that hosts the client's stack of widget windows, held by the container manager.
 * Windows are drawn from index 0 upward, so later entries paint over earlier ones. Clicks are
 * routed from the end of the list down and stop at the first window that takes them. Every window
 * gets key presses, but Escape first closes flagged windows, clears selections and saves the
 * layout. initGui collapses the tab GUI and makes sure a ClientManagerScreen window is open.
 */
package app.gui;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import app.client.Client;
import unnamed.GuiScreen;

public class ScreenManager extends GuiScreen {

   public boolean grabbed;
   private List history = new LinkedList();

   @Override
   public void initGui() {
      // Turning on repeat events lets a held key produce repeated keyTyped calls while this screen
      // is open. onGuiClosed turns them off again.
      Keyboard.enableRepeatEvents(true);
      ((TabGuiScreen)Client.getContainerManager().getContainerOfClass(TabGuiScreen.class)).setExpanded(false);
      // After the tab GUI is collapsed, a ClientManagerScreen is pushed only if none exists.
      // Otherwise the existing one is re-centred at the top edge, so reopening never stacks
      // duplicates.
      if(!Client.getContainerManager().hasContainerOfClass(ClientManagerScreen.class)) {
         Client.getContainerManager().pushScreen(new ClientManagerScreen());
      } else {
         Widget screen = Client.getContainerManager().getContainerOfClass(ClientManagerScreen.class);
         screen.centerOnScreen();
         screen.setY(0);
      }

   }

   @Override
   public void onGuiClosed() {
      Keyboard.enableRepeatEvents(false);
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      for(int i = 0; i < Client.getContainerManager().getScreens().size(); ++i) {
         Widget screen = Client.getContainerManager().getScreenAt(i);
         screen.drawContents();
      }

   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
      int i;
      if(mouseButton == 0) {
         // Walks from the last window, which is drawn on top, down to index 0. The first window
         // whose mousePressed returns true ends the search.
         for(i = Client.getContainerManager().getScreens().size() - 1; i >= 0; --i) {
            Widget screen = Client.getContainerManager().getScreenAt(i);
            if(screen.mousePressed(mouseX, mouseY)) {
               // consumeClicked reflects the flag that child buttons raise with setClicked(true).
               // When it returns false, the window is moved to the end of the list, so it draws
               // last and is tested first.
               if(!screen.consumeClicked()) {
                  // Move the clicked screen to the top
                  Widget screen1 = Client.getContainerManager().getScreenAt(i);
                  Client.getContainerManager().removeContainerAt(i);
                  Client.getContainerManager().pushScreen(screen1);
               }
               break;
            }
         }
      }

   }

   @Override
   public void mouseReleased(int mouseX, int mouseY, int state) {
      int i;
      // A state of 0 delivers the release to every window. Any other state clears selections
      // everywhere, then offers a drag to windows from the top down until one accepts it.
      if(state == 0) {
         for(i = Client.getContainerManager().getScreens().size() - 1; i >= 0; --i) {
            Widget screen = Client.getContainerManager().getScreenAt(i);
            screen.mouseReleased(mouseX, mouseY);
         }
      } else {
         for(i = Client.getContainerManager().getScreens().size() - 1; i >= 0; --i) {
            Widget screen1 = Client.getContainerManager().getScreenAt(i);
            screen1.clearSelected();
         }

         for(i = Client.getContainerManager().getScreens().size() - 1; i >= 0; --i) {
            Widget screen2 = Client.getContainerManager().getScreenAt(i);
            if(screen2.mouseDragged(mouseX, mouseY)) {
               break;
            }
         }
      }

   }

   /**
    * Closes every window whose mouseOver flag is set, which the option, change-log and tab-editor
    * windows set in their constructors. After each close it restarts by recursing, because
    * closeScreen shifts the indices. The recursion depth grows by one per closed window.
    */
   public void removeClosedScreens() {
      for(int i = 0; i < Client.getContainerManager().getScreens().size(); ++i) {
         Widget screen = Client.getContainerManager().getScreenAt(i);
         if(screen.isMouseOver()) {
            Client.getContainerManager().closeScreen(screen);
            this.removeClosedScreens();
         }
      }

   }

   @Override
   public void keyTyped(char symbol, int keyCode) {
      super.keyTyped(symbol, keyCode);
      int i;
      if(keyCode == Keyboard.KEY_ESCAPE) {
         this.removeClosedScreens();

         Iterator screen;
         for(screen = Client.getContainerManager().getScreens().iterator(); screen.hasNext(); ) {
            Widget screen2 = (Widget)screen.next();
            screen2.setSelected((LabelPosition)null);
         }

         // saveGui runs only on Escape, after the closes and the selection reset above.
         Client.getContainerManager().saveGui();
      }

      // Every remaining window gets the key, including Escape, in order from the bottom of the
      // list up.
      for(i = 0; i < Client.getContainerManager().getScreens().size(); ++i) {
         Widget screen1 = Client.getContainerManager().getScreenAt(i);
         screen1.keyTyped(symbol, keyCode);
      }

   }
}
