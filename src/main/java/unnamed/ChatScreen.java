/*
 * Runs the chat input screen: a single-line field that sends typed messages, steps through
 * previously sent lines, scrolls the chat log, opens clicked links and cycles name completions.
 * Completion is two-phase: the first completion key press sends a request packet and sets
 * awaitingCompletions, then setCompletions fills the list and re-enters tabComplete, and later
 * presses rotate through it. A historyIndex equal to the history size means the live, unsent line,
 * whose text is parked in savedInput while older entries are shown. Key repeat is switched on in
 * initGui and off in onGuiClosed.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class ChatScreen extends GuiScreen
{	
	private String savedInput = "";
	
    private int historyIndex = -1;
    
    /**
     * True while a completion is inserted and the next completion key press should replace that
     * word with the next entry.
     */
    private boolean completing = false;
    
    /**
     * Set only between sending a request and the next key press; setCompletions ignores replies
     * unless it is set.
     */
    private boolean awaitingCompletions = false;
    
    private int completionIndex = 0;
    
    private List completions = new ArrayList();
    
    private URI pendingUri = null;
    
    protected GuiTextField inputField;
    
    private String initialText = "";
    
    public ChatScreen()
    {

    }

    public ChatScreen(String text)
    {
        this.initialText = text;
    }
    
    @Override
    public void initGui()
    {
        Keyboard.enableRepeatEvents(true);
        this.historyIndex = this.mc.ingameGui.getChatGui().getSentHistory().size();
        this.inputField = new GuiTextField(this.fontRenderer, 4, this.height - 12, this.width - 4, 12);
        this.inputField.setMaxStringLength(100);
        this.inputField.setEnableBackgroundDrawing(false);
        this.inputField.setFocused(true);
        this.inputField.setText(this.initialText);
        this.inputField.setCanLoseFocus(false);
    }

    @Override
    public void onGuiClosed()
    {
        Keyboard.enableRepeatEvents(false);
        this.mc.ingameGui.getChatGui().resetScroll();
    }

    @Override
    public void updateScreen()
    {
        this.inputField.updateCursorCounter();
    }

    @Override
    protected void keyTyped(char keyChar, int keyCode)
    {
        // Any key cancels a pending completion request, so a reply arriving after the user kept
        // typing is dropped; a completion key press re-arms it inside requestTabComplete.
        this.awaitingCompletions = false;

        if (keyCode == 15)
        {
        	this.tabComplete();
        }
        else
        {
        	// Any other key ends the current cycle, so the next completion starts a fresh request
        	// from the new text.
        	this.completing = false;
        }

        if (keyCode == 1)
        {
            this.mc.displayGuiScreen((GuiScreen)null);
        }
        else if (keyCode == 28)
        {
            String s = this.inputField.getText().trim();

            if (s.length() > 0)
            {
            	this.mc.ingameGui.getChatGui().addSentHistory(s);

                // Every nonblank line goes into sent history, but it goes to the server only when
                // isCommand returns false; blank input just closes the screen.
                if (!this.mc.isCommand(s))
                {
                    this.mc.netHandler.sendChatMessage(s);
                }
            }

            this.mc.displayGuiScreen((GuiScreen)null);
        }
        else if (keyCode == 200)
        {
        	this.browseHistory(-1);
        }
        else if (keyCode == 208)
        {
        	this.browseHistory(1);
        }
        else if (keyCode == 201)
        {
        	this.mc.ingameGui.getChatGui().scroll(19);
        }
        else if (keyCode == 209)
        {
        	this.mc.ingameGui.getChatGui().scroll(-19);
        }
        else
        {
        	this.inputField.handleKeyTyped(keyChar, keyCode);
        }
    }

    @Override
    public void handleMouseInput()
    {
        super.handleMouseInput();
        int dWheel = Mouse.getEventDWheel();

        if (dWheel != 0)
        {
            // Clamps any wheel delta to -1, 0 or 1 so one event scrolls a fixed amount: 7
            // normally, 1 with shift held.
            if (dWheel > 1)
            {
                dWheel = 1;
            }

            if (dWheel < -1)
            {
                dWheel = -1;
            }

            if (!this.isShiftKeyDown())
            {
                dWheel *= 7;
            }

            this.mc.ingameGui.getChatGui().scroll(dWheel);
        }
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int buttonClicked)
    {
        if (buttonClicked == 0 && this.mc.gameSettings.chatLinks)
        {
            ChatUrl chatUrl = this.mc.ingameGui.getChatGui().getComponentAt(Mouse.getX(), Mouse.getY());

            if (chatUrl != null)
            {
                URI uri = chatUrl.toUri();

                if (uri != null)
                {
                    if (this.mc.gameSettings.chatLinksPrompt)
                    {
                        // Kept so confirmClicked knows what to open; the dialog gets this screen
                        // as owner and parent, with action id 0.
                        this.pendingUri = uri;
                        this.mc.displayGuiScreen(new LinkConfirmScreen(this, this, chatUrl.getWord(), 0, chatUrl));
                    }
                    else
                    {
                        this.openLink(uri);
                    }

                    // A link click is consumed here and never reaches the text field or the base
                    // class.
                    return;
                }
            }
        }

        this.inputField.handleMouseClick(mouseX, mouseY, buttonClicked);
        super.mouseClicked(mouseX, mouseY, buttonClicked);
    }
    
    @Override
    public void confirmClicked(boolean result, int id)
    {
        // Only action id 0, the link prompt, is handled; either answer clears pendingUri and
        // brings this screen back.
        if (id == 0)
        {
            if (result)
            {
                this.openLink(this.pendingUri);
            }

            this.pendingUri = null;
            this.mc.displayGuiScreen(this);
        }
    }

    private void openLink(URI uri)
    {
        try
        {
            // Desktop is reached by reflection, and any Throwable, such as a missing class or
            // unsupported browse, is printed and otherwise ignored.
            Class desktopClass = Class.forName("java.awt.Desktop");
            Object desktop = desktopClass.getMethod("getDesktop", new Class[0]).invoke((Object)null, new Object[0]);
            desktopClass.getMethod("browse", new Class[] {URI.class}).invoke(desktop, new Object[] {uri});
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }
    
    public void tabComplete()
    {
        if (this.completing)
        {
        	// Deletes from the start of the word before the cursor up to the cursor (a negative
        	// count), removing the previously inserted completion.
        	this.inputField.deleteFromCursor(this.inputField.findWordPosition(-1, this.inputField.getCursorPosition(), false) - this.inputField.getCursorPosition());

            if (this.completionIndex >= this.completions.size())
            {
                this.completionIndex = 0;
            }
        }
        else
        {
        	int oldCursorPosition = this.inputField.findWordPosition(-1, this.inputField.getCursorPosition(), false);
        	this.completions.clear();
            this.completionIndex = 0;
            // toComplete is the lowercased text from that word start to the end of the field; text
            // is everything before the cursor and is what gets sent.
            String toComplete = this.inputField.getText().substring(oldCursorPosition).toLowerCase();
            String text = this.inputField.getText().substring(0, this.inputField.getCursorPosition());
            this.requestTabComplete(text, toComplete);

            // The list was just cleared and requestTabComplete adds nothing, so this returns;
            // entries arrive later through setCompletions.
            if (this.completions.isEmpty())
            {
                return;
            }

            this.completing = true;
            this.inputField.deleteFromCursor(oldCursorPosition - this.inputField.getCursorPosition());
        }

        if (this.completions.size() > 1)
        {
            StringBuilder completionBuilder = new StringBuilder();

            for (String completion : (List<String>)this.completions)
            {
            	if (completionBuilder.length() > 0)
                {
            		completionBuilder.append(", ");
                }

            	completionBuilder.append(completion);
            }

            this.mc.ingameGui.getChatGui().addMessage(completionBuilder.toString(), 1);
        }

        // Example with [alice, alex]: the first call inserts alice and sets the index to 1, the
        // next replaces it with alex, and the third wraps back to alice.
        this.inputField.writeText((String)this.completions.get(this.completionIndex++));
    }

    private void requestTabComplete(String text, String toComplete)
    {
        // Empty text before the cursor sends nothing and leaves awaitingCompletions false.
        if (text.length() < 1)
        {
            return;
        }

        this.mc.netHandler.netManager.sendPacket(new NamePacket(text));
        this.awaitingCompletions = true;
    }
    
    public void browseHistory(int offset)
    {
    	// The target is clamped to 0..size: with size 3 and index 3, offset -1 shows entry 2,
    	// while offset 1 stays at 3 and changes nothing.
    	int historyIndex = this.historyIndex + offset;
        int historySize = this.mc.ingameGui.getChatGui().getSentHistory().size();

        if (historyIndex < 0)
        {
        	historyIndex = 0;
        }
        if (historyIndex > historySize)
        {
        	historyIndex = historySize;
        }

        if (historyIndex != this.historyIndex)
        {
            if (historyIndex == historySize)
            {
                this.historyIndex = historySize;
                this.inputField.setText(this.savedInput);
            }
            else
            {
                // Leaving the live line saves what was typed, so returning to index size restores
                // it.
                if (this.historyIndex == historySize)
                {
                    this.savedInput = this.inputField.getText();
                }

                this.inputField.setText((String)this.mc.ingameGui.getChatGui().getSentHistory().get(historyIndex));
                this.historyIndex = historyIndex;
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        drawRect(2, this.height - 14, this.width - 2, this.height - 2, Integer.MIN_VALUE);
        this.inputField.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
    
    public void setCompletions(String[] completions)
    {
        // Ignores arrays that arrive when no request is pending; empty strings are skipped, and a
        // nonempty result starts the cycle at once.
        if (this.awaitingCompletions)
        {
        	this.completions.clear();
            
            for (String completion : completions)
            {
                if (completion.length() > 0)
                {
                	this.completions.add(completion);
                }
            }

            if (this.completions.size() > 0)
            {
            	this.completing = true;
            	this.tabComplete();
            }
        }
    }
    
    @Override
    public boolean doesGuiPauseGame()
    {
        return false;
    }
}
