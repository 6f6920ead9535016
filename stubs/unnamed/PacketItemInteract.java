// Stand-in for the game's book screen (host, not part of this project).
package unnamed;

public class PacketItemInteract extends GuiScreen {
    public PacketItemInteract(EntityPlayer player, ItemStack book, boolean editable) {
    }
}
