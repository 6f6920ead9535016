// Stand-in for the game's pressure plate block (host, not part of this project).
package unnamed;

public class PressurePlate extends Block {
    public PressurePlate(int id, int textureId, TargetGroup targets, Material material) {
        super(id, textureId, material);
    }
}
