package app.gui;

import org.lwjgl.input.Keyboard;

import accounts.FontRenderer;
import app.client.Client;

/**
 * Window for switching TTF on or off and editing setting 0 of the TTF module, a "Font [Style]
 * [Size]" string.
 */
public class TtfOptionsWindow extends Widget
{
    private ButtonWidget closeButton;
    private LabelButton toggleButton;
    private LabelButton saveButton;
    
    private ValueField fontField;
    
    public TtfOptionsWindow()
    {
        setTitle("TTF Options");
        setWidth(100);
        setHeight(72);
        centerOnScreen();
        setY(20);
        setMouseOver(true);
        
        getChildren().add(closeButton = new ButtonWidget(this, "Close", getWidth() - 10, 4));
        // The button label names the action a click will perform, derived from the current enabled
        // state.
        getChildren().add(toggleButton = new LabelButton(this, (Client.Module.TTF.isEnabled() ? "Disable" : "Enable") + " TTF", null, 4, 21, getWidth() - 4, 15));
        getChildren().add(fontField = new ValueField(this, "Font [Style] [Size]", 4, 38, getWidth() - 4, 200, Client.Module.TTF.getString(0)));
        getChildren().add(saveButton = new LabelButton(this, "Save", null, 4, 55, getWidth() - 4, 15));
    }
    
    @Override
    public void drawContents()
    {
        drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20FFFFFF);
        drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);
        drawRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);
        drawRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20FFFFFF);
        
        drawString(Client.Theme.Primary.getColor().getFormatCode() + getTitle(), getX() + 5, getY() + 5);
        
        super.drawContents();
    }
    
    @Override
    public boolean mousePressed(int mouseX, int mouseY)
    {
        ClickableWidget element = pickChildAt(mouseX, mouseY);
        
        if (element != null)
        {
            if (element == closeButton)
            {
                // Closing hands a new OptionsScreen to the event bus, then passes this window to
                // its removeContainer.
                Client.getContainerManager().addContainer(new OptionsScreen());
                Client.getContainerManager().removeContainer(this);
            }
            
            else if (element == toggleButton)
            {
                Client.Module.TTF.toggle();
                // The label is rebuilt after toggling, so it reflects the new state.
                toggleButton.setText2((Client.Module.TTF.isEnabled() ? "Disable" : "Enable") + " TTF");
            }
            
            else if (element == saveButton)
            {
                // Save stores the field text as TTF setting 0 and switches to a new FontRenderer
                // screen.
                Client.Module.TTF.setString(0, fontField.getText3());
                Client.setScreen(new FontRenderer());
            }
            
            // Runs after a click on any child, including the close button.
            Client.getConfigManager().save();
        }
        
        return super.mousePressed(mouseX, mouseY);
    }
    
    @Override
    public void keyTyped(char keyChar, int keyCode)
    {
        super.keyTyped(keyChar, keyCode);
        
        // Enter saves just like the Save button, but only when the
        // focused field is not empty.
        if (keyCode == Keyboard.KEY_RETURN && !fontField.getText3().equals("") && fontField.isFocused())
        {
            Client.Module.TTF.setString(0, fontField.getText3());
            Client.setScreen(new FontRenderer());
            Client.getConfigManager().save();
        }
        
        // Re-evaluated after every key, so Save tracks whether the field has text.
        saveButton.setEnabled(fontField.getText3().length() > 0);
    }
}
