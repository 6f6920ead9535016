package app.gui;

import app.client.Client;

/**
 * Small overlay showing three whole-number coordinates. It is active only while GUI flag 2 is set.
 */
public class CoordsWindow extends Widget
{
    private ToggleButton pinButton;
    
    public CoordsWindow(int x, int y, boolean pinned)
    {
        setX(x);
        setY(y);
        // The pinned argument is passed to setDragging, and the pin button toggles that same
        // state.
        setDragging(pinned);
        setHeight(14);
        
        getChildren().add(pinButton = new ToggleButton(this, "Pin", getWidth() - 10, 4, pinned));
    }
    
    @Override
    public void drawContents()
    {
        if (!Client.Module.GUI.getFlag(2))
            return;
            
        // The (int) cast drops any fraction, rounding toward zero, so -3.7 shows as -3.
        String x = (int) Client.getMinecraft().player.posX + "";
        String y = (int) Client.getMinecraft().player.posY + "";
        String z = (int) Client.getMinecraft().player.posZ + "";
        
        // The width is recomputed every frame from the text, plus 18 pixels for padding and the
        // pin button.
        setWidth(getStringWidth("X: " + x + " Y: " + y + " Z: " + z) + 18);
        // Keeps the pin button 10 pixels from the right edge as the width changes.
        pinButton.setX(getWidth() - 10);
        
        drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20FFFFFF);
        drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);
        drawRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);
        
        String primaryColor = Client.Theme.Primary.getColor().getFormatCode();
        String secondaryColor = Client.Theme.Secondary.getColor().getFormatCode();
        
        drawString(secondaryColor + "X: " + primaryColor + x + secondaryColor + " Y: " + primaryColor + y + secondaryColor + " Z: " + primaryColor + z, getX() + 5, getY() + 5);
        
        super.drawContents();
    }
    
    @Override
    public boolean mousePressed(int mouseX, int mouseY)
    {
        // With flag 2 cleared the window ignores the mouse as well as not drawing.
        if (!Client.Module.GUI.getFlag(2))
            return false;
            
        ClickableWidget element = pickChildAt(mouseX, mouseY);
        
        if (element != null)
            if (element == pinButton)
                setDragging(!isDragging());
                
        return super.mousePressed(mouseX, mouseY);
    }
    
    @Override
    public boolean mouseDragged(int mouseX, int mouseY)
    {
        if (!Client.Module.GUI.getFlag(2))
            return false;
            
        return super.mouseDragged(mouseX, mouseY);
    }
}
