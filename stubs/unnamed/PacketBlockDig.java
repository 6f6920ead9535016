// Stand-in for the game's crafting table screen (host, not part of this project).
package unnamed;

public class PacketBlockDig extends GuiScreen {
    public PacketBlockDig(PlayerInventory inventory, World world, int x, int y, int z) {
    }
}
