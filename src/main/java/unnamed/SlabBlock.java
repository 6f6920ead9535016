/*
 * Half-height or full block whose metadata holds a variant in the low three bits and, for half
 * slabs, an upper-half flag in bit 8. Placement sets the flag from the clicked face and hit
 * height, and setBlockBoundsBasedOnState turns it into the lower or upper box for collision. Face
 * culling reads the flags of this slab and its neighbour. Subclasses supply getSlabName.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class SlabBlock extends Block
{
    private final boolean isFullSlab;

    public SlabBlock(int id, boolean isFullSlab, Material material)
    {
        super(id, 6, material);
        this.isFullSlab = isFullSlab;

        // Full slabs are recorded in opaqueFlags; half slabs start with the lower box, which
        // onBlockPreDestroy restores.
        if (isFullSlab)
            SlabBlock.opaqueFlags[id] = true;
        else
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);

        setLightOpacity(255);
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z)
    {
        if (isFullSlab)
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        else if ((blockAccess.getBlockMetadata(x, y, z) & 8) != 0)
            setBlockBounds(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
        else
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
    }

    @Override
    public void onBlockPreDestroy()
    {
        if (isFullSlab)
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        else
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
    }

    @Override
    public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB box, List list, Entity entity)
    {
        // Bounds are shared by every block of this id, so they must match this position before
        // super builds the collision box.
        setBlockBoundsBasedOnState((IBlockAccess) world, x, y, z);
        super.addCollisionBoxesToList(world, x, y, z, box, list, entity);
    }

    public abstract String getSlabName(int meta);

    @Override
    public int getBlockTextureFromSide(int meta)
    {
        // Forwards its argument as the side, with metadata 0.
        return getBlockTextureFromSideAndMetadata(meta, 0);
    }

    @Override
    public boolean isOpaqueCube()
    {
        return isFullSlab;
    }

    @Override
    public void onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if (isFullSlab)
            return;

        // Bottom-face clicks give the upper half, top-face clicks the lower half, and side clicks
        // go by hit height, so hitY 0.7 on a side gives the upper half; & 7 | 8 keeps the variant
        // and sets the flag.
        if (side == 0 || (side != 1 && hitY > 0.5D))
            world.setBlockMetadata(x, y, z, world.getBlockMetadata(x, y, z) & 7 | 8);
    }

    @Override
    public int quantityDropped(Random random)
    {
        return isFullSlab ? 2 : 1;
    }

    @Override
    protected int damageDropped(int meta)
    {
        return meta & 7;
    }

    @Override
    public boolean isVisible()
    {
        return isFullSlab;
    }

    @Override
    public boolean shouldSideBeRendered(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        if (isFullSlab)
            return super.shouldSideBeRendered(blockAccess, x, y, z, side);

        // Side faces already culled by the normal rule stay hidden; top and bottom faces skip this
        // test.
        if (side != 1 && side != 0 && !super.shouldSideBeRendered(blockAccess, x, y, z, side))
            return false;

        // Reads the upper-half flag of the block one step from the given position, in the
        // direction FaceOffsets gives for the opposite side.
        boolean top = (blockAccess.getBlockMetadata(x + FaceOffsets.DX[FaceOffsets.OPPOSITE[side]], y + FaceOffsets.DY[FaceOffsets.OPPOSITE[side]], z + FaceOffsets.DZ[FaceOffsets.OPPOSITE[side]]) & 8) != 0;

        if (top) {
            if (side == 0)
                return true;

            if (side == 1 && super.shouldSideBeRendered(blockAccess, x, y, z, side))
                return true;

            // Otherwise the face shows unless the block at the given position is a stone or wood
            // slab in the same half.
            return !isSlabSupport(blockAccess.getBlockId(x, y, z)) || (blockAccess.getBlockMetadata(x, y, z) & 8) == 0;
        }
        else {
            if (side == 1)
                return true;

            if (side == 0 && super.shouldSideBeRendered(blockAccess, x, y, z, side))
                return true;

            return !isSlabSupport(blockAccess.getBlockId(x, y, z)) || (blockAccess.getBlockMetadata(x, y, z) & 8) != 0;
        }
    }

    private static boolean isSlabSupport(int blockId)
    {
        return blockId == Block.stoneSlab.blockIdConst || blockId == Block.woodSlab.blockIdConst;
    }
}
