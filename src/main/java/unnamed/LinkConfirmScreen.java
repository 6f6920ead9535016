/*
 * Confirmation dialog for a clicked chat link that keeps the link and its chat screen, and hands
 * the link's word to openUrl on confirm.
 */
package unnamed;

class LinkConfirmScreen extends ConfirmScreen
{
	final ChatUrl link;
    final ChatScreen owner;

    LinkConfirmScreen(ChatScreen chatScreen, GuiScreen parent, String text, int actionId, ChatUrl chatUrl)
    {
        super(parent, text, actionId);
        this.owner = chatScreen;
        this.link = chatUrl;
    }

    @Override
    public void onConfirm()
    {
        this.openUrl(this.link.getWord());
    }
}
