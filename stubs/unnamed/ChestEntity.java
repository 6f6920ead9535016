// Stand-in for the game's ChestEntity tile entity (host, not part of this project).
package unnamed;

public class ChestEntity extends EmptyContainerEntity {
    public int numPlayersUsing;
}
