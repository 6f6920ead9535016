/*
 * Base for animated textures: subclasses fill pixels in tick, and bindTexture binds the sheet
 * chosen by textureType, 0 for terrain and 1 for items.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class TextureFX
{

    public TextureFX(int i)
    {
    	counter = 0;
    	columns = 1;
        textureType = 0;
        pixels = new byte[TextureConfig.grid.quadArea];
        grayscale = false;
        textureIndex = i;
    }

    public void tick()
    {
    }

    public void bindTexture(TextureManager texturemanager)
    {

    	// When the loader declines, it returns before binding and skips afterBind; any other
    	// textureType binds nothing but still calls afterBind.
    	if (!TextureConfig.loader.shouldBind()) {
    		return;
    	}
    	if(textureType == 0)
        {
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texturemanager.getTexture("/terrain.png"));
        } else
        if(textureType == 1)
        {
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texturemanager.getTexture("/gui/items.png"));
        }

        TextureConfig.loader.afterBind();
    }

    public byte pixels[];
    public int textureIndex;
    public boolean grayscale;
    public int counter;
    public int columns;
    public int textureType;
}
