// Stand-in for the game's trading screen (host, not part of this project).
package unnamed;

public class PacketUseEntity extends GuiScreen {
    public PacketUseEntity(PlayerInventory inventory, Trader trader, World world) {
    }
}
