// Stand-in for the game's bed block (host, not part of this project).
package unnamed;

public class BedBlock extends Block {
    public BedBlock(int id) {
        super(id, Material.NONE_SOLID);
    }
}
