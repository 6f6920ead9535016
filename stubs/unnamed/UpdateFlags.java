// Stand-in for the game's block-update flags of a world (host, not part of this project).
package unnamed;

public class UpdateFlags {
    public int count;
}
