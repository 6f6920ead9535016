/*
 * Horizontal slider button tied to a ChatOption, keeping its position in value from 0 to 1. A
 * press inside it sets value from the cursor and starts dragging; while dragging, each draw
 * recomputes value, writes it to the game settings and takes the label back from them, until
 * mouseReleased ends the drag.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class OptionSlider extends Button {

    public float value = 1.0F;
    public boolean dragging = false;
    private ChatOption option = null;

    public OptionSlider(int i, int j, int k, ChatOption chatoption, String s, float f) {
        super(i, j, k, 150, 20, s);
        option = chatoption;
        value = f;
    }
    
    @Override
    protected int getHoverState(boolean hovered)
    {
      return 0;
    }

    @Override
    protected void drawExtra(Minecraft minecraft, int i, int j) {
        if(!visible)
        {
            return;
        }
        if(dragging) {
            // The knob is 8 pixels wide, so its centre travels width minus 8; with width 150 and
            // the cursor 75 pixels right of x, value is 71 / 142 = 0.5.
            value = (float)(i - (x + 4)) / (float)(width - 8);
            if(value < 0.0F) {
                value = 0.0F;
            }
            if(value > 1.0F) {
                value = 1.0F;
            }
            minecraft.gameSettings.setOptionFloatValue(option, value);
            displayString = minecraft.gameSettings.getOptionValue(option);
        }
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Draws the knob as two 4 by 20 pieces from texture x 0 and 196 at y 66; at value 0.5 and
        // width 150 its left edge sits at x + 71.
        drawTexturedModalRect(x + (int)(value * (float)(width - 8)), y, 0, 66, 4, 20);
        drawTexturedModalRect(x + (int)(value * (float)(width - 8)) + 4, y, 196, 66, 4, 20);
    }

    @Override
    public boolean isMouseOver(Minecraft minecraft, int i, int k) {
        // On a hit, jumps straight to the cursor position before dragging begins, so a click alone
        // changes the setting.
        if(super.isMouseOver(minecraft, i, k)) {
            value = (float)(i - (x + 4)) / (float)(width - 8);
            if(value < 0.0F) {
                value = 0.0F;
            }
            if(value > 1.0F) {
                value = 1.0F;
            }
            minecraft.gameSettings.setOptionFloatValue(option, value);
            displayString = minecraft.gameSettings.getOptionValue(option);
            dragging = true;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void mouseReleased(int i, int j) {
        dragging = false;
    }
}
