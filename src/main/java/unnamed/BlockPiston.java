/*
 * A redstone-driven piston that keeps its facing in metadata bits 0–2 and an extended flag as
 * value 8. On the server, the placement, neighbour and add hooks call updatePistonState, which
 * uses isPowered and canExtend to queue block event 0 (extend) or 1 (retract).
 * onBlockDestroyedByPlayer carries out those two event ids. Extension moves the line ahead with
 * pushBlocks, turning each cell into a pistonExtension with a TileEntityPiston. Retraction turns
 * the piston itself into one and, when sticky, also pulls the block two steps ahead. The bounds
 * methods trim an extended piston by a quarter on its facing side.
 */
package unnamed;

import java.util.List;

public class BlockPiston extends Block {
    /**
     * This flag selects the texture index 106 or 107 and decides whether retraction pulls a block
     * back.
     */
    private boolean isSticky;

    public BlockPiston(int id, int textureIndex, boolean sticky) {
        super(id, textureIndex, Material.DARK_GRAY_TRANSLUCENT);
        isSticky = sticky;
        setSoundType(soundStone);
        setHardness(0.5F);
        setCreativeTab(CreativeTabs.buildingBlocks);
    }

    public int getTextureIndex() {
        return isSticky ? 106 : 107;
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int metadata) {
        int facing = getPistonFacing(metadata);
        // Facings 6 and 7 fall back to blockIndexInTexture on every side.
        if (facing > 5) {
            return blockIndexInTexture;
        }
        if (side == facing) {
            // The facing side shows 110 when the piston is extended or when its current bounds
            // fall short of a full cube on any axis, which setBlockBoundsBasedOnState can leave
            // behind. Otherwise it shows the base index. The opposite side shows 109, and all
            // other sides show 108.
            return isExtended(metadata) || minX > 0.0D || minY > 0.0D || minZ > 0.0D || maxX < 1.0D || maxY < 1.0D || maxZ < 1.0D ? 110
                    : blockIndexInTexture;
        }
        if (side == FaceOffsets.OPPOSITE[facing]) {
            return 109;
        } else {
            return 108;
        }
    }

