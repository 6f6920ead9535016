// Stand-in for the game's fluid block base (host, not part of this project).
package unnamed;

import java.util.Random;

public abstract class MathUtil extends Block {
    protected MathUtil(int id, Material material) {
        super(id, material);
    }

    /**
     * Always 0 here, while the game's fluid block derives the height from the metadata.
     */
    public static float getLiquidHeight(int metadata) {
        return 0.0F;
    }

    public static float floorToFloat(double value) {
        return 0.0F;
    }

    public boolean canPlaceBlockAt(IBlockAccess blockAccess, int x, int y, int z) {
        return false;
    }

    public void updateTick(World world, int x, int y, int z, Random random) {
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
    }

    protected int getFlowLevel(World world, int x, int y, int z) {
        return 0;
    }

    protected void playFizzEffect(World world, int x, int y, int z) {
    }
}
