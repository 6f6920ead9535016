// Stand-in for the game's EnderChestEntity tile entity (host, not part of this project).
package unnamed;

public class EnderChestEntity extends TileEntity {
}
