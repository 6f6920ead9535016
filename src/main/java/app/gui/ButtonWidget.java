/*
 * Fixed 10 by 10 clickable square positioned relative to its parent widget. render draws a
 * translucent white border and an inner fill whose color depends on the pressed flag. mouseClicked
 * hit-tests against the parent's position plus this offset; on a hit it sets pressed, marks the
 * parent clicked and plays the click sound. reset clears pressed. The title passed in is stored
 * with setText but not drawn by render.
 */
package app.gui;

import app.client.Client;

public class ButtonWidget extends ClickableWidget
{
    private boolean pressed;

    public ButtonWidget(Widget parent, String title, int x, int y)
    {
        this.setParent(parent);
        this.setText(title);
        this.setX(x);
        this.setY(y);
        this.setWidth(10);
        this.setHeight(10);
    }

    public boolean isPressed()
    {
        return pressed;
    }

    public void setPressed(boolean pressed)
    {
        this.pressed = pressed;
    }

    @Override
    public void render()
    {
        // As used here, drawRect takes width, height, x, y, then color; the border uses alpha 0x40
        // over white.
        drawRect(this.getWidth(), this.getHeight(), this.getParent().getX() + this.getX(), this.getParent().getY() + this.getY() + 0, (int)(0x40 << 24) + 0xFFFFFF);
        drawRect(this.getWidth() - 2, this.getHeight() - 2, this.getParent().getX() + this.getX() + 1, this.getParent().getY() + this.getY() + 1, isPressed() ? -1879048192 : -872415232);
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY)
    {
        boolean contains = contains(mouseX, mouseY, this.getParent().getX() + this.getX(), this.getParent().getY() + this.getY(), this.getWidth(), this.getHeight());

        if (contains)
        {
            setPressed(true);
            this.getParent().setClicked(true);
            Client.getMinecraft().soundManager.playSoundSimple("random.click", 1.0F, 1.0F);
        }

        return contains;
    }

    @Override
    public void reset()
    {
        this.setPressed(false);
    }
}
