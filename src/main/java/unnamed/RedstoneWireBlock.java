/*
 * A tripwire string segment that tracks four metadata flags: bit 1 while an entity is inside it,
 * bit 2 when placed with nothing solid below, bit 4 when hooks mark it attached, and bit 8 after
 * shears cut it. Adding, breaking or changing occupancy calls updateNeighborWires. That method
 * walks along wire in two directions and passes this wire's distance and meta to a matching hook's
 * updateTripwire. Walking entities set bit 1, and scheduled or random ticks clear it once the
 * bounds are empty.
 */
package unnamed;

import java.util.Random;

public class RedstoneWireBlock extends Block {

    public RedstoneWireBlock(int id) {
        super(id, 173, Material.NONE_TRANSIENT);
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.15625F, 1.0F);
        setTicking(true);
    }

    @Override
    public int getTickRate() {
        return 10;
    }

    @Override
    public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z) {
        return null;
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
    public int getLightOpacityFlag() {
        return 1;
    }

    @Override
    public int getRenderType() {
        return 30;
    }

    @Override
    public int getItemDropped(int meta, Random random, int fortune) {
        return Item.string.id;
    }

    @Override
    public int getPickBlock(World world, int x, int y, int z) {
        return Item.string.id;
    }

    @Override
    public void onBlockSpawned(World world, int x, int y, int z, int neighborId) {
        int meta = world.getBlockMetadata(x, y, z);
        // The wire drops when bit 2 no longer matches the ground below. Example: meta 0 placed on
        // ground, with that ground removed, compares false with true and drops.
        boolean hasSupport = ((meta & 2) == 2);
        boolean isFloating = !world.isSolidBelow(x, y - 1, z);
        if (hasSupport != isFloating) {
            dropBlockAsItem(world, x, y, z, meta, 0);
            world.setBlock(x, y, z, 0);
        }
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z) {
        int meta = blockAccess.getBlockMetadata(x, y, z);
        boolean hasTripwire = ((meta & 4) == 4);
        boolean hasSupport = ((meta & 2) == 2);
        // Bit 2 clear gives a flat box 0.09375 high. Bit 2 set with bit 4 clear gives a box 0.5
        // high. Both bits set give a band from 0.0625 to 0.15625.
        if (!hasSupport) {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.09375F, 1.0F);
        } else if (!hasTripwire) {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        } else {
            setBlockBounds(0.0F, 0.0625F, 0.0F, 1.0F, 0.15625F, 1.0F);
        }
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z) {
        // Meta is 0 on solid ground and 2 otherwise. Hooks are told right away so they can recheck
        // floor matching.
        int meta = world.isSolidBelow(x, y - 1, z) ? 0 : 2;
        world.setBlockMetadata(x, y, z, meta);
        updateNeighborWires(world, x, y, z, meta);
    }

    @Override
    public void breakBlock(World world, int x, int y, int z, int blockId, int meta) {
        // The broken wire is reported with bit 1 set. In updateTripwire, an uncut wire at that
        // distance therefore counts as powered.
        updateNeighborWires(world, x, y, z, meta | 1);
    }

    @Override
    public void onBlockHarvested(World world, int x, int y, int z, int meta, EntityPlayer player) {
        if (world.isRemote) {
            return;
        }
        // Bit 8 is later read by updateTripwire as disarmed. Such a wire does not power the hook,
        // and when it is the reported wire it detaches the hook.
        if (player.getHeldItem() != null && player.getHeldItem().itemId == Item.shears.id) {
            world.setBlockMetadata(x, y, z, meta | 8);
        }
    }

    private void updateNeighborWires(World world, int x, int y, int z, int meta) {
        // Only direction table entries 0 and 1 are scanned, at distances 1 to 41. The walk stops
        // at the first block that is not wire. On reaching a hook it stops whether or not that
        // hook faces back.
        for (int dir = 0; dir < 2; dir++) {
            for (int distance = 1; distance < 42; distance++) {
                int checkX = x + RotationTables.HORIZONTAL_DX[dir] * distance;
                int checkZ = z + RotationTables.HORIZONTAL_DZ[dir] * distance;
                int blockId = world.getBlockId(checkX, y, checkZ);
                if (blockId == Block.tripwireSource.blockIdConst) {
                    if ((world.getBlockMetadata(checkX, y, checkZ) & 3) == RotationTables.FLIP[dir]) {
                        // Passing distance and meta lets the hook use this meta for that position
                        // instead of reading the world.
                        Block.tripwireSource.updateTripwire(world, checkX, y, checkZ, blockId, world.getBlockMetadata(checkX, y, checkZ), true, distance, meta);
                    }
                    break;
                }
                if (blockId != Block.tripwire.blockIdConst) {
                    break;
                }
            }
        }
    }

    @Override
    public void onEntityWalking(World world, int x, int y, int z, Entity entity) {
        if (world.isRemote) {
            return;
        }
        // Walking only turns occupancy on, and randomTick only runs when it is already on.
        if ((world.getBlockMetadata(x, y, z) & 1) == 1) {
            return;
        }
        updatePowerFromNeighbors(world, x, y, z);
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random random) {
        if (world.isRemote) {
            return;
        }
        if ((world.getBlockMetadata(x, y, z) & 1) != 1) {
            return;
        }
        updatePowerFromNeighbors(world, x, y, z);
    }

    private void updatePowerFromNeighbors(World world, int x, int y, int z) {
        int meta = world.getBlockMetadata(x, y, z);
        boolean wasPowered = ((meta & 1) == 1);
        boolean isPowered = false;
        // Any entity within the block's current minX..maxZ bounds counts. Those bounds are
        // whatever setBlockBounds last wrote.
        if (!world.getEntitiesWithinAABB((Entity) null, AxisAlignedBB.getBoundingBox().setBounds(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ)).isEmpty()) {
            isPowered = true;
        }
        if (isPowered && !wasPowered) {
            meta |= 1;
        }
        if (!isPowered && wasPowered) {
            meta &= ~1;
        }
        // Metadata is written and hooks are told only when occupancy actually changes.
        if (isPowered != wasPowered) {
            world.setBlockMetadata(x, y, z, meta);
            updateNeighborWires(world, x, y, z, meta);
        }
        // While occupied, a recheck is scheduled at the tick rate of 10 so that bit 1 can clear
        // after the entity leaves.
        if (isPowered) {
            world.scheduleBlockUpdate(x, y, z, blockIdConst, getTickRate());
        }
    }

    public static boolean canConnectToSide(IBlockAccess blockAccess, int x, int y, int z, int meta, int side) {
        int checkX = x + RotationTables.HORIZONTAL_DX[side];
        int checkY = y;
        int checkZ = z + RotationTables.HORIZONTAL_DZ[side];
        int blockId = blockAccess.getBlockId(checkX, checkY, checkZ);
        boolean metaFlag = ((meta & 2) == 2);
        // A hook connects only when its facing equals FLIP of this side. A wire connects only when
        // its bit 2 matches: meta 2 next to meta 0 does not connect.
        if (blockId == Block.tripwireSource.blockIdConst) {
            return (blockAccess.getBlockMetadata(checkX, checkY, checkZ) & 3) == RotationTables.FLIP[side];
        } else if (blockId == Block.tripwire.blockIdConst) {
            return metaFlag == ((blockAccess.getBlockMetadata(checkX, checkY, checkZ) & 2) == 2);
        }
        return false;
    }
}
