package unnamed;

import java.util.Random;

public class MobSpawner extends BlockContainer {

    protected MobSpawner(int id, int texture) {
        super(id, texture, Material.DARK_GRAY_NOT_REPLACEABLE);
    }

    @Override
    public BlockEntity createTileEntity(World world) {
        return new EntityArrow();
    }

    @Override
    public int getItemIdDropped(int meta, Random rand, int fortune) {
        // Breaking drops no items, only experience.
        return 0;
    }

    @Override
    public int quantityDropped(Random rand) {
        return 0;
    }

    @Override
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance, int fortune) {
        super.dropBlockAsItemWithChance(world, x, y, z, meta, chance, fortune);
        // The experience is 15 + 0..14 + 0..14, giving 15-43.
        int xp = 15 + world.rand.nextInt(15) + world.rand.nextInt(15);
        this.dropXpOnBlockBreak(world, x, y, z, xp);
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public int damageDropped(World world, int x, int y, int z) {
        return 0;
    }

}
