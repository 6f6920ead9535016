/*
 * Biome that, after base decoration, makes 3 to 8 attempts at random spots offset from
 * chunkX/chunkZ with y from 4 to 31, turning only stone into oreBlock.
 */
package unnamed;

import java.util.Random;

public class FlowerPopulator extends Biome2 {
    protected FlowerPopulator(int id) {
        super(id);
    }

    @Override
    public void decorate(World world, Random random, int chunkX, int chunkZ) {
        super.decorate(world, random, chunkX, chunkZ);

        for(int remaining = 3 + random.nextInt(6); remaining > 0; --remaining) {
            int x = chunkX + random.nextInt(16);
            int y = random.nextInt(28) + 4;
            int z = chunkZ + random.nextInt(16);
            if(world.getBlockId(x, y, z) == Block.stone.blockIdConst) {
                world.setBlock(x, y, z, Block.oreBlock.blockIdConst);
            }
        }

    }
}
