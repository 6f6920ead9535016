/*
 * Panel with one KeybindButton for each of the seven client keys, each seeded with that key's
 * current code. After every key event, keyTyped copies all seven button codes back into Client.Key
 * and saves the config, so a rebind takes effect and persists at once. Clicking the Close square
 * removes the panel from the container manager.
 */
package app.gui;

import app.client.Client;

public class ClientBindsScreen extends Widget
{
    private ButtonWidget closeButton;
    private KeybindButton guiBindButton;
    private KeybindButton consoleBindButton;
    private KeybindButton upBindButton;
    private KeybindButton downBindButton;
    private KeybindButton expandBindButton;
    private KeybindButton collapseBindButton;
    private KeybindButton enterBindButton;

    public ClientBindsScreen()
    {
        this.setTitle("Client Binds");
        this.setWidth(115);
        this.setHeight(139);
        this.centerOnScreen();
        // Centering sets the horizontal position, and y is then fixed at 20.
        this.setY(20);
        this.setMouseOver(true);
        this.getChildren().add(closeButton = new ButtonWidget(this, "Close", getWidth() - 10, 4));
        // Bind buttons sit at x 48 (115-67), 67 wide, in rows 17 pixels apart from y 21. The
        // labels in drawContents use 25 plus the same steps, so each label lines up 4 pixels below
        // its button's top.
        this.getChildren().add(guiBindButton = new KeybindButton(this, null, getWidth() - 67, 21, 67, Client.Key.GUI.getKeyCode()));
        this.getChildren().add(consoleBindButton = new KeybindButton(this, null, getWidth() - 67, 21 + 17, 67, Client.Key.Console.getKeyCode()));
        this.getChildren().add(upBindButton = new KeybindButton(this, null, getWidth() - 67, 21 + 34, 67, Client.Key.Up.getKeyCode()));
        this.getChildren().add(downBindButton = new KeybindButton(this, null, getWidth() - 67, 21 + 51, 67, Client.Key.Down.getKeyCode()));
        this.getChildren().add(expandBindButton = new KeybindButton(this, null, getWidth() - 67, 21 + 68, 67, Client.Key.Expand.getKeyCode()));
        this.getChildren().add(collapseBindButton = new KeybindButton(this, null, getWidth() - 67, 21 + 85, 67, Client.Key.Collapse.getKeyCode()));
        this.getChildren().add(enterBindButton = new KeybindButton(this, null, getWidth() - 67, 21 + 102, 67, Client.Key.Enter.getKeyCode()));
    }

    @Override
    public void drawContents()
    {
        // Layers: a translucent outer border, a dark body, a dark title bar, then a 2-pixel
        // divider under the title at y 16.
        drawRect(this.getWidth() + 4, getHeight() + 4, this.getX(), this.getY() + 0, (int)(0x20 << 24) + 0xFFFFFF);

        drawRect(this.getWidth(), getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
        drawRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
        drawRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, (int)(0x20 << 24) + 0xFFFFFF);
        drawString(Client.Theme.Primary.getColor().getCode() + this.getTitle(), this.getX() + 5, this.getY() + 5);
        drawString("GUI", this.getX() + 5, this.getY() + 25 + 0);
        drawString("Console", this.getX() + 5, this.getY() + 25 + 17);
        drawString("Up", this.getX() + 5, this.getY() + 25 + 34);
        drawString("Down", this.getX() + 5, this.getY() + 25 + 51);
        // 17 times 4 is 68, the same offset the Expand button uses in the constructor.
        drawString("Expand", this.getX() + 5, this.getY() + 25 + 17 * 4);
        drawString("Collapse", this.getX() + 5, this.getY() + 25 + 17 * 5);
        drawString("Enter", this.getX() + 5, this.getY() + 25 + 17 * 6);
        super.drawContents();
    }

    @Override
    public boolean mousePressed(int mouseX, int mouseY)
    {
        ClickableWidget clickedWidget = this.pickChildAt(mouseX, mouseY);
        if (clickedWidget != null && clickedWidget == closeButton)
        {
            Client.getContainerManager().removeContainer(this);
        }
        return super.mousePressed(mouseX, mouseY);
    }

    @Override
    public void keyTyped(char par1, int par2)
    {
        // The superclass runs first so a bind button waiting for a key records it before the codes
        // are read back.
        super.keyTyped(par1, par2);
        Client.Key.GUI.setKeyCode(guiBindButton.getKeyCode());
        Client.Key.Console.setKeyCode(consoleBindButton.getKeyCode());
        Client.Key.Up.setKeyCode(upBindButton.getKeyCode());
        Client.Key.Down.setKeyCode(downBindButton.getKeyCode());
        Client.Key.Expand.setKeyCode(expandBindButton.getKeyCode());
        Client.Key.Collapse.setKeyCode(collapseBindButton.getKeyCode());
        Client.Key.Enter.setKeyCode(enterBindButton.getKeyCode());
        // The config is saved on every key event, including keys that no bind button captured.
        Client.getConfigManager().save();
    }
}
