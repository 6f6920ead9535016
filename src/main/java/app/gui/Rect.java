package app.gui;

import org.lwjgl.opengl.GL11;

import app.client.Client;
import unnamed.Tessellator;

/**
 * Base for positioned GUI parts: bounds plus static helpers for rectangles and white text.
 */
public class Rect
{
    private int x;
    private int y;
    private int width;
    private int height;

    public int getX()
    {
        return x;
    }

    public void setX(int x)
    {
        this.x = x;
    }

    public int getY()
    {
        return y;
    }

    public void setY(int y)
    {
        this.y = y;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }
    
    public boolean contains(int mouseX, int mouseY, int x, int y, int width, int height)
    {
        // All four edges are exclusive, so a point exactly on the border is outside.
        return (mouseX > x && mouseX < x + width && mouseY > y && mouseY < y + height);
    }
    
    /**
     * Takes width and height before x and y. The colour is ARGB, so 0x80000000 gives black at
     * alpha 128/255, about 0.5.
     */
    public static void drawRect(int width, int height, int x, int y, int color)
    {
        float red = ((color >> 16) & 0xFF) / 255f;
        float green = ((color >> 8) & 0xFF) / 255f;
        float blue = ((color) & 0xFF) / 255f;
        float alpha = ((color >> 24) & 0xFF) / 255f;
        
        // a zero alpha channel is treated as fully opaque
        if (alpha == 0)
            alpha = 1;
        
        GL11.glPushMatrix();
        Tessellator tessellator = Tessellator.instance;
        // Texturing is off so the quad takes the plain colour.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(red, green, blue, alpha);
        
        tessellator.startDrawingQuads();
        tessellator.addVertex(x, height + y, 0.0D);
        tessellator.addVertex(x + width, height + y, 0.0D);
        tessellator.addVertex(x + width, y, 0.0D);
        tessellator.addVertex(x, y, 0.0D);
        tessellator.draw();
        
        // Texturing is restored and blending turned off again after the quad.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
    
    public static void drawString(String string, int x, int y)
    {
        // The base colour is always white. Other colours come from formatting codes inside the
        // string.
        Client.getMinecraft().fontRenderer.drawString(string, x, y, 0xFFFFFF);
    }
    
    public static void drawStringShadow(String string, int x, int y)
    {
        Client.getMinecraft().fontRenderer.drawStringWithShadow(string, x, y, 0xFFFFFF);
    }
    
    public static int getStringWidth(String string)
    {
        return Client.getMinecraft().fontRenderer.getStringWidth(string);
    }
}
