/*
 * Shows a yes/no dialog with a title and message, and reports the choice back through the parent's
 * confirmClicked, passing true for the yes button along with the actionId the caller supplied. The
 * parent decides what happens next, including which screen to show. The shorter constructors fill
 * in translated yes and no labels or an empty message.
 */
package unnamed;

public class ConfirmScreen extends GuiScreen
{
	private GuiScreen parent;

    // Title of Screen
    private String title;
    
    // Secondary message to display.
    private String message;

    // String to display for Yes option.
    protected String yesText;

    // String to display for No option.
    protected String noText;
    
    // Passed back to the parent screen to identify this confirmation.
    private int actionId;
    
	public ConfirmScreen(GuiScreen parent, String title, String message, int actionId)
	{
		this.parent = parent;
		this.title = title;
		this.message = message;
		this.actionId = actionId;
		
		Translator locale = Translator.getInstance();
		
		yesText = locale.translate("gui.yes");
		noText = locale.translate("gui.no");
	}

	public ConfirmScreen(GuiScreen parent, String text, int actionId)
	{
		this(parent, text, "", actionId);
	}

	/**
	 * Empty hooks here, for subclasses to override.
	 */
	public void onConfirm()
	{
	}

	protected void openUrl(String url)
	{
	}

	public ConfirmScreen(GuiScreen parent, String title, String message, String yesText,
            String noText, int actionId)
	{
		this.parent = parent;
		this.title = title;
		this.message = message;
		this.yesText = yesText;
		this.noText = noText;
		this.actionId = actionId;
	}
	
    @Override
    public void initGui()
    {
        // Button id 0 is yes and 1 is no; they sit side by side, the second 160 pixels right of
        // the first.
        this.buttonList.add(new OptionButton(0, this.width / 2 - 155, this.height / 6 + 96, this.yesText));
        this.buttonList.add(new OptionButton(1, this.width / 2 - 155 + 160, this.height / 6 + 96, this.noText));
    }
    
    @Override
    protected void buttonClicked(Button button)
    {
        // Any button reports, so every id other than 0 counts as no.
        this.parent.confirmClicked(button.id == 0, this.actionId);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        this.drawDefaultBackground();
        
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 70, 0xffffff);
        this.drawCenteredString(this.fontRenderer, this.message, this.width / 2, 90, 0xffffff);
        
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
