/*
 * Builds the options window. drawContents paints a column of labels, and beside each label sits
 * one control: colour cycle buttons for theme entries, toggle buttons for module state and GUI
 * flags, and two label buttons that swap this window for another screen. Each control is seeded
 * from the current Client setting when the window is built. mousePressed copies the clicked
 * control's value back into that setting and then saves the config. Labels and controls are
 * matched only by their y positions, so the two lists must be kept in step by hand.
 */
package app.gui;

import app.client.Client;

public class OptionsScreen extends Widget {

   private ButtonWidget closeButton;
   private CycleButton primaryButton;
   private CycleButton secondaryButton;
   private CycleButton passiveMobButton;
   private CycleButton agressiveMobButton;
   private CycleButton sneakingButton;
   private CycleButton defaultButton;
   private CycleButton friendButton;
   private CycleButton enemyButton;
   private CycleButton chestButton;
   private ToggleButton messageStackButton;
   private ToggleButton guiButton0;
   private ToggleButton guiButton1;
   private ToggleButton guiButton2;
   private ToggleButton guiButton3;
   private ToggleButton radarButton;
   private ToggleButton guiButton4;
   private LabelButton clientBindsButton;
   private LabelButton ttfOptionsButton;

   /**
    * Controls sit 10 pixels in from the right edge, in rows 12 pixels apart starting at y 21. The
    * labels in drawContents use the same 21 plus 12-per-row offsets.
    */
   public OptionsScreen() {
      this.setTitle("Options");
      this.setWidth(100);
      this.setHeight(245);
      this.centerOnScreen();
      // Replaces whatever y centerOnScreen chose, so this tall window starts 20 pixels from the
      // top while keeping its horizontal centring.
      this.setY(20);
      this.setMouseOver(true);
      this.getChildren().add(this.closeButton = new ButtonWidget(this, "Close", this.getWidth() - 10, 4));
      // Each cycle button starts on the colour its theme entry holds now. It gets null text
      // because its label is drawn by drawContents.
      this.getChildren().add(this.primaryButton = new CycleButton(this, (String)null, this.getWidth() - 10, 21, Client.Theme.Primary.getColor()));
      this.getChildren().add(this.secondaryButton = new CycleButton(this, (String)null, this.getWidth() - 10, 33, Client.Theme.Secondary.getColor()));
      this.getChildren().add(this.passiveMobButton = new CycleButton(this, (String)null, this.getWidth() - 10, 45, Client.Theme.PassiveMob.getColor()));
      this.getChildren().add(this.agressiveMobButton = new CycleButton(this, (String)null, this.getWidth() - 10, 57, Client.Theme.AgressiveMob.getColor()));
      this.getChildren().add(this.sneakingButton = new CycleButton(this, (String)null, this.getWidth() - 10, 69, Client.Theme.Sneaking.getColor()));
      this.getChildren().add(this.defaultButton = new CycleButton(this, (String)null, this.getWidth() - 10, 81, Client.Theme.Default.getColor()));
      this.getChildren().add(this.friendButton = new CycleButton(this, (String)null, this.getWidth() - 10, 93, Client.Theme.Friend.getColor()));
      this.getChildren().add(this.enemyButton = new CycleButton(this, (String)null, this.getWidth() - 10, 105, Client.Theme.Enemy.getColor()));
      this.getChildren().add(this.chestButton = new CycleButton(this, (String)null, this.getWidth() - 10, 117, Client.Theme.Chest.getColor()));
      // The toggles start from live state: MessageStack's enabled flag, then GUI flags 0 to 3,
      // Radar's enabled flag and GUI flag 4, in the row order the labels expect.
      this.getChildren().add(this.messageStackButton = new ToggleButton(this, (String)null, this.getWidth() - 10, 129, Client.Module.MessageStack.isEnabled()));
      this.getChildren().add(this.guiButton0 = new ToggleButton(this, (String)null, this.getWidth() - 10, 141, Client.Module.GUI.getFlag(0)));
      this.getChildren().add(this.guiButton1 = new ToggleButton(this, (String)null, this.getWidth() - 10, 153, Client.Module.GUI.getFlag(1)));
      this.getChildren().add(this.guiButton2 = new ToggleButton(this, (String)null, this.getWidth() - 10, 165, Client.Module.GUI.getFlag(2)));
      this.getChildren().add(this.guiButton3 = new ToggleButton(this, (String)null, this.getWidth() - 10, 177, Client.Module.GUI.getFlag(3)));
      this.getChildren().add(this.radarButton = new ToggleButton(this, (String)null, this.getWidth() - 10, 189, Client.Module.Radar.isEnabled()));
      // GUI flag 4 comes after Radar, so flag indices do not follow row order. This row is
      // labelled RearView, while flags 0 to 3 are Clickable GUI, Tab GUI, Coordinates and Enabled
      // Mods.
      this.getChildren().add(this.guiButton4 = new ToggleButton(this, (String)null, this.getWidth() - 10, 201, Client.Module.GUI.getFlag(4)));
      // Full-width label buttons start at x 4 with width minus 4 and sit at y 213 and 230, 17
      // pixels apart, below the last toggle row at 201.
      this.getChildren().add(this.clientBindsButton = new LabelButton(this, "Client Binds", (String)null, 4, 213, this.getWidth() - 4, 15));
      this.getChildren().add(this.ttfOptionsButton = new LabelButton(this, "TTF Options", (String)null, 4, 230, this.getWidth() - 4, 15));
   }

