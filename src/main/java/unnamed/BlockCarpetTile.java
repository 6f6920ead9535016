/*
 * A flat, invisible block with no collision that creates an EntityFallingBlock tile entity, drops
 * nothing, counts player steps and emits smoke on each tick. Its placement hook removes it again
 * whenever the world's updateFlags count is non-zero, unless the shared static disableUpdates flag
 * is true, so code that needs it to stay during such updates sets that flag before placing it.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BlockCarpetTile extends TileEntityBlock {
    /**
     * This field is static, so one value covers every instance. While it is true, onBlockAdded
     * returns at once and the block is kept.
     */
    public static boolean disableUpdates = false;

    protected BlockCarpetTile(int id, Material material) {
        super(id, 0, material);
        this.setResistance(1.0F);
    }

    @Override
    public TileEntity createTileEntity(World world) {
        return new EntityFallingBlock();
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z) {
        // The bounds are fixed, with a height of 1/16 (0.0625) and the full width and depth,
        // whatever the position.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F / 16.0F, 1.0F);
    }

    @Override
    public boolean shouldSideBeRendered(IBlockAccess world, int x, int y, int z, int side) {
        // Every side other than 0 is always hidden, and side 0 is drawn only if the parent's check
        // also allows it.
        return side != 0 ? false : super.shouldSideBeRendered(world, x, y, z, side);
    }

    /**
     * The empty body adds no boxes to the list, so entities pass through the block.
     */
    @Override
    public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public int quantityDropped(Random random) {
        return 0;
    }

    @Override
    public void onEntityWalking(World world, int x, int y, int z, Entity entity) {
        // Counts only on the server, and only for an EntityPlayer that is neither riding nor
        // ridden.
        if ((entity.ridingEntity == null) && (entity.riddenByEntity == null) && (entity instanceof EntityPlayer) && !world.isRemote) {
            ((EntityPlayer) entity).addStat(1);
        }
    }

    @Override
    public void tick(World world, int x, int y, int z, Random random) {
        // The particle starts at a random X and Z inside the block, 0.8 above its base, with zero
        // velocity.
        world.spawnParticle("smoke", x + random.nextFloat(), y + 0.8F, z + random.nextFloat(), 0.0D, 0.0D, 0.0D);
    }

    @Override
    public int getRenderType() {
        return -1;
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z) {
        if (disableUpdates) {
            return;
        }
        // Any non-zero count removes the block straight after it is added by setting id 0 at its
        // position.
        if (0 != world.updateFlags.count) {
            world.setBlock(x, y, z, 0);
        }

    }

    @Override
    public int getComparatorInput(World world, int x, int y, int z) {
        return 0;
    }
}
