/*
 * Blocks moved by BlockPiston take this id, and newPistonEntity builds the TileEntityPiston that
 * BlockPiston attaches right after placing them. The selection and bounds methods start from the
 * stored block's own box and offset it by the tile entity's progress along its orientation. Drops
 * come from the stored block. Breaking clears the tile entity, and activating on the server
 * removes a moving block that has lost its tile entity.
 */
package unnamed;

import java.util.Random;

/**
 * Placeholder for a block in motion; its state lives in the TileEntityPiston tile entity, which holds
 * the stored id, metadata, orientation and progress.
 */
public class BlockPistonExtension extends TileEntityBlock {
    public BlockPistonExtension(int id) {
        super(id, Material.DARK_GRAY_TRANSLUCENT);
        setHardness(-1F);
    }

    @Override
    public TileEntity createTileEntity(World world) {
        // No tile entity is created here; BlockPiston attaches one with setBlockTileEntity right
        // after placing this block.
        return null;
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z) {
    }

    @Override
    public void breakBlock(World world, int x, int y, int z, int id, int metadata) {
        TileEntity tileentity = world.getBlockTileEntity(x, y, z);
        // When an TileEntityPiston is present, clearing it replaces the parent's break handling.
        if (tileentity instanceof TileEntityPiston) {
            ((TileEntityPiston) tileentity).clearPistonTileEntity();
        } else {
            super.breakBlock(world, x, y, z, id, metadata);
        }
    }

    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        // Both placement checks refuse, so only code that sets the block directly puts it in the
        // world.
        return false;
    }

    @Override
    public boolean canPlaceBlockOnSide(World world, int x, int y, int z, int side) {
        return false;
    }

    @Override
    public int getRenderType() {
        return -1;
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
    public boolean onBlockActivatedWithItem(World world, int x, int y, int z,
                                            EntityPlayer entityplayer, int side, float hitX, float hitY, float hitZ) {
        // Activation counts as handled only on the server, and only when no tile entity is
        // present; the block is then removed.
        if (!world.isRemote && world.getBlockTileEntity(x, y, z) == null) {
            world.setBlock(x, y, z, 0);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemDropped(int metadata, Random random, int fortune) {
        // Id 0 is returned here; items come only through dropBlockAsItemWithChance, which uses the
        // stored block.
        return 0;
    }

    @Override
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int metadata, float chance, int fortune) {
        if (world.isRemote) {
            return;
        }
        TileEntityPiston entitypiston = getPistonEntity(world, x, y, z);
        if (entitypiston == null) {
            return;
        } else {
            // The stored block drops with its stored metadata and fortune 0, ignoring the given
            // chance and metadata.
            Block.blocksList[entitypiston.getStoredBlockId()].dropBlockAsItem(world, x, y, z, entitypiston.getStoredMetadata(), 0);
            return;
        }
    }

    @Override
    public void onBlockSpawned(World world, int x, int y, int z, int neighborId) {
        if (world.isRemote) {
            return;
        }
        // Both branches return without acting, so neighbour changes leave the moving block as it
        // is.
        if (world.getBlockTileEntity(x, y, z) == null) {
            return;
        } else {
            return;
        }
    }

    public static TileEntity newPistonEntity(int storedId, int metadata, int facing, boolean extending,
                                              boolean renderHead) {
        // The arguments are passed in order: stored id, stored metadata, orientation, extending,
        // renderHead. BlockPiston passes extending true while pushing and false on retraction.
        return new TileEntityPiston(storedId, metadata, facing, extending, renderHead);
    }

    @Override
    public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z) {
        TileEntityPiston entitypiston = getPistonEntity(world, x, y, z);
        if (entitypiston == null) {
            return null;
        }
        float progress = entitypiston.getProgress(0.0F);
        if (entitypiston.isExtending()) {
            // An extending entity uses the remaining distance instead; for example, progress 0.25
            // becomes 0.75.
            progress = 1.0F - progress;
        }
        return getPistonBoundingBox(world, x, y, z, entitypiston.getStoredBlockId(), progress, entitypiston.getPistonOrientation());
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess iblockaccess, int x, int y, int z) {
        TileEntityPiston entitypiston = getPistonEntity(iblockaccess, x, y, z);
        if (entitypiston != null) {
            Block block = Block.blocksList[entitypiston.getStoredBlockId()];
            // A missing stored block is skipped, and so is this block type, which stops the method
            // from calling itself.
            if (block != null && block != this) {
                block.setBlockBoundsBasedOnState(iblockaccess, x, y, z);
                // The stored block's bounds shift as a whole, min and max alike. For example, with
                // DX 1 and progress 0.75, X 0 to 1 becomes −0.75 to 0.25.
                float progress = entitypiston.getProgress(0.0F);
                if (entitypiston.isExtending()) {
                    progress = 1.0F - progress;
                }
                int orientation = entitypiston.getPistonOrientation();
                // FaceOffsets.DX drives X and FaceOffsets.DY drives Y, the same mapping BlockPiston uses for
                // its offsets.
                minX = block.minX - (double) ((float) FaceOffsets.DX[orientation] * progress);
                minY = block.minY - (double) ((float) FaceOffsets.DY[orientation] * progress);
                minZ = block.minZ - (double) ((float) FaceOffsets.DZ[orientation] * progress);
                maxX = block.maxX - (double) ((float) FaceOffsets.DX[orientation] * progress);
                maxY = block.maxY - (double) ((float) FaceOffsets.DY[orientation] * progress);
                maxZ = block.maxZ - (double) ((float) FaceOffsets.DZ[orientation] * progress);
            }
        }
    }

    public AxisAlignedBB getPistonBoundingBox(World world, int x, int y, int z, int storedId, float progress, int orientation) {
        // Air, this block's own id, and a stored block without a selection box all give null.
        if ((storedId == 0) || (storedId == blockIdConst)) {
            return null;
        }
        AxisAlignedBB axisalignedbb = Block.blocksList[storedId].getSelectionBoundingBox(world, x, y, z);
        if (axisalignedbb == null) {
            return null;
        }
        // Only one face per axis moves. A negative offset raises the min side by progress, and a
        // positive one lowers the max side. For example, DX 1 with progress 0.75 turns the box's X
        // extent from x to x+1 into x to x+0.25. A zero offset leaves the axis unchanged.
        if (FaceOffsets.DX[orientation] < 0) {
            axisalignedbb.minX -= (float) FaceOffsets.DX[orientation] * progress;
        } else {
            axisalignedbb.maxX -= (float) FaceOffsets.DX[orientation] * progress;
        }
        if (FaceOffsets.DY[orientation] < 0) {
            axisalignedbb.minY -= (float) FaceOffsets.DY[orientation] * progress;
        } else {
            axisalignedbb.maxY -= (float) FaceOffsets.DY[orientation] * progress;
        }
        if (FaceOffsets.DZ[orientation] < 0) {
            axisalignedbb.minZ -= (float) FaceOffsets.DZ[orientation] * progress;
        } else {
            axisalignedbb.maxZ -= (float) FaceOffsets.DZ[orientation] * progress;
        }
        return axisalignedbb;
    }

    /**
     * Returns null when the tile entity is missing or is not an TileEntityPiston.
     */
    private TileEntityPiston getPistonEntity(IBlockAccess iblockaccess, int x, int y,
                                         int z) {
        TileEntity tileentity = iblockaccess.getTileEntity(x, y, z);
        if (tileentity instanceof TileEntityPiston) {
            return (TileEntityPiston) tileentity;
        } else {
            return null;
        }
    }

    @Override
    public int getComparatorInput(World world, int x, int y, int z) {
        return 0;
    }
}
