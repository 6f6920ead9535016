package app.gui;

import org.lwjgl.input.Keyboard;

import app.client.Client;
import unnamed.FontUtils;

/**
 * Minimal text input element with its own cursor blink and length cap. It is drawn relative to its
 * parent's position.
 */
public class ValueField extends ClickableWidget
{
    private String text3;
    private int ticks;
    private int maxLength;
    private boolean focused;
    
    public ValueField(Widget parent, String label, int x, int y, int width, int maxLength, String text)
    {
        this(parent, label, x, y, width, maxLength);
        setText3(text);
    }
    
    public ValueField(Widget parent, String label, int x, int y, int width, int maxLength)
    {
        setParent(parent);
        setX(x);
        setY(y);
        setWidth(width);
        setMaxLength(maxLength);
        setHeight(15);
        setText3("");
        setText(label);
    }
    
    public String getText3()
    {
        return text3;
    }
    
    public void setText3(String text3)
    {
        this.text3 = text3;
    }
    
    public int getTicks()
    {
        return ticks;
    }
    
    public void setTicks(int ticks)
    {
        this.ticks = ticks;
    }
    
    public int getMaxLength()
    {
        return maxLength;
    }
    
    public void setMaxLength(int maxLength)
    {
        this.maxLength = maxLength;
    }
    
    public boolean isFocused()
    {
        return focused;
    }
    
    public void setFocused(boolean focused)
    {
        this.focused = focused;
    }
    
    @Override
    public void keyTyped(char keyChar, int keyCode)
    {
        if (!isFocused())
            return;
            
        // Backspace removes only the last character. There is no cursor inside the text.
        if (keyCode == Keyboard.KEY_BACK)
        {
            if (getText3().length() > 0)
                setText3(getText3().substring(0, getText3().length() - 1));
                
            return;
        }
        
        // The typed character is appended only while below maxLength, then the whole string is
        // filtered through stripUnprintable.
        if (getText3().length() < getMaxLength())
            setText3(FontUtils.stripUnprintable(getText3() + keyChar));
    }
    
    @Override
    public void render()
    {
        // ticks cycles through 0..60, and the cursor shows while it is below 30.
        setTicks(getTicks() + 1);
        
        if (getTicks() > 60)
            setTicks(0);
            
        String text2 = getText3();
        
        // drop leading characters until the text fits into the field
        while (getStringWidth(text2) > getWidth() - 15)
        {
            text2 = text2.substring(1);
        }
        
        // drawRect takes width and height before x and y. This draws a translucent white frame
        // behind a 1-pixel-inset dark fill.
        drawRect(getWidth(), getHeight(), getParent().getX() + getX(), getParent().getY() + getY(), 0x40FFFFFF);
        drawRect(getWidth() - 2, getHeight() - 2, getParent().getX() + getX() + 1, getParent().getY() + getY() + 1, 0xCC000000);
        drawString(text2 + ((getTicks() < 30 && isFocused() && getStringWidth(text2) <= getWidth() - 15) ? "_" : ""), getParent().getX() + getX() + 4, getParent().getY() + getY() + 4);
        
        if (getStringWidth(text2) > getWidth() - 15 && isFocused())
            drawString((getTicks() < 30 ? "_" : ""), getParent().getX() + getX() + getWidth() - 8, getParent().getY() + getY() + 4);
    }
    
    @Override
    public boolean mouseClicked(int mouseX, int mouseY)
    {
        // Any click focuses the field when it lands inside and unfocuses it otherwise. The parent
        // is flagged as clicked and the random.click sound is played.
        boolean mouseOver = contains(mouseX, mouseY, getParent().getX() + getX(), getParent().getY() + getY(), getWidth(), getHeight());
        
        if (mouseOver)
        {
            getParent().setClicked(true);
            Client.getMinecraft().soundManager.playSoundSimple("random.click", 1.0F, 1.0F);
        }
        
        setFocused(mouseOver);
        return mouseOver;
    }
}
