// Stand-in for the game's SignEntity tile entity (host, not part of this project).
package unnamed;

public class SignEntity extends TileEntity {
}
