/*
 * Menu screen for saved accounts. It can log in with the selected entry, open the add,
 * offline-name or proxy screens, delete the selection, open the account file in the desktop
 * editor, or go back. initGui reloads the accounts and resets the selection to -1, so Login and
 * Delete start disabled. The account list (ModuleSlot) reads and writes that selection and reaches
 * the Login button through the static accessors. drawScreen recomputes Delete's enabled state
 * every frame, and a failed login appends a status suffix to the title.
 */
package app.gui;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

import accounts.DataFile;
import app.client.Client;
import unnamed.Button;
import unnamed.GuiScreen;
import net.minecraft.client.Minecraft;

public class AccountScreen extends GuiScreen
{
    /** A reference to the screen object that created this. Used for navigating between screens. */
    protected GuiScreen parentScreen;
    /**
     * Scrolling account list, rebuilt in initGui with this screen as its owner.
     */
    private ModuleSlot accountList;
    private Button loginButton;
    private Button deleteButton;
    /** The index of the selected item. */
    private int selectedIndex;

    /**
     * Appended to the title in drawScreen. It starts empty and is only ever set when a login
     * fails, so the failure text stays for the life of this screen object.
     */
    private String statusMessage = "";

    public AccountScreen(GuiScreen par1GuiScreen)
    {
        this.parentScreen = par1GuiScreen;
    }

    // Reached by ModuleSlot, the account list
    static int getSelectedIndex(AccountScreen screen)
    {
        return screen.selectedIndex;
    }

    /**
     * No bounds check is done here, and -1 is the value that means nothing is selected.
     */
    static void setSelectedIndex(AccountScreen screen, int index)
    {
        screen.selectedIndex = index;
    }

    static Button getLoginButton(AccountScreen screen)
    {
        return screen.loginButton;
    }

    @Override
    public void initGui()
    {
        // Reloaded on every initGui, so entries saved by AddAccountScreen or edited in the file
        // show up when this screen is shown again.
        Client.getAccountManager().loadAccounts();
        // -1 means no selection, which is why Login and Delete are disabled at the end of this
        // method.
        this.selectedIndex = -1;
        this.accountList = new ModuleSlot(this);
        this.accountList.registerScrollButtons(this.buttonList, 4, 5);
        // Two rows of buttons sit 52 and 28 pixels above the bottom edge, and each id is matched
        // to its action in buttonClicked.
        this.buttonList.add(this.loginButton = new Button(1, this.width / 2 + 80, this.height - 52, 75, 20, "Login"));
        this.buttonList.add(new Button(2, this.width / 2 + 4, this.height - 52, 75, 20, "Offline Name"));
        this.buttonList.add(new Button(6, this.width / 2 - 154, this.height - 52, 75, 20, "Add"));
        this.buttonList.add(this.deleteButton = new Button(7, this.width / 2 - 78, this.height - 52, 75, 20, "Delete"));
        this.buttonList.add(new Button(9, this.width / 2 - 154, this.height - 28, 150, 20, "Proxy"));
        this.buttonList.add(new Button(3, this.width / 2 + 4, this.height - 28, 75, 20, "Open List"));
        this.buttonList.add(new Button(5, this.width / 2 + 80, this.height - 28, 75, 20, "Cancel"));
        this.loginButton.enabled = false;
        this.deleteButton.enabled = false;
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
            // Logs in with the account at the current index and returns to the parent only on
            // success; otherwise it stays here and shows the failure suffix.
            if (Client.getAccountManager().login(selectedIndex))
                this.mc.displayGuiScreen(this.parentScreen);
            else
                statusMessage =" §7(§cFailed Login§7)";
        }
        else if (par1GuiButton.id == 2)
        {
            this.mc.displayGuiScreen(new ChangeNameScreen(this));
        }
        else if (par1GuiButton.id == 3)
        {
            try
            {
                // An empty account file is filled with the default accounts before it is opened.
                // Any IOException, from reading or from launching the editor, is swallowed and
                // nothing is shown.
                if (new DataFile("accounts.txt").readLines().size() < 1)
                {
                    Client.getAccountManager().writeDefaultAccounts();
                }
                File file = Minecraft.getMinecraftDir();
                String path = file.getAbsolutePath() + "/nodus/accounts.txt";
                // Desktop.edit hands the file to the system's associated editor, at accounts.txt
                // under a folder in the game directory.
                Desktop.getDesktop().edit(new File(path));
            }
            catch (IOException ex)
            {}
        }
        else if (par1GuiButton.id == 5)
        {
            this.mc.displayGuiScreen(this.parentScreen);
        }
        else if (par1GuiButton.id == 6)
        {
            this.mc.displayGuiScreen(new AddAccountScreen(this));
        }
        else if (par1GuiButton.id == 7)
        {
            // Delete can only be clicked while an entry is selected, because drawScreen disables
            // it at -1. After removing by index, the list is saved and the selection cleared.
            Client.getAccountManager().getAccounts().remove(selectedIndex);
            Client.getAccountManager().saveAccounts();
            this.selectedIndex = -1;
        }
        else if (par1GuiButton.id == 9)
        {
            this.mc.displayGuiScreen(new ProxyScreen(this));
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(int par1, int par2, float par3)
    {
        this.accountList.drawScreen(par1, par2, par3);
        this.drawCenteredString(this.fontRenderer, "Account Settings" + statusMessage, this.width / 2, 20, 16777215);
        super.drawScreen(par1, par2, par3);
        // Evaluated after drawing, so Delete follows the list's selection one frame later; Login
        // is not touched here.
        this.deleteButton.enabled = this.selectedIndex != -1;
    }
}
