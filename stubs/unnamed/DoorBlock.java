// Stand-in for the game's door block (host, not part of this project).
package unnamed;

public class DoorBlock extends Block {
    public DoorBlock(int id, Material material) {
        super(id, material);
    }

    public int getDoorType(IBlockAccess world, int x, int y, int z) {
        return 0;
    }
}