   @Override
   public void drawContents() {
      this.drawRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 553648127);
      this.drawRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
      this.drawRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
      this.drawRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 553648127);
      this.drawString(Client.Theme.Primary.getColor().getFormatCode() + this.getTitle(), this.getX() + 5, this.getY() + 5);
      // Each label's y is 21 plus 12 per row, so it lines up with its control. For example, Chest
      // is at 21+84+12 = 117, the same y as the chest cycle button.
      this.drawString("Primary", this.getX() + 5, this.getY() + 21 + 0);
      this.drawString("Secondary", this.getX() + 5, this.getY() + 21 + 12);
      this.drawString("Passive Mob", this.getX() + 5, this.getY() + 21 + 12 + 12);
      this.drawString("Agressive Mob", this.getX() + 5, this.getY() + 21 + 24 + 12);
      this.drawString("Sneaking", this.getX() + 5, this.getY() + 21 + 36 + 12);
      this.drawString("Default", this.getX() + 5, this.getY() + 21 + 48 + 12);
      this.drawString("Friend", this.getX() + 5, this.getY() + 21 + 60 + 12);
      this.drawString("Enemy", this.getX() + 5, this.getY() + 21 + 72 + 12);
      this.drawString("Chest", this.getX() + 5, this.getY() + 21 + 84 + 12);
      this.drawString("Message Stacking", this.getX() + 5, this.getY() + 21 + 96 + 12);
      this.drawString("Clickable GUI", this.getX() + 5, this.getY() + 21 + 108 + 12);
      this.drawString("Tab GUI", this.getX() + 5, this.getY() + 21 + 120 + 12);
      this.drawString("Coordinates", this.getX() + 5, this.getY() + 21 + 132 + 12);
      this.drawString("Enabled Mods", this.getX() + 5, this.getY() + 21 + 144 + 12);
      this.drawString("Radar", this.getX() + 5, this.getY() + 21 + 156 + 12);
      this.drawString("RearView", this.getX() + 5, this.getY() + 21 + 168 + 12);
      super.drawContents();
   }

   @Override
   public boolean mousePressed(int mouseX, int mouseY) {
      // The chain below matches the child under the cursor to the single setting that control
      // owns.
      ClickableWidget clickedWidget = this.pickChildAt(mouseX, mouseY);
      if(clickedWidget != null) {
         if(clickedWidget == this.closeButton) {
            Client.getContainerManager().closeScreen(this);
         } else if(clickedWidget == this.primaryButton) {
            // Copies whatever option the cycle button currently holds into the matching theme
            // entry.
            Client.Theme.Primary.setColor(this.primaryButton.getCurrentOption());
         } else if(clickedWidget == this.secondaryButton) {
            Client.Theme.Secondary.setColor(this.secondaryButton.getCurrentOption());
         } else if(clickedWidget == this.passiveMobButton) {
            Client.Theme.PassiveMob.setColor(this.passiveMobButton.getCurrentOption());
         } else if(clickedWidget == this.agressiveMobButton) {
            Client.Theme.AgressiveMob.setColor(this.agressiveMobButton.getCurrentOption());
         } else if(clickedWidget == this.sneakingButton) {
            Client.Theme.Sneaking.setColor(this.sneakingButton.getCurrentOption());
         } else if(clickedWidget == this.defaultButton) {
            Client.Theme.Default.setColor(this.defaultButton.getCurrentOption());
         } else if(clickedWidget == this.friendButton) {
            Client.Theme.Friend.setColor(this.friendButton.getCurrentOption());
         } else if(clickedWidget == this.enemyButton) {
            Client.Theme.Enemy.setColor(this.enemyButton.getCurrentOption());
         } else if(clickedWidget == this.chestButton) {
            Client.Theme.Chest.setColor(this.chestButton.getCurrentOption());
         } else if(clickedWidget == this.messageStackButton) {
            // ToggleButton flips its own state in mouseClicked. This line reads that state and
            // writes it to the module.
            Client.Module.MessageStack.setEnabled(this.messageStackButton.isToggled());
         } else if(clickedWidget == this.guiButton0) {
            Client.Module.GUI.setFlag(0, this.guiButton0.isToggled());
         } else if(clickedWidget == this.guiButton1) {
            Client.Module.GUI.setFlag(1, this.guiButton1.isToggled());
         } else if(clickedWidget == this.guiButton2) {
            Client.Module.GUI.setFlag(2, this.guiButton2.isToggled());
         } else if(clickedWidget == this.guiButton3) {
            Client.Module.GUI.setFlag(3, this.guiButton3.isToggled());
         } else if(clickedWidget == this.radarButton) {
            // Radar is flipped with toggle() instead of taking radarButton's state. The button was
            // seeded from Radar.isEnabled(), so the two agree as long as each click flips both.
            Client.Module.Radar.toggle();
         } else if(clickedWidget == this.guiButton4) {
            Client.Module.GUI.setFlag(4, this.guiButton4.isToggled());
         } else if(clickedWidget == this.clientBindsButton) {
            // This branch closes the window before pushing the binds screen, while the TTF branch
            // pushes first and closes after. Both end with only the new screen of the two open.
            Client.getContainerManager().closeScreen(this);
            Client.getContainerManager().pushScreen(new ClientBindsScreen());
         } else if(clickedWidget == this.ttfOptionsButton) {
            Client.getContainerManager().pushScreen(new TtfOptionsWindow());
            Client.getContainerManager().closeScreen(this);
         }

         // Runs after any child hit, including the close button and the screen swaps, so each
         // change is written as soon as it is made.
         Client.getConfigManager().save();
      }

      // The base class still receives the press even when this window has just been closed.
      return super.mousePressed(mouseX, mouseY);
   }
}
