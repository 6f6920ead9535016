/*
 * Plant block that stands only on sand and ages through metadata 0 to 3 on random ticks. It shows
 * one of three textures by age, and off the remote side it drops Item.netherStalkSeeds, more of
 * them once mature.
 */
package unnamed;

import java.util.Random;

public class SugarCane extends BlockBush2 {

    protected SugarCane(int id) {
        super(id,226);
        this.setTicking(true);
        float halfWidth = 0.5F;
        // Spans the full cell across and is a quarter block high.
        this.setBlockBounds(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, 0.25F, 0.5F + halfWidth);
        this.setCreativeTab(null);
    }

    @Override
    protected boolean canSustainOn(int id) {
        return id == Block.sand.blockIdConst;
    }

    @Override
    public boolean canBlockStay(World world, int x, int y, int z) {
        // Only the block directly below matters; light is ignored.
        return this.canSustainOn(world.getBlockId(x, y - 1, z));
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random rand) {
        int meta = world.getBlockMetadata(x, y, z);
        // One in ten chance per random tick, capped at metadata 3.
        if (meta < 3 && rand.nextInt(10) == 0) {
            ++meta;
            world.setMetadata(x, y, z, meta);
        }
        super.randomTick(world, x, y, z, rand);
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int f) {
        // Returns blockIndexInTexture plus 0, 1 or 2, with the step up at f > 0 and at f >= 3.
        return f >= 3 ? this.blockIndexInTexture + 2 : (f > 0 ? this.blockIndexInTexture + 1 : this.blockIndexInTexture);
    }

    @Override
    public int getRenderType() {
        return 6;
    }

    @Override
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance, int side) {
        if (world.isRemote) {
            return;
        }
        int count = 1;
        // Mature blocks drop 2 to 4, plus 0 to side more when side is positive; side 2 gives 2 to
        // 6. Any younger stage drops exactly 1.
        if (meta >= 3) {
            count = 2 + world.rand.nextInt(3);
            if (side > 0) {
                count += world.rand.nextInt(side + 1);
            }
        }
        for (int i = 0; i < count; ++i) {
            this.spawnAsEntity(world, x, y, z, new ItemStack(Item.netherStalkSeeds));
        }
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
    public int getDroppedItemCount(World world, int x, int y, int z) {
        return Item.netherStalkSeeds.id;
    }

}
