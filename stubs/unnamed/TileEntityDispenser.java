// Stand-in for the game's dispenser tile entity (host, not part of this project).
package unnamed;

public class TileEntityDispenser extends EmptyContainerEntity {
}
