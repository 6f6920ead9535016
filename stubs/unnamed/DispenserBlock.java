// Stand-in for the game's dispenser block (host, not part of this project).
package unnamed;

public class DispenserBlock extends Block {
    public DispenserBlock(int id) {
        super(id, Material.NONE_SOLID);
    }
}
