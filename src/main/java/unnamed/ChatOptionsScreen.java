/*
 * Builds a chat settings page: one button or slider per chat option in a two-column grid, each
 * showing its current value from the supplied settings, plus a done button. Clicking an option
 * button steps its value and relabels it; done saves settings and returns to the opening screen.
 */
package unnamed;

public class ChatOptionsScreen extends GuiScreen
{
    private final GuiScreen parent;
    
    /**
     * Order here sets grid position: five entries fill rows 0 and 1 and leave the last one alone
     * in the left column of row 2.
     */
    private static final ChatOption[] chatOptions = new ChatOption[]
    		{
    			ChatOption.CHAT_VISIBILITY, ChatOption.CHAT_COLOR, ChatOption.CHAT_LINKS,
    			ChatOption.CHAT_OPACITY, ChatOption.CHAT_LINKS_PROMPT
    		};
    
    private final GameSettings options;
    
    private String title;
    
    public ChatOptionsScreen(GuiScreen parent, GameSettings options)
    {
        this.parent = parent;
        this.options = options;
    }
    
    @Override
    public void initGui()
    {
    	Translator locale = Translator.getInstance();
        int index = 0;
        this.title = locale.translate("options.chat.title");

        for (ChatOption option : chatOptions)
        {
            if (option.isSlider())
            {
                // Column is index % 2 and row is index >> 1, so index 3 lands at x = width/2 + 5,
                // y = height/6 + 24.
                this.buttonList.add(new OptionSlider(option.getId(), this.width / 2 - 155 + index % 2 * 160, this.height / 6 + 24 * (index >> 1), option,
                		this.options.getOptionValue(option),this.options.getSliderValue(option)));
            }
            else
            {
                OptionButton button = new OptionButton(option.getId(), this.width / 2 - 155 + index % 2 * 160, this.height / 6 + 24 * (index >> 1), option,
                		this.options.getOptionValue(option));
                this.buttonList.add(button);
            }

            ++index;
        }

        this.buttonList.add(new Button(200, this.width / 2 - 100, this.height / 6 + 168, locale.translate("gui.done")));
    }

    @Override
    protected void buttonClicked(Button button)
    {
        if (!button.enabled)
        {
            return;
        }

        if (button.id < 100 && button instanceof OptionButton)
        {
        	// Steps the option by 1, then rereads its label by id, so button ids must match option
        	// ids.
        	this.options.setOptionValue(((OptionButton)button).getOption(), 1);
            button.displayString = this.options.getOptionValue(ChatOption.getById(button.id));
        }

        if (button.id == 200)
        {
            this.mc.gameSettings.saveOptions();
            this.mc.displayGuiScreen(this.parent);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, title, this.width / 2, 20, 0xffffff);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
