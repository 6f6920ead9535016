// Stand-in for the game's directional block base (host, not part of this project).
package unnamed;

import java.util.Random;

public abstract class FacingBlock extends Block {
    protected FacingBlock(int id, int textureId, Material material) {
        super(id, textureId, material);
    }

    /**
     * Always 0 here, whereas the game takes the direction from the low two metadata bits.
     */
    public static int getDirection(int metadata) {
        return 0;
    }

    public void updateTick(World world, int x, int y, int z, Random random) {
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
    }
}
