/*
 * Block backed by a MobSpawnerBlockEntity that returns 0 from each of its three drop queries, is
 * not an opaque cube, and releases experience when broken.
 */
package unnamed;

import java.util.Random;

public class MobSpawner extends TileEntityBlock {

    protected MobSpawner(int id, int texture) {
        super(id, texture, Material.DARK_GRAY_NOT_REPLACEABLE);
    }

    @Override
    public TileEntity createTileEntity(World world) {
        return new MobSpawnerBlockEntity();
    }

    @Override
    public int getItemDropped(int meta, Random rand, int fortune) {
        return 0;
    }

    @Override
    public int quantityDropped(Random rand) {
        return 0;
    }

    @Override
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance, int fortune) {
        super.dropBlockAsItemWithChance(world, x, y, z, meta, chance, fortune);
        // Experience ranges from 15 to 43: 15 plus two independent draws of 0 to 14.
        int xp = 15 + world.rand.nextInt(15) + world.rand.nextInt(15);
        this.dropXpOnBlockBreak(world, x, y, z, xp);
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public int getDroppedItemCount(World world, int x, int y, int z) {
        return 0;
    }

}
