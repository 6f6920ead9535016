/*
 * Keeps a block attached to one side of a log of a particular variant, with a facing and an age
 * packed into its metadata. Random ticks first check that support. If it fails, the block drops
 * its items, and otherwise the age can grow up to 2. Neighbour changes run the same support check.
 * The age also sizes the selection and collision boxes and decides whether one or three dye powder
 * stacks drop.
 */
package unnamed;

import java.util.Random;

public class CocoaBlock extends FacingBlock
{
    public CocoaBlock(int id)
    {
        super(id, 168, Material.DARK_GREEN_TRANSIENT);
        setTicking(true);
    }

    @Override
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        // Support is checked on every tick as well as on neighbour changes, so a block whose log
        // is gone drops its items and becomes air (id 0).
        if (!this.canBlockStay(world, x, y, z))
        {
            this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            world.setBlock(x, y, z, 0);
        }
        else if (world.rand.nextInt(5) == 0)
        {
            // Growth rolls the world's own random source rather than the parameter, with a 1 in 5
            // chance per tick.
            int i1 = world.getBlockMetadata(x, y, z);
            int j1 = getAge(i1);

            if (j1 < 2)
            {
                ++j1;
                // The age goes back into bits 2-3 and the facing is kept; for example metadata 6
                // (age 1, facing 2) becomes 2 << 2 | 2 = 10, and nothing changes once age 2 is
                // reached.
                world.setBlockMetadata(x, y, z, j1 << 2 | getDirection(i1));
            }
        }
    }
	
    @Override
    public boolean canBlockStay(World world, int x, int y, int z)
    {
        // Looks one block along the facing; support is a log whose variant, read with
        // BlockLog.getVariant, is 3.
        int l = getDirection(world.getBlockMetadata(x, y, z));
        x += RotationTables.HORIZONTAL_DX[l];
		z += RotationTables.HORIZONTAL_DZ[l];
        int i1 = world.getBlockId(x, y, z);
        return i1 == Block.log.blockIdConst && BlockLog.getVariant(world.getBlockMetadata(x, y, z)) == 3;
    }

    @Override
    public int getRenderType()
    {
        return 28;
    }

    @Override
    public boolean isVisible()
    {
        return false;
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    /**
     * Returns the bounding box of the wired rectangular prism to render.
     */
    @Override
    public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z)
    {
        this.setBlockBoundsBasedOnState(world, x, y, z);
        return super.getSelectionBoundingBox(world, x, y, z);
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBox(World world, int x, int y, int z)
    {
        this.setBlockBoundsBasedOnState(world, x, y, z);
        return super.getCollisionBoundingBox(world, x, y, z);
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z)
    {
        int l = blockAccess.getBlockMetadata(x, y, z);
        int i1 = getDirection(l);
        int j1 = getAge(l);
        // Size in sixteenths grows by two per age: age 0 is 4 wide and 5 tall, and age 2 is 8 wide
        // and 9 tall. The top stays at 12/16, so age 2 spans y from 3/16 to 0.75, and f, half the
        // width, centres the box across the face.
        int k1 = 4 + j1 * 2;
        int l1 = 5 + j1 * 2;
        float f = (float)k1 / 2.0F;

        switch (i1)
        {
            // Each facing presses the box against one side, 1/16 in from the block edge; facing 0
            // runs z from (15 - k1)/16 to 15/16.
            case 0:
                this.setBlockBounds((8.0F - f) / 16.0F, (12.0F - l1) / 16.0F, (15.0F - k1) / 16.0F, (8.0F + f) / 16.0F, 0.75F, 0.9375F);
                break;
            case 1:
                this.setBlockBounds(0.0625F, (12.0F - l1) / 16.0F, (8.0F - f) / 16.0F, (1.0F + k1) / 16.0F, 0.75F, (8.0F + f) / 16.0F);
                break;
            case 2:
                this.setBlockBounds((8.0F - f) / 16.0F, (12.0F - l1) / 16.0F, 0.0625F, (8.0F + f) / 16.0F, 0.75F, (1.0F + k1) / 16.0F);
                break;
            case 3:
                this.setBlockBounds((15.0F - k1) / 16.0F, (12.0F - l1) / 16.0F, (8.0F - f) / 16.0F, 0.9375F, 0.75F, (8.0F + f) / 16.0F);
        }
    }

    /**
     * Called when the block is placed in the world.
     */
    @Override
    public void onBlockPlacedBy(World world, int x, int y, int z, Entity entity)
    {
        // Yaw is rounded to the nearest quarter turn and masked into 0..3, so the metadata written
        // here carries age 0.
        int l = MathHelper.floorDouble((double)(entity.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3;
		world.setBlockMetadata(x, y, z, (l + 0) % 4);
    }

    @Override
    public void onBlockPlaced(World world, int x, int y, int z, int side, float hx, float hy, float hz)
    {
        // Clicks on the top or bottom face are mapped to side 2 before the two table lookups pick
        // the stored facing.
        if (side == 1 || side == 0)
        {
            side = 2;
        }

        world.setBlockMetadata(x, y, z, RotationTables.FLIP[RotationTables.AXIS_SWAP[side]]);
    }

    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, int id)
    {
        if (!this.canBlockStay(world, x, y, z))
        {
            this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            world.setBlock(x, y, z, 0);
        }
    }

    // Age is stored in bits 2-3 of the metadata, the facing in bits 0-1.
    public static int getAge(int metadata)
    {
        return (metadata & 12) >> 2;
    }

    @Override
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int metadata, float f, int i)
    {
        int i1 = getAge(metadata);
        int j1 = 1;

        // Only a block of age 2 yields three dye powder stacks of damage 3; younger ones yield
        // one.
        if (i1 >= 2)
        {
            j1 = 3;
        }

        for (int k1 = 0; k1 < j1; ++k1)
        {
            this.spawnAsEntity(world, x, y, z, new ItemStack(Item.dyePowder, 1, 3));
        }
    }

    @Override
    public int getPickBlock(World world, int x, int y, int z)
    {
        return Item.dyePowder.id;
    }

    @Override
    public int getDroppedItemCount(World world, int x, int y, int z)
    {
        // Returns 3 whatever the age, unlike the drop logic above.
        return 3;
    }
}
