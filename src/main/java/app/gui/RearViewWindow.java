package app.gui;

import org.lwjgl.opengl.GL11;

import app.client.Client;
import unnamed.Tessellator;

/**
 * Pinnable window that draws the texture with id Client.textureId. It is active only while GUI
 * flag 4 is set.
 */
public class RearViewWindow extends Widget
{
    private ValueField valueField;
    private ToggleButton pinButton;
    
    public RearViewWindow(int x, int y, boolean pinned)
    {
        setTitle("RearView");
        setX(x);
        setY(y);
        setDragging(pinned);
        setWidth(150);
        setHeight(86);
        
        getChildren().add(pinButton = new ToggleButton(this, "Pin", getWidth() - 10, 4, pinned));
    }
    
    @Override
    public void drawContents()
    {
        if (!Client.Module.GUI.getFlag(4))
            return;
            
        drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20FFFFFF);
        drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);
        drawRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);
        drawRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20FFFFFF);
        
        drawString(Client.Theme.Primary.getColor().getFormatCode() + getTitle(), getX() + 5, getY() + 5);
        
        GL11.glPushMatrix();
        // Moves to the window's inner bottom-right corner (x + 152, y + 88) before turning by 180
        // degrees.
        GL11.glTranslatef(150 + getX() + 2, 74 + getY() + 14, 0.0F);
        GL11.glRotatef(-180F, 0.0F, 0.0F, 1.0F);
        GL11.glColor4f(1, 1, 1, 1);
        // At scale 2 the 75 by 35 quad covers 150 by 70 pixels, reaching back from y + 88 to y +
        // 18, just under the title divider. The 180-degree turn shows the image flipped both
        // horizontally and vertically.
        GL11.glScalef(2, 2, 2);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, Client.textureId);
        drawTexturedRect(0, 0, 0, 0, 75, 35);
        GL11.glPopMatrix();
        
        super.drawContents();
    }
    
    /**
     * Draws a textured rectangle at the given coordinates, with the given width and height
     */
    public void drawTexturedRect(int x, int y, int textureX, int textureY, int width, int height)
    {
        // Texture coordinates are divided by 256, treating the bound texture as 256 units wide and
        // tall.
        float uScale = 1f / 256;
        float vScale = 1f / 256;
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(x + 0, y + height, 0.0D, (textureX + 0) * uScale, (textureY + height) * vScale);
        tessellator.addVertexWithUV(x + width, y + height, 0.0D, (textureX + width) * uScale, (textureY + height) * vScale);
        tessellator.addVertexWithUV(x + width, y + 0, 0.0D, (textureX + width) * uScale, (textureY + 0) * vScale);
        tessellator.addVertexWithUV(x + 0, y + 0, 0.0D, (textureX + 0) * uScale, (textureY + 0) * vScale);
        tessellator.draw();
    }
    
    @Override
    public boolean mousePressed(int mouseX, int mouseY)
    {
        if (!Client.Module.GUI.getFlag(4))
            return false;
            
        ClickableWidget element = pickChildAt(mouseX, mouseY);
        
        if (element != null)
            if (element == pinButton)
                setDragging(!isDragging());
                
        return super.mousePressed(mouseX, mouseY);
    }
    
    @Override
    public void mouseReleased(int mouseX, int mouseY)
    {
        // Mouse releases are ignored while flag 4 is cleared.
        if (!Client.Module.GUI.getFlag(4))
            return;
        
        super.mouseReleased(mouseX, mouseY);
    }
}
