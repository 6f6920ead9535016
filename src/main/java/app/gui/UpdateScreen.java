/*
 * Update prompt offering Download or Skip. Download starts an UpdateDownloader thread and disables
 * both buttons. While that thread exists, drawScreen shows its progress text as the Download label
 * each frame, and initGui keeps both buttons disabled when it rebuilds them. Skip opens a
 * GameClient screen; the surrounding text tells the user how to install the downloaded file and
 * reopen the game.
 */
package app.gui;

import unnamed.Button;
import unnamed.GuiScreen;
import unnamed.GameClient;
import net.calsato.UpdateDownloader;

public class UpdateScreen extends GuiScreen
{
    private Button downloadButton;
    private Button skipButton;
    private UpdateDownloader downloadThread;

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public void initGui()
    {
        this.buttonList.clear();
        this.buttonList.add(this.downloadButton = new Button(1, this.width / 2 - 100, (height / 4 + 73) + 12, 98, 20, "Download"));
        this.buttonList.add(this.skipButton = new Button(2, this.width / 2 + 4, (height / 4 + 73) + 12, 97, 20, "Skip"));
        // initGui recreates the buttons whenever it runs, so without this check a running download
        // would get enabled buttons back.
        if (this.downloadThread != null)
        {
            this.downloadButton.enabled = false;
            this.skipButton.enabled = false;
        }
    }

    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    @Override
    protected void buttonClicked(Button par1GuiButton)
    {
        if (!par1GuiButton.enabled)
        {
            return;
        }
        if (par1GuiButton.id == 1)
        {
            // Once started, both buttons stay disabled, and no other way off this screen is
            // provided here.
            this.downloadThread = new UpdateDownloader();
            this.downloadThread.start();
            this.downloadButton.enabled = false;
            this.skipButton.enabled = false;
        }
        // Not an else-if, but the ids differ, so at most one branch runs per click.
        if (par1GuiButton.id == 2)
        {
            this.mc.displayGuiScreen(new GameClient());
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(int par1, int par2, float par3)
    {
        this.drawDefaultBackground();
        if (this.downloadThread != null)
        {
            // The progress text is polled from the thread on every frame.
            this.downloadButton.displayString = this.downloadThread.getProgress();
        }
        this.drawCenteredString(this.fontRenderer, "Update", this.width / 2, (this.height / 4 - 60) + 20, 16777215);
        // The instruction lines are drawn at height/4 plus 0, 9, 36 and 45.
        this.drawString(this.fontRenderer, "\u00a77An update for \u00a7fNodus\u00a77 is available, if you do not wish to", this.width / 2 - 140, (this.height / 4 - 60 + 60) + 0, 10526880);
        this.drawString(this.fontRenderer, "\u00a77download this update click \"Skip\".", this.width / 2 - 140, (this.height / 4 - 60 + 60) + 9, 10526880);
        this.drawString(this.fontRenderer, "\u00a77Replace \u00a7f\"minecraft.jar\"\u00a77 with \u00a7f\"NodusUpdate.jar\"\u00a77, and reopen", this.width / 2 - 140, (this.height / 4 - 60 + 60) + 36, 10526880);
        this.drawString(this.fontRenderer, "\u00a77minecraft. The game may freeze when downloading the update.", this.width / 2 - 140, (this.height / 4 - 60 + 60) + 45, 10526880);
        super.drawScreen(par1, par2, par3);
    }
}
