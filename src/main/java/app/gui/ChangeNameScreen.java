package app.gui;

import org.lwjgl.input.Keyboard;

import unnamed.Button;
import unnamed.GuiScreen;
import unnamed.GuiTextField;
import unnamed.Translator;

import app.client.Client;

public class ChangeNameScreen extends GuiScreen
{
  private GuiScreen parentScreen;
  private Button changeButton;
  private Button defaultButton;
  private GuiTextField nameField;
  private String savedName;
  
  public ChangeNameScreen(GuiScreen screen)
  {
    parentScreen = screen;
  }
  
  @Override
  public void updateScreen()
  {
    nameField.updateCursorCounter();
  }
  
  @Override
  public void initGui()
  {
    Translator stringtranslate = Translator.getInstance();
    Keyboard.enableRepeatEvents(true);
    buttonList.clear();
    buttonList.add(new Button(1, width / 2 - 100, height / 4 + 100 + 5 * 2, stringtranslate.translate("gui.cancel")));
    buttonList.add(this.defaultButton = new Button(3, width / 2 - 100, height / 4 + 73 + 12, 98, 20, stringtranslate.translate("Default")));
    buttonList.add(this.changeButton = new Button(2, width / 2 + 4, height / 4 + 73 + 12, 97, 20, stringtranslate.translate("Change")));
    
    String name = mc.session.name;
    if (savedName != null) {
      name = savedName;
    }
    nameField = new GuiTextField(fontRenderer, width / 2 - 100, height / 4 - 10 + 50 + 18, 200, 20);
    nameField.setMaxStringLength(16);
    nameField.setFocused(true);
    nameField.setText(name);
  }
  
  @Override
  public void onGuiClosed()
  {
    Keyboard.enableRepeatEvents(false);
  }
  
  @Override
  protected void buttonClicked(Button button)
  {
    if (!button.enabled) { return;
    }
    if (button.id == 1) {
      mc.displayGuiScreen(parentScreen);
    }
    else if (button.id == 2) {
      String newName = nameField.getText().trim();
      
      mc.session.name = newName;
      if (mc.session.name.equals(Client.getUsername())) {
        Client.setConnected(true);
      } else {
        Client.setConnected(false);
      }
      mc.displayGuiScreen(parentScreen);
    }
    else if (button.id == 3) {
      mc.session.name = Client.getUsername();
      nameField.setText(Client.getUsername());
      ((Button)buttonList.get(2)).enabled = true;
      mc.displayGuiScreen(parentScreen);
    }
  }
  
  @Override
  protected void keyTyped(char c, int keyCode)
  {
    nameField.handleKeyTyped(c, keyCode);
    if (c == '\r' && ((Button)buttonList.get(2)).enabled) {
      buttonClicked((Button)buttonList.get(2));
      savedName = nameField.getText();
    }
    ((Button)buttonList.get(2)).enabled = (nameField.getText().length() > 2);
  }
  
  @Override
  protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
  {
    super.mouseClicked(mouseX, mouseY, mouseButton);
    nameField.handleMouseClick(mouseX, mouseY, mouseButton);
  }
  
  @Override
  public void drawScreen(int mouseX, int mouseY, float partialTicks)
  {
    drawDefaultBackground();
    drawCenteredString(fontRenderer, "Offline Name", width / 2, height / 4 - 60 + 20, 16777215);
    drawString(fontRenderer, "§7Change your online username to what ever you want. This", width / 2 - 140, height / 4 - 60 + 60 + 0, 10526880);
    drawString(fontRenderer, "§7only works on cracked servers!", width / 2 - 140, height / 4 - 60 + 60 + 9, 10526880);
    drawString(fontRenderer, "§7Enter the name you want to change to:", width / 2 - 140, height / 4 - 60 + 60 + 36, 10526880);
    nameField.drawTextBox();
    super.drawScreen(mouseX, mouseY, partialTicks);
  }
}
