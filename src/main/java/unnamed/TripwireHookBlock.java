/*
 * A tripwire hook that must sit against a normal cube. updateTripwire does most of the work. It
 * scans up to 41 blocks along the hook's facing for an opposite-facing hook, and decides attached
 * and powered from the wire in between. It writes the same state bits to both hooks, updates bit 4
 * on the wire and plays sounds for each change. Placement, random ticks, breaking and the wire's
 * updateNeighborWires all call it. Powered hooks report power through isPoweringSide.
 */
package unnamed;

import java.util.Random;

public class TripwireHookBlock extends Block {

    public TripwireHookBlock(int id) {
        super(id, 172, Material.NONE_TRANSIENT);
        setCreativeTab(CreativeTabs.redstone);
        setTicking(true);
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
    public int getRenderType() {
        return 29;
    }

    @Override
    public int getTickRate() {
        return 10;
    }

    @Override
    public boolean canPlaceBlockOnSide(World world, int x, int y, int z, int side) {
        // The side-to-support pairs match onBlockPlaced: side 2 needs z+1, 3 needs z-1, 4 needs
        // x+1 and 5 needs x-1.
        if (side == 2 && world.isBlockNormalCube(x, y, z + 1)) {
            return true;
        }
        if (side == 3 && world.isBlockNormalCube(x, y, z - 1)) {
            return true;
        }
        if (side == 4 && world.isBlockNormalCube(x + 1, y, z)) {
            return true;
        }
        if (side == 5 && world.isBlockNormalCube(x - 1, y, z)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        if (world.isBlockNormalCube(x - 1, y, z)) {
            return true;
        }
        if (world.isBlockNormalCube(x + 1, y, z)) {
            return true;
        }
        if (world.isBlockNormalCube(x, y, z - 1)) {
            return true;
        }
        if (world.isBlockNormalCube(x, y, z + 1)) {
            return true;
        }
        return false;
    }

    @Override
    public void onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Side 2 gives facing 2, 3 gives 0, 4 gives 1 and 5 gives 3. When the solid check fails,
        // facing stays 0.
        int facing = 0;
        if (side == 2 && world.isBlockSolid(x, y, z + 1, true)) {
            facing = 2;
        }
        if (side == 3 && world.isBlockSolid(x, y, z - 1, true)) {
            facing = 0;
        }
        if (side == 4 && world.isBlockSolid(x + 1, y, z, true)) {
            facing = 1;
        }
        if (side == 5 && world.isBlockSolid(x - 1, y, z, true)) {
            facing = 3;
        }
        // Passing -1 as distance means no scanned position is replaced, since the scan starts at
        // 1.
        updateTripwire(world, x, y, z, blockIdConst, facing, false, -1, 0);
    }

    @Override
    public void onBlockSpawned(World world, int x, int y, int z, int neighborId) {
        // notifyNeighbors and breakBlock report this hook's own id, so hooks ignore notices that
        // come from hooks.
        if (neighborId == blockIdConst) {
            return;
        }
        // checkAttached removes the hook if no side has support. Then only the support its facing
        // needs is checked.
        if (checkAttached(world, x, y, z)) {
            int meta = world.getBlockMetadata(x, y, z);
            int facing = meta & 3;
            boolean detached = false;
            if (!world.isBlockNormalCube(x - 1, y, z) && facing == 3) {
                detached = true;
            }
            if (!world.isBlockNormalCube(x + 1, y, z) && facing == 1) {
                detached = true;
            }
            if (!world.isBlockNormalCube(x, y, z - 1) && facing == 0) {
                detached = true;
            }
            if (!world.isBlockNormalCube(x, y, z + 1) && facing == 2) {
                detached = true;
            }
            if (detached) {
                dropBlockAsItem(world, x, y, z, meta, 0);
                world.setBlock(x, y, z, 0);
            }
        }
    }

    // Hook meta: bits 0-1 facing, bit 4 attached, bit 8 powered.
    public void updateTripwire(World world, int x, int y, int z, int blockId, int meta, boolean notify, int hookDistance, int hookMeta) {
        int facing = meta & 3;
        boolean wasAttached = (meta & 4) == 4;
        boolean wasPowered = (meta & 8) == 8;
        boolean attached = blockId == Block.tripwireSource.blockIdConst;
        boolean powered = false;
        boolean noFloor = !world.isSolidBelow(x, y - 1, z);
        int dx = RotationTables.HORIZONTAL_DX[facing];
        int dz = RotationTables.HORIZONTAL_DZ[facing];

        int tripwirePathLength = 0;
        // Slots 1 to 41 hold each scanned wire's meta, or -1 where a non-wire block was found.
        int[] metas = new int[42];

        for (int j = 1; j < 42; ++j) {
            int checkX = x + dx * j;
            int checkZ = z + dz * j;
            int checkId = world.getBlockId(checkX, y, checkZ);

            if (checkId == Block.tripwireSource.blockIdConst) {
                // A hook counts as the far end only when it faces back. The scan stops at any
                // hook.
                if ((world.getBlockMetadata(checkX, y, checkZ) & 3) == RotationTables.FLIP[facing]) {
                    tripwirePathLength = j;
                }
                break;
            }

            // A gap clears attached but does not stop the scan. The reported distance is treated
            // as wire whatever the world holds there.
            if (checkId != Block.tripwire.blockIdConst && j != hookDistance) {
                metas[j] = -1;
                attached = false;
            } else {
                int wireMeta = j == hookDistance ? hookMeta : world.getBlockMetadata(checkX, y, checkZ);
                boolean notDisarmed = (wireMeta & 8) != 8;
                boolean wirePowered = (wireMeta & 1) == 1;
                boolean wireSuspended = (wireMeta & 2) == 2;
                // Every wire's bit 2 must equal the hook's noFloor. A hook on solid ground needs
                // all wires to have bit 2 clear.
                attached &= wireSuspended == noFloor;
                // One occupied, uncut wire is enough to power the hook.
                powered |= notDisarmed && wirePowered;
                metas[j] = wireMeta;

                if (j == hookDistance) {
                    world.scheduleBlockUpdate(x, y, z, blockId, getTickRate());
                    // A reported wire that was cut with shears detaches the hook.
                    attached &= notDisarmed;
                }
            }
        }

        // The far hook must be at least two blocks away. A hook found at distance 1 never
        // attaches, and when no hook is found the length is 0.
        attached &= tripwirePathLength > 1;
        powered &= attached;
        int stateBits = (attached ? 4 : 0) | (powered ? 8 : 0);
        meta = facing | stateBits;

        // The far hook gets the flipped facing and the same state bits, then is notified and plays
        // its own sound.
        if (tripwirePathLength > 0) {
            int otherX = x + dx * tripwirePathLength;
            int otherZ = z + dz * tripwirePathLength;
            int otherFacing = RotationTables.FLIP[facing];
            world.setBlockMetadata(otherX, y, otherZ, otherFacing | stateBits);
            notifyNeighbors(world, otherX, y, otherZ, otherFacing);
            playSound(world, otherX, y, otherZ, attached, powered, wasAttached, wasPowered);
        }

        playSound(world, x, y, z, attached, powered, wasAttached, wasPowered);

        // breakBlock passes 0, so the broken hook's position is not rewritten, while the far hook
        // and wires still are.
        if (blockId > 0) {
            world.setBlockMetadata(x, y, z, meta);
            if (notify) {
                notifyNeighbors(world, x, y, z, facing);
            }
        }

        if (wasAttached != attached) {
            // Only wires between the hooks are touched. Slots marked -1 are skipped and everything
            // except bit 4 is kept.
            for (int j = 1; j < tripwirePathLength; ++j) {
                int wireX = x + dx * j;
                int wireZ = z + dz * j;
                int wireMeta = metas[j];
                if (wireMeta < 0) continue;

                if (attached) {
                    wireMeta |= 4;
                } else {
                    wireMeta &= ~4;
                }

                world.setBlockMetadata(wireX, y, wireZ, wireMeta);
            }
        }
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random random) {
        updateTripwire(world, x, y, z, blockIdConst, world.getBlockMetadata(x, y, z), true, -1, 0);
    }

    private void playSound(World world, int x, int y, int z, boolean attached, boolean powered, boolean wasAttached, boolean wasPowered) {
        // Power changes take priority over attach changes, so only one sound plays. The pitch is
        // 0.6 for on, 0.5 for off and 0.7 for attach. Detaching picks a pitch of 1.2 divided by
        // 0.9..1.1, about 1.09 to 1.33.
        if (powered && !wasPowered) {
            world.playSoundEffect(x + 0.5D, y + 0.1D, z + 0.5D, "random.click", 0.4F, 0.6F);
        }
        else if (!powered && wasPowered) {
            world.playSoundEffect(x + 0.5D, y + 0.1D, z + 0.5D, "random.click", 0.4F, 0.5F);
        }
        else if (attached && !wasAttached) {
            world.playSoundEffect(x + 0.5D, y + 0.1D, z + 0.5D, "random.click", 0.4F, 0.7F);
        }
        else if (!attached && wasAttached) {
            world.playSoundEffect(x + 0.5D, y + 0.1D, z + 0.5D, "random.bowhit", 0.4F, 1.2F / (world.rand.nextFloat() * 0.2F + 0.9F));
        }
    }

    private void notifyNeighbors(World world, int x, int y, int z, int facing) {
        // Notifies the hook's own position and the support block behind it.
        world.notifyBlockOfNeighborChange(x, y, z, blockIdConst);
        if (facing == 3) {
            world.notifyBlockOfNeighborChange(x - 1, y, z, blockIdConst);
        }
        else if (facing == 1) {
            world.notifyBlockOfNeighborChange(x + 1, y, z, blockIdConst);
        }
        else if (facing == 0) {
            world.notifyBlockOfNeighborChange(x, y, z - 1, blockIdConst);
        }
        else if (facing == 2) {
            world.notifyBlockOfNeighborChange(x, y, z + 1, blockIdConst);
        }
    }

    private boolean checkAttached(World world, int x, int y, int z) {
        if (!canPlaceBlockAt(world, x, y, z)) {
            dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            world.setBlock(x, y, z, 0);
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z) {
        int facing = blockAccess.getBlockMetadata(x, y, z) & 3;
        // The hook box is 0.375 wide, 0.2 to 0.8 high, and 0.375 deep against its support side.
        // For facing 3 it spans x 0 to 0.375.
        float size = 0.1875F;

        if (facing == 3) {
            setBlockBounds(0.0F, 0.2F, 0.5F - size, size * 2.0F, 0.8F, 0.5F + size);
        }
        else if (facing == 1) {
            setBlockBounds(1.0F - size * 2.0F, 0.2F, 0.5F - size, 1.0F, 0.8F, 0.5F + size);
        }
        else if (facing == 0) {
            setBlockBounds(0.5F - size, 0.2F, 0.0F, 0.5F + size, 0.8F, size * 2.0F);
        }
        else if (facing == 2) {
            setBlockBounds(0.5F - size, 0.2F, 1.0F - size * 2.0F, 0.5F + size, 0.8F, 1.0F);
        }
    }

    @Override
    public void breakBlock(World world, int x, int y, int z, int blockId, int meta) {

        boolean attached = (meta & 4) == 4;
        boolean powered = (meta & 8) == 8;

        // Breaking with id 0 makes updateTripwire start unattached, so the far hook ends up
        // detached and unpowered.
        if (attached || powered) {
            updateTripwire(world, x, y, z, 0, meta, false, -1, 0);
        }

        // Neighbors and the support block are told the hook stopped powering them.
        if (powered) {
            world.notifyBlockOfNeighborChange(x, y, z, blockIdConst);
            int facing = meta & 3;

            if (facing == 3) {
                world.notifyBlockOfNeighborChange(x - 1, y, z, blockIdConst);
            }
            else if (facing == 1) {
                world.notifyBlockOfNeighborChange(x + 1, y, z, blockIdConst);
            }
            else if (facing == 0) {
                world.notifyBlockOfNeighborChange(x, y, z - 1, blockIdConst);
            }
            else if (facing == 2) {
                world.notifyBlockOfNeighborChange(x, y, z + 1, blockIdConst);
            }
        }

        super.breakBlock(world, x, y, z, blockId, meta);
    }

    @Override
    public boolean isPoweringSide(IBlockAccess blockAccess, int x, int y, int z, int side) {
        // Power is reported on every side whenever bit 8 is set.
        return (blockAccess.getBlockMetadata(x, y, z) & 8) == 8;
    }

    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, int side) {
        int meta = world.getBlockMetadata(x, y, z);
        // This returns true only when powered and side pairs with the facing as in onBlockPlaced:
        // side 2 with 2, 3 with 0, 4 with 1, 5 with 3.
        if ((meta & 8) != 8) {
            return false;
        }
        int dir = meta & 3;
        if (dir == 2 && side == 2) {
            return true;
        }
        if (dir == 0 && side == 3) {
            return true;
        }
        if (dir == 1 && side == 4) {
            return true;
        }
        if (dir == 3 && side == 5) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isPowerSource() {
        // TrapDoorBlock's neighbor handling checks this flag when deciding whether to close.
        return true;
    }
}
