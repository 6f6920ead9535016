// Stand-in for the game's note block (host, not part of this project).
package unnamed;

public class NoteBlock extends Block {
    public NoteBlock(int id) {
        super(id, Material.NONE_SOLID);
    }
}
