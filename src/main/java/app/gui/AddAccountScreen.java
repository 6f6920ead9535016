/*
 * Form that appends a new account line to the account manager's list, built as the first field, a
 * colon and the second field, then saves and returns to the parent. Key repeat is enabled while
 * the form is open and disabled again in onGuiClosed. After each key press Tab switches focus,
 * Return submits, and the Add button is re-evaluated. Add is enabled only when both fields hold
 * more than two characters.
 */
package app.gui;

import org.lwjgl.input.Keyboard;

import app.client.Client;
import unnamed.Button;
import unnamed.GuiScreen;
import unnamed.GuiTextField;

public class AddAccountScreen extends GuiScreen
{
    private GuiScreen parentScreen;
    private Button addButton;
    private GuiTextField nameField;
    /**
     * A different field type from nameField, driven through tick, render, mouseClicked and a
     * public focused flag.
     */
    private TextField accountField;

    public AddAccountScreen(GuiScreen parentScreenPar)
    {
        this.parentScreen = parentScreenPar;
    }

    @Override
    public void updateScreen()
    {
        this.nameField.updateCursorCounter();
        this.accountField.tick();
    }

    @Override
    public void initGui()
    {
        // Lets held keys repeat while typing; switched off in onGuiClosed.
        Keyboard.enableRepeatEvents(true);
        this.buttonList.clear();
        // With base height/4, the fields sit at +58 and +86 and the buttons at +112
        // (-10+50+46+26).
        this.buttonList.add(new Button(1, this.width / 2 - 100, height / 4 - 10 + 50 + 46 + 26, 98, 20, "Cancel"));
        this.buttonList.add(this.addButton = new Button(2, this.width / 2 + 4, height / 4 - 10 + 50 + 46 + 26, 97, 20, "Add"));
        this.nameField = new GuiTextField(this.fontRenderer, this.width / 2 - 100, height / 4 - 10 + 50 + 18, 200, 20);
        this.accountField = new TextField(this.fontRenderer, this.width / 2 - 100, height / 4 - 10 + 50 + 46, 200, 20);
        // The first field allows up to 300 characters, the second up to 20.
        this.nameField.setMaxStringLength(300);
        this.accountField.setMaxLength(20);
        this.addButton.enabled = false;
    }

    @Override
    public void onGuiClosed()
    {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    protected void buttonClicked(Button par1GuiButton)
    {
        if (!par1GuiButton.enabled)
        {
            return;
        }
        if (par1GuiButton.id == 1)
        {
            this.mc.displayGuiScreen(this.parentScreen);
        }
        else if (par1GuiButton.id == 2)
        {
            // For example, fields "abc" and "xyz" store "abc:xyz". The first field is not checked
            // for colons.
            Client.getAccountManager().getAccounts().add(nameField.getText() + ":" + accountField.getText());
            Client.getAccountManager().saveAccounts();
            this.mc.displayGuiScreen(this.parentScreen);
        }
    }

    @Override
    protected void keyTyped(char par1, int par2)
    {
        // Tab switches focus between the two fields
        if (par1 == '\t')
        {
            // If neither field is focused, Tab focuses the first one. The tab character is then
            // passed on to whichever field now has focus.
            if (this.nameField.isFocused())
            {
                this.nameField.setFocused(false);
                this.accountField.focused = true;
            }
            else
            {
                this.nameField.setFocused(true);
                this.accountField.focused = false;
            }
        }
        if (this.nameField.isFocused())
        {
            this.nameField.handleKeyTyped(par1, par2);
        }
        else if (this.accountField.focused && par1 != '\26')
        {
            this.accountField.keyTyped(par1, par2);
        }
        // Return submits the form
        if (par1 == '\r')
        {
            // buttonClicked ignores a disabled button, and enabled is only updated on the next
            // line. Return therefore adds only if the previous key press already left both fields
            // long enough.
            this.buttonClicked(this.addButton);
        }
        // "abc" with "xyz" enables Add, while "ab" in either field keeps it disabled.
        this.addButton.enabled = this.nameField.getText().length() > 2 && this.accountField.getText().length() > 2;
    }

    @Override
    protected void mouseClicked(int par1, int par2, int par3)
    {
        // The superclass handles button clicks first, then each field updates its own focus from
        // the click position.
        super.mouseClicked(par1, par2, par3);
        this.nameField.handleMouseClick(par1, par2, par3);
        this.accountField.mouseClicked(par1, par2, par3);
    }

    @Override
    public void drawScreen(int par1, int par2, float par3)
    {
        this.drawDefaultBackground();
        // The heading is drawn at height/4-40, and the help lines at height/4 plus 0, 9 and 36.
        this.drawCenteredString(this.fontRenderer, "Add Account", this.width / 2, (this.height / 4 - 60) + 20, 16777215);
        this.drawString(this.fontRenderer, "Add an account to the account list. You can also edit", this.width / 2 - 140, (this.height / 4 - 60 + 60) + 0, 10526880);
        this.drawString(this.fontRenderer, "the file in the Nodus Folder.", this.width / 2 - 140, (this.height / 4 - 60 + 60) + 9, 10526880);
        this.drawString(this.fontRenderer, "Enter the account you want to add:", this.width / 2 - 140, (this.height / 4 - 60 + 60) + 36, 10526880);
        this.nameField.drawTextBox();
        this.accountField.render();
        super.drawScreen(par1, par2, par3);
    }
}
