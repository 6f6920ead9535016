package app.gui;

import java.awt.Desktop;
import java.net.URI;

import app.client.Client;

/**
 * Greeting window with a close button and a button that opens a page in the system browser.
 */
public class WelcomeWindow extends Widget
{
    private LabelButton closeButton;
    private LabelButton viewTutorialButton;
    
    public WelcomeWindow()
    {
        setTitle("Welcome to Nodus!");
        setWidth(210);
        setHeight(85);
        setDragging(true);
        
        // Two 100-pixel buttons 4 pixels apart, placed 17 pixels above the bottom. At width 210
        // they span 5..105 and 109..209.
        getChildren().add(closeButton = new LabelButton(this, "Close", null, getWidth() / 2 - 100, getHeight() - 15 - 2, 100, 15));
        getChildren().add(viewTutorialButton = new LabelButton(this, "View Tutorial", "Opens in browser.", getWidth() / 2 + 4, getHeight() - 15 - 2, 100, 15));
    }
    
    @Override
    public void drawContents()
    {
        // The window is re-centred every frame.
        centerOnScreen();
        
        drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20FFFFFF);
        drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);
        drawRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);
        drawRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20FFFFFF);
        
        drawString(Client.Theme.Primary.getColor().getFormatCode() + getTitle(), getX() + 5, getY() + 5);
        
        // The section-sign o code switches to italics for the rest of the line. The lines below
        // are spaced 12 pixels apart.
        drawString("Hello \u00A7o" + Client.Theme.Primary.getColor().getFormatCode() + Client.getMinecraft().session.name + Client.Theme.Secondary.getColor().getFormatCode() + " welcome to Nodus!", getX() + 6, getY() + 21 + 0);
        drawString("To activate the GUI click " + Client.Theme.Primary.getColor().getFormatCode() + "\u00A7oY" + Client.Theme.Secondary.getColor().getFormatCode() + ".", getX() + 6, getY() + 21 + 12);
        drawString("To activate the CONSOLE click " + Client.Theme.Primary.getColor().getFormatCode() + "\u00A7oU" + Client.Theme.Secondary.getColor().getFormatCode() + ".", getX() + 6, getY() + 21 + 24);
        drawString("- xoxo Quill", getX() + 6, getY() + 21 + 36);
        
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
                // Closing also calls Client.setEnabled(false) and save on the label manager before
                // the window is passed to the event bus's removeContainer.
                Client.setEnabled(false);
                Client.getConfigManager().save();
                Client.getContainerManager().removeContainer(this);
            }
            
            else if (element == viewTutorialButton)
                try
                {
                    // Any exception while opening the browser is caught and ignored, so the window
                    // stays open.
                    Desktop.getDesktop().browse(new URI("http://tutorial.example/clienthelp.html"));
                }
                catch (Exception e)
                {}
        }
        
        return super.mousePressed(mouseX, mouseY);
    }
}
