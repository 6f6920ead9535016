/*
 * Thin block that lies flat against one horizontal neighbour, with metadata 2 to 5 naming which
 * one. Placement picks the metadata from the clicked side and the solid neighbours. The selection
 * and collision boxes are shaped from that metadata, and a neighbour update drops the block as an
 * item once its support is gone.
 */
package unnamed;

import java.util.Random;

public class LadderBlock extends Block
{
    protected LadderBlock(int id, int texture)
    {
        super(id, texture, Material.NONE_TRANSIENT);
        setCreativeTab(CreativeTabs.decorations);
    }

    @Override
    public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z)
    {
        int meta = world.getBlockMetadata(x, y, z);
        // The box is written into the block's shared bounds before super reads them. Metadata 2
        // hugs the z+1 face, 3 the z-1 face, 4 the x+1 face and 5 the x-1 face; any other value
        // keeps the bounds set last.
        float thickness = 0.125F;

        if (meta == 2)
            setBlockBounds(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
        if (meta == 3)
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
        if (meta == 4)
            setBlockBounds(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        if (meta == 5)
            setBlockBounds(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);

        return super.getSelectionBoundingBox(world, x, y, z);
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBox(World world, int x, int y, int z)
    {
        int meta = world.getBlockMetadata(x, y, z);
        float thickness = 0.125F;

        if (meta == 2)
            setBlockBounds(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
        if (meta == 3)
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
        if (meta == 4)
            setBlockBounds(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        if (meta == 5)
            setBlockBounds(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);

        return super.getCollisionBoundingBox(world, x, y, z);
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public boolean isVisible()
    {
        return false;
    }

    @Override
    public int getRenderType()
    {
        return 8;
    }

    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z)
    {
        // Only the four horizontal neighbours count; a solid block above or below does not allow
        // placement.
        return world.isSolidAt(x - 1, y, z) ? true : (world.isSolidAt(x + 1, y, z) ? true : (world.isSolidAt(x, y, z - 1) ? true : world.isSolidAt(x, y, z + 1)));
    }

    @Override
    public void onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        int meta = world.getBlockMetadata(x, y, z);

        // A test fires while metadata is still 0, or when the clicked side matches. So without a
        // matching side, the first solid neighbour in the order z+1, z-1, x+1, x-1 wins, while a
        // matching side overrides an earlier pick: side 5 with z+1 and x-1 both solid gives 2,
        // then 5. With no solid neighbour the metadata stays 0.
        if ((meta == 0 || side == 2) && world.isSolidAt(x, y, z + 1))
            meta = 2;

        if ((meta == 0 || side == 3) && world.isSolidAt(x, y, z - 1))
            meta = 3;

        if ((meta == 0 || side == 4) && world.isSolidAt(x + 1, y, z))
            meta = 4;

        if ((meta == 0 || side == 5) && world.isSolidAt(x - 1, y, z))
            meta = 5;

        world.setBlockMetadata(x, y, z, meta);
    }

    @Override
    public void onBlockSpawned(World world, int x, int y, int z, int neighborBlockId)
    {
        int meta = world.getBlockMetadata(x, y, z);
        // Becomes 1 only when the neighbour named by the metadata is solid, so metadata 0 always
        // drops the block.
        int drop = 0;

        if (meta == 2 && world.isSolidAt(x, y, z + 1))
            drop = 1;

        if (meta == 3 && world.isSolidAt(x, y, z - 1))
            drop = 1;

        if (meta == 4 && world.isSolidAt(x + 1, y, z))
            drop = 1;

        if (meta == 5 && world.isSolidAt(x - 1, y, z))
            drop = 1;

        if (drop == 0) {
            dropBlockAsItem(world, x, y, z, meta, 0);
            world.setBlockId(x, y, z, 0);
        }

        super.onBlockSpawned(world, x, y, z, neighborBlockId);
    }

    @Override
    public int quantityDropped(Random random)
    {
        return 1;
    }
}