    @Override
    public int getRenderType() {
        return 16;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean onBlockActivatedWithItem(World world, int x, int y, int z,
                                            EntityPlayer entityplayer, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    @Override
    public void onBlockPlacedBy(World world, int x, int y, int z, Entity entityliving) {
        // The placer must be an EntityPlayer. Facing is stored before the update so
        // updatePistonState reads the new value.
        world.setBlockMetadataWithNotify(x, y, z, getFacingForPlacement(world, x, y, z, (EntityPlayer) entityliving));
        if (world.isRemote) {
            return;
        } else {
            updatePistonState(world, x, y, z);
            return;
        }
    }

    @Override
    public void onBlockSpawned(World world, int x, int y, int z, int neighborId) {
        if (world.isRemote) {
            return;
        } else {
            updatePistonState(world, x, y, z);
            return;
        }
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z) {
        if (world.isRemote) {
            return;
        }
        // The state is checked only when no tile entity exists at the position.
        if (world.getBlockTileEntity(x, y, z) == null) {
            updatePistonState(world, x, y, z);
            return;
        } else {
            return;
        }
    }

    private void updatePistonState(World world, int x, int y, int z) {
        int metadata = world.getBlockMetadata(x, y, z);
        int facing = getPistonFacing(metadata);
        // Facing 7 turns the update into a no-op before any power check.
        if (facing == 7) {
            return;
        }
        // Only two of the four powered and extended combinations act. Powered and retracted queues
        // event 0, and only if canExtend finds room. Unpowered and extended queues event 1. Other
        // combinations queue nothing.
        boolean powered = isPowered(world, x, y, z, facing);
        if (powered && !isExtended(metadata)) {
            if (canExtend(world, x, y, z, facing)) {
                world.addBlockEvent(x, y, z, blockIdConst, 0, facing);
            }
        } else if (!powered && isExtended(metadata)) {
            world.addBlockEvent(x, y, z, blockIdConst, 1, facing);
        }
    }

    private boolean isPowered(World world, int x, int y, int z, int facing) {
        // Each of the six neighbours is tested except the one in the facing direction, and each
        // call passes the direction toward that neighbour. For example, the neighbour at x+1 is
        // tested with 5 and is skipped only when the facing is 5.
        if ((facing != 0) && world.isBlockProvidingPower(x, y - 1, z, 0)) {
            return true;
        }
        if ((facing != 1) && world.isBlockProvidingPower(x, y + 1, z, 1)) {
            return true;
        }
        if ((facing != 2) && world.isBlockProvidingPower(x, y, z - 1, 2)) {
            return true;
        }
        if ((facing != 3) && world.isBlockProvidingPower(x, y, z + 1, 3)) {
            return true;
        }
        if ((facing != 5) && world.isBlockProvidingPower(x + 1, y, z, 5)) {
            return true;
        }
        if ((facing != 4) && world.isBlockProvidingPower(x - 1, y, z, 4)) {
            return true;
        }
        // Power is then also taken from the piston's own cell and from the five cells around the
        // block above it (y+2 and the four sides at y+1), so a source near that upper block powers
        // the piston.
        if (world.isBlockProvidingPower(x, y, z, 0)) {
            return true;
        }
        if (world.isBlockProvidingPower(x, y + 2, z, 1)) {
            return true;
        }
        if (world.isBlockProvidingPower(x, y + 1, z - 1, 2)) {
            return true;
        }
        if (world.isBlockProvidingPower(x, y + 1, z + 1, 3)) {
            return true;
        }
        if (world.isBlockProvidingPower(x - 1, y + 1, z, 4)) {
            return true;
        }
        return world.isBlockProvidingPower(x + 1, y + 1, z, 5);
    }

    @Override
    public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int eventId, int facing) {
        if (eventId == 0) {
            // The extended flag is written before anything moves: facing|8 for event 0 and the
            // bare facing for any other id.
            world.setBlockMetadata(x, y, z, facing | 8);
        } else {
            world.setBlockMetadata(x, y, z, facing);
        }
        if (eventId == 0) {
            // pushBlocks returns false only before changing any block. In that case the metadata
            // is reset to the bare facing, so the piston stays retracted. The extend sound pitch
            // is 0.6 to 0.85.
            if (pushBlocks(world, x, y, z, facing)) {
                world.setBlockMetadataWithNotify(x, y, z, facing | 8);
                world.playSoundEffect(x + 0.5D, y + 0.5D, z + 0.5D, "tile.piston.out", 0.5F,
                        world.rand.nextFloat() * 0.25F + 0.6F);
            } else {
                world.setBlockMetadata(x, y, z, facing);
            }
        } else if (eventId == 1) {
            // Any TileEntityPiston still in the cell ahead is cleared before the piston turns
            // itself into a moving block.
            TileEntity tileentity = world.getBlockTileEntity(x + FaceOffsets.DX[facing], y + FaceOffsets.DY[facing], z
                    + FaceOffsets.DZ[facing]);
            if (tileentity instanceof TileEntityPiston) {
                ((TileEntityPiston) tileentity).clearPistonTileEntity();
            }
            // The piston's cell becomes a pistonExtension storing the piston's own id with
            // metadata equal to the bare facing, extending false and renderHead true.
            world.setBlockAndMetadata(x, y, z, Block.pistonExtension.blockIdConst, facing);
            world.setBlockTileEntity(x, y, z, BlockPistonExtension.newPistonEntity(blockIdConst, facing, facing,
                    false, true));
            if (isSticky) {
                // A sticky piston looks two steps along the facing offsets, one cell beyond the
                // head position.
                int pullX = x + FaceOffsets.DX[facing] * 2;
                int pullY = y + FaceOffsets.DY[facing] * 2;
                int pullZ = z + FaceOffsets.DZ[facing] * 2;
                int pulledId = world.getBlockId(pullX, pullY, pullZ);
                int pulledMeta = world.getBlockMetadata(pullX, pullY, pullZ);
                boolean pulledFromMoving = false;
                // When that cell holds a moving block that is still extending in this same
                // direction, its tile entity is cleared and its stored id and metadata are used.
                // pulledFromMoving then stops both of the placement branches below, so the head
                // cell is neither filled nor cleared here.
                if (pulledId == Block.pistonExtension.blockIdConst) {
                    TileEntity pulledEntity = world.getBlockTileEntity(pullX, pullY, pullZ);
                    if (pulledEntity instanceof TileEntityPiston) {
                        TileEntityPiston tileentitypiston = (TileEntityPiston) pulledEntity;
                        if ((tileentitypiston.getPistonOrientation() == facing) && tileentitypiston.isExtending()) {
                            tileentitypiston.clearPistonTileEntity();
                            pulledId = tileentitypiston.getStoredBlockId();
                            pulledMeta = tileentitypiston.getStoredMetadata();
                            pulledFromMoving = true;
                        }
                    }
                }
                // A block is pulled only if it is not air, passes canPushBlock without destroy
                // permission, and has mobility 0 or is one of the two pistonBreakable ids.
                // Otherwise the head cell is simply emptied.
                if (!pulledFromMoving && (pulledId > 0) && canPushBlock(pulledId, world, pullX, pullY, pullZ, false)
                        && ((Block.blocksList[pulledId].getMobilityFlag() == 0)
                        || (pulledId == Block.pistonBreakable.blockIdConst) || (pulledId == Block.pistonBreakableAlt.blockIdConst))) {
                    // x, y and z are moved to the head cell here, so on this path the pulled block
                    // becomes a retracting moving block there and the retract sound below plays
                    // from that cell. The retract pitch is 0.6 to 0.75.
                    x += FaceOffsets.DX[facing];
                    y += FaceOffsets.DY[facing];
                    z += FaceOffsets.DZ[facing];
                    world.setBlockAndMetadata(x, y, z, Block.pistonExtension.blockIdConst, pulledMeta);
                    world.setBlockTileEntity(x, y, z, BlockPistonExtension.newPistonEntity(
                            pulledId, pulledMeta, facing, false, false));
                    world.setBlock(pullX, pullY, pullZ, 0);
                } else if (!pulledFromMoving) {
                    world.setBlock(x + FaceOffsets.DX[facing], y + FaceOffsets.DY[facing], z
                            + FaceOffsets.DZ[facing], 0);
                }
            } else {
                world.setBlock(x + FaceOffsets.DX[facing], y + FaceOffsets.DY[facing], z
                        + FaceOffsets.DZ[facing], 0);
            }
            world.playSoundEffect(x + 0.5D, y + 0.5D, z + 0.5D, "tile.piston.in", 0.5F,
                    world.rand.nextFloat() * 0.15F + 0.6F);
        }
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess iblockaccess, int x, int y, int z) {
        int metadata = iblockaccess.getBlockMetadata(x, y, z);
        // An extended piston loses a quarter block on its facing side. For example, facing 1 keeps
        // Y from 0 to 0.75, and facing 4 keeps X from 0.25 to 1. Facings 6 and 7 match no case and
        // leave the previous bounds unchanged.
        if (isExtended(metadata)) {
            switch (getPistonFacing(metadata)) {
                case 0:
                    setBlockBounds(0.0F, 0.25F, 0.0F, 1.0F, 1.0F, 1.0F);
                    break;

                case 1:
                    setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.75F, 1.0F);
                    break;

                case 2:
                    setBlockBounds(0.0F, 0.0F, 0.25F, 1.0F, 1.0F, 1.0F);
                    break;

                case 3:
                    setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.75F);
                    break;

                case 4:
                    setBlockBounds(0.25F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
                    break;

                case 5:
                    setBlockBounds(0.0F, 0.0F, 0.0F, 0.75F, 1.0F, 1.0F);
                    break;
            }
        } else {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    @Override
    public void onBlockPreDestroy() {
        // Full-cube bounds are restored here, and the texture method reads these bounds when it
        // draws the facing side.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public void addCollisionBoxesToList(World world, int x, int y, int z,
                                        AxisAlignedBB axisalignedbb, List list, Entity entity) {
        // Collision always uses a full cube, even when the piston is extended. This overwrites the
        // shared bounds, so other callers recompute them from the metadata before use.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        super.addCollisionBoxesToList(world, x, y, z, axisalignedbb, list, entity);
    }

    @Override
    public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z) {
        // The bounds are fields on the shared block instance, so they are rebuilt for this
        // position's metadata before the parent forms the box.
        setBlockBoundsBasedOnState(world, x, y, z);
        return super.getSelectionBoundingBox(world, x, y, z);
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    // The lower three bits of the metadata hold the facing, bit 8 marks an extended piston.
    public static int getPistonFacing(int metadata) {
        return metadata & 7;
    }

    public static boolean isExtended(int metadata) {
        return (metadata & 8) != 0;
    }

    public static int getFacingForPlacement(World world, int x, int y, int z, EntityPlayer entityplayer) {
        // Vertical facing is considered only when the player is within 2 blocks on both X and Z.
        // Eye height is posY + 1.82 − yOffset. More than 2 above y gives 1, and any amount below y
        // gives 0. Between those, the choice falls through to yaw.
        if ((MathHelper.absFloat((float) entityplayer.posX - x) < 2.0F)
                && (MathHelper.absFloat((float) entityplayer.posZ - z) < 2.0F)) {
            double eyeY = (entityplayer.posY + 1.8200000000000001D) - entityplayer.yOffset;
            if ((eyeY - y) > 2D) {
                return 1;
            }
            if ((y - eyeY) > 0.0D) {
                return 0;
            }
        }
        // The yaw is mapped to quarters: floor(yaw·4/360 + 0.5) & 3. For example, yaw 100 gives
        // floor(1.61) = 1, which maps to facing 5. Yaw −90 gives floor(−0.5) = −1, and masking
        // turns that into 3, which maps to facing 4.
        int quadrant = MathHelper.floorDouble((entityplayer.rotationYaw * 4F) / 360F + 0.5D) & 3;
        if (quadrant == 0) {
            return 2;
        }
        if (quadrant == 1) {
            return 5;
        }
        if (quadrant == 2) {
            return 3;
        }
        return quadrant != 3 ? 0 : 4;
    }

    /**
     * The unmovable block is never pushed. Other blocks are refused for hardness -1 or mobility 2,
     * and for mobility 1 unless allowDestroy is set. The pistonBreakable ids are refused only
     * while extended, and any TileEntityBlock is refused.
     */
    private static boolean canPushBlock(int id, World world, int x, int y,
                                        int z, boolean allowDestroy) {
        if (id == Block.unmovable.blockIdConst) {
            return false;
        }
        if ((id != Block.pistonBreakable.blockIdConst) && (id != Block.pistonBreakableAlt.blockIdConst)) {
            if (Block.blocksList[id].getBlockHardness(world, x, y, z) == -1F) {
                return false;
            }
            if (Block.blocksList[id].getMobilityFlag() == 2) {
                return false;
            }
            if (!allowDestroy && (Block.blocksList[id].getMobilityFlag() == 1)) {
                return false;
            }
        } else if (isExtended(world.getBlockMetadata(x, y, z))) {
            return false;
        }
        // A block that passes every earlier check is still refused when it is a TileEntityBlock,
        // which includes BlockPistonExtension and BlockCarpetTile.
        return !(Block.blocksList[id] instanceof TileEntityBlock);
    }

    /**
     * Returns whether the piston can extend at the specified location.
     */
    private static boolean canExtend(World world, int x, int y, int z, int facing) {
        int checkX = x + FaceOffsets.DX[facing];
        int checkY = y + FaceOffsets.DY[facing];
        int checkZ = z + FaceOffsets.DZ[facing];
        // The scan starts at the head cell. Air ends it with success. A mobility-1 block also
        // succeeds, because pushBlocks destroys it. A movable block at step 12 fails, so at most
        // 12 blocks can be pushed. Any Y at or below 0, or at or above 255, fails, even for an air
        // cell.
        for (int step = 0; step < 13; step++) {
            if ((checkY <= 0) || (checkY >= 255)) {
                return false;
            }
            int id = world.getBlockId(checkX, checkY, checkZ);
            if (id == 0) {
                break;
            }
            if (!canPushBlock(id, world, checkX, checkY, checkZ, true)) {
                return false;
            }
            if (Block.blocksList[id].getMobilityFlag() == 1) {
                break;
            }
            if (step == 12) {
                return false;
            }
            checkX += FaceOffsets.DX[facing];
            checkY += FaceOffsets.DY[facing];
            checkZ += FaceOffsets.DZ[facing];
        }
        return true;
    }

    private boolean pushBlocks(World world, int x, int y, int z, int facing) {
        int endX = x + FaceOffsets.DX[facing];
        int endY = y + FaceOffsets.DY[facing];
        int endZ = z + FaceOffsets.DZ[facing];
        // This loop repeats the canExtend scan, so the line is checked again before anything
        // moves. A mobility-1 block at the end is dropped as items and cleared, which turns that
        // cell into the free end.
        for (int step = 0; step < 13; step++) {
            if ((endY <= 0) || (endY >= 255)) {
                return false;
            }
            int id = world.getBlockId(endX, endY, endZ);
            if (id == 0) {
                break;
            }
            if (!canPushBlock(id, world, endX, endY, endZ, true)) {
                return false;
            }
            if (Block.blocksList[id].getMobilityFlag() == 1) {
                Block.blocksList[id].dropBlockAsItem(world, endX, endY, endZ, world.getBlockMetadata(endX, endY, endZ), 0);
                world.setBlock(endX, endY, endZ, 0);
                break;
            }
            if (step == 12) {
                return false;
            }
            endX += FaceOffsets.DX[facing];
            endY += FaceOffsets.DY[facing];
            endZ += FaceOffsets.DZ[facing];
        }
        // The walk goes from the free end back toward the piston. Each cell takes the block just
        // behind it as a pistonExtension holding an extending TileEntityPiston with that block's
        // id and metadata. The piston's own cell is left as it is.
        while ((endX != x) || (endY != y) || (endZ != z)) {
            int prevX = endX - FaceOffsets.DX[facing];
            int prevY = endY - FaceOffsets.DY[facing];
            int prevZ = endZ - FaceOffsets.DZ[facing];
            int prevId = world.getBlockId(prevX, prevY, prevZ);
            int prevMeta = world.getBlockMetadata(prevX, prevY, prevZ);
            // The cell directly in front of the piston gets the head. It stores the slimeBlock id
            // with metadata facing, plus 8 for a sticky piston. For example, a sticky piston
            // facing 3 stores 11.
            if ((prevId == blockIdConst) && (prevX == x) && (prevY == y) && (prevZ == z)) {
                world.setBlockAndMetadataNotify(endX, endY, endZ, Block.pistonExtension.blockIdConst, facing
                        | (isSticky ? 8 : 0), false);
                world.setBlockTileEntity(endX, endY, endZ, BlockPistonExtension.newPistonEntity(
                        Block.slimeBlock.blockIdConst, facing | (isSticky ? 8 : 0), facing, true, false));
            } else {
                world.setBlockAndMetadataNotify(endX, endY, endZ, Block.pistonExtension.blockIdConst, prevMeta, false);
                world.setBlockTileEntity(endX, endY, endZ, BlockPistonExtension.newPistonEntity(
                        prevId, prevMeta, facing, true, false));
            }
            endX = prevX;
            endY = prevY;
            endZ = prevZ;
        }

        return true;
    }
}
