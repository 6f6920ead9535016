// Stand-in for the game's plant-on-soil block base (host, not part of this project).
package unnamed;

import java.util.Random;

public class BlockPlantOnSoil extends Block {
    protected BlockPlantOnSoil(int id, int textureId) {
        super(id, textureId, Material.NONE_SOLID);
    }

    protected boolean canSustainOn(int id) {
        return false;
    }

    public void updateTick(World world, int x, int y, int z, Random random) {
    }
}
