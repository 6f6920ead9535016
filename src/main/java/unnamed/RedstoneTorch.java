/*
 * Torch variant that, when its isOn flag is set, powers its neighbours and switches to the idle
 * torch block once the block it hangs on is powered; it switches back to the lit torch block when
 * that power is gone. Each switch-off is logged as a ToggleRecord in a static list per World.
 * randomTick first prunes entries older than 60 ticks, then isBurnedOut counts the entries at this
 * position. Eight or more entries trigger a fizz with smoke and block relighting. onTreeGrowth
 * shifts the logged times by an offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RedstoneTorch extends Torch {

    /**
     * Set per instance at construction; it decides which block ID a toggle writes, and whether
     * neighbours are notified and particles drawn.
     */
    private boolean isOn = false;
    // Recent toggles per world, used to detect torches flickering too fast
    private static Map toggleHistory = new HashMap();


    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int f) {
        if (side == 1) {
            // The top face borrows the planks texture for the same metadata.
            return Block.planks.getBlockTextureFromSideAndMetadata(side, f);
        }
        return super.getBlockTextureFromSideAndMetadata(side, f);
    }

    // Optionally records a toggle, then reports whether this position toggled 8 or more times
    private boolean isBurnedOut(World world, int x, int y, int z, boolean guess) {
        // Lists are created lazily here, so randomTick and onTreeGrowth must cope with a world
        // that has none yet.
        if (!toggleHistory.containsKey(world)) {
            toggleHistory.put(world, new ArrayList());
        }
        // Only a switch-off passes true, so the count reflects the switch-offs recorded in the
        // window, including the one just added.
        if (guess) {
            ((List) toggleHistory.get(world)).add(new ToggleRecord(x, y, z, world.getWorldTime()));
        }
        int count = 0;
        for (Object o : (List) toggleHistory.get(world)) {
            ToggleRecord record = (ToggleRecord) o;
            if (record.posX == x && record.posY == y && record.posZ == z) {
                ++count;
                if (count >= 8) {
                    return true;
                }
            }
        }
        return false;
    }

    protected RedstoneTorch(int id, int texture, boolean isOn) {
        super(id, texture);
        this.isOn = isOn;
        this.setTicking(true);
        this.setCreativeTab(null);
    }

    @Override
    public int getTickRate() {
        return 2;
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z) {
        if (world.getBlockMetadata(x, y, z) == 0) {
            super.onBlockAdded(world, x, y, z);
        }
        if (this.isOn) {
            // Notifies around all six adjacent positions so neighbouring blocks see the change; an
            // unlit torch skips this.
            world.notifyNeighborsOfBlock(x, y - 1, z, this.blockIdConst);
            world.notifyNeighborsOfBlock(x, y + 1, z, this.blockIdConst);
            world.notifyNeighborsOfBlock(x - 1, y, z, this.blockIdConst);
            world.notifyNeighborsOfBlock(x + 1, y, z, this.blockIdConst);
            world.notifyNeighborsOfBlock(x, y, z - 1, this.blockIdConst);
            world.notifyNeighborsOfBlock(x, y, z + 1, this.blockIdConst);
        }
    }

    @Override
    public void breakBlock(World world, int x, int y, int z, int id, int f) {
        if (this.isOn) {
            world.notifyNeighborsOfBlock(x, y - 1, z, this.blockIdConst);
            world.notifyNeighborsOfBlock(x, y + 1, z, this.blockIdConst);
            world.notifyNeighborsOfBlock(x - 1, y, z, this.blockIdConst);
            world.notifyNeighborsOfBlock(x + 1, y, z, this.blockIdConst);
            world.notifyNeighborsOfBlock(x, y, z - 1, this.blockIdConst);
            world.notifyNeighborsOfBlock(x, y, z + 1, this.blockIdConst);
        }
    }

    @Override
    public boolean isPoweringSide(IBlockAccess blockAccess, int x, int y, int z, int side) {
        if (!this.isOn) {
            return false;
        }
        int meta = blockAccess.getBlockMetadata(x, y, z);
        // A lit torch powers every side except one tied to its metadata: meta 5 gives false for
        // side 1 only, meta 3 for side 3, and so on. Any other metadata powers all sides.
        return !(meta == 5 && side == 1) && (!(meta == 3 && side == 3) && (!(meta == 4 && side == 2) && (!(meta == 1 && side == 5) && !(meta == 2 && side == 4))));
    }

    private boolean isPowered(World world, int x, int y, int z) {
        int meta = world.getBlockMetadata(x, y, z);
        // Checks the attaching block named by the metadata: 5 below, 1 at x-1, 2 at x+1, 3 at z-1,
        // 4 at z+1. Any other metadata counts as unpowered.
        return meta == 5 && world.isSidePowered(x, y - 1, z, 0) ? true : (meta == 3 && world.isSidePowered(x, y, z - 1, 2) ? true : (meta == 4 && world.isSidePowered(x, y, z + 1, 3) ? true : (meta == 1 && world.isSidePowered(x - 1, y, z, 4) ? true : meta == 2 && world.isSidePowered(x + 1, y, z, 5))));
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random rand) {
        boolean powered = this.isPowered(world, x, y, z);
        // History is null before any toggle in this world. Pruning only looks at the head, relying
        // on records being appended in time order.
        List history = (List) toggleHistory.get(world);
        // Drop toggles older than 60 ticks
        for (; history != null && !history.isEmpty() && world.getWorldTime() - ((ToggleRecord) history.get(0)).time > 60L; history.remove(0)) {

        }
        if (this.isOn) {
            if (powered) {
                world.setBlockAndMetadata(x, y, z, Block.redstoneTorchIdle.blockIdConst, world.getBlockMetadata(x, y, z));
                // The torch has already switched to idle; a burnout only adds the fizz and smoke,
                // and relighting is refused while eight records remain.
                if (this.isBurnedOut(world, x, y, z, true)) {
                    // Pitch is 2.6 plus or minus up to 0.8, so it lies between 1.8 and 3.4.
                    world.playSoundEffect((double) ((float) x + 0.5F), (double) ((float) y + 0.5F), (double) ((float) z + 0.5F), "random.fizz", 0.5F, 2.6F + (world.rand.nextFloat() - world.rand.nextFloat()) * 0.8F);
                    for (int i = 0; i < 5; ++i) {
                        double px = (double) x + rand.nextDouble() * 0.6D + 0.2D;
                        double py = (double) y + rand.nextDouble() * 0.6D + 0.2D;
                        double pz = (double) z + rand.nextDouble() * 0.6D + 0.2D;
                        world.spawnParticle("smoke", px, py, pz, 0.0D, 0.0D, 0.0D);
                    }
                }
            }
        } else if (!powered && !this.isBurnedOut(world, x, y, z, false)) {
            world.setBlockAndMetadata(x, y, z, Block.redstoneTorch.blockIdConst, world.getBlockMetadata(x, y, z));
        }
    }

    @Override
    public void onBlockSpawned(World world, int x, int y, int z, int neighborId) {
        super.onBlockSpawned(world, x, y, z, neighborId);
        // Schedules an update after getTickRate, which is 2 ticks.
        world.scheduleBlockUpdate(x, y, z, this.blockIdConst, this.getTickRate());
    }

    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, int side) {
        return side == 0 ? this.isPoweringSide(world, x, y, z, side) : false;
    }

    @Override
    public int getItemDropped(int meta, Random rand, int fortune) {
        return Block.redstoneTorch.blockIdConst;
    }

    @Override
    public boolean isPowerSource() {
        return true;
    }

    @Override
    public void tick(World world, int x, int y, int z, Random rand) {
        if (!this.isOn) {
            return;
        }
        int meta = world.getBlockMetadata(x, y, z);
        // Each coordinate jitters by up to 0.1 either way around the same points that Torch.tick
        // uses.
        double px = (double) ((float) x + 0.5F) + (double) (rand.nextFloat() - 0.5F) * 0.2D;
        double py = (double) ((float) y + 0.7F) + (double) (rand.nextFloat() - 0.5F) * 0.2D;
        double pz = (double) ((float) z + 0.5F) + (double) (rand.nextFloat() - 0.5F) * 0.2D;
        double heightOffset = 0.2199999988079071D;
        double sideOffset = 0.27000001072883606D;
        if (meta == 1) {
            world.spawnParticle("reddust", px - sideOffset, py + heightOffset, pz, 0.0D, 0.0D, 0.0D);
        } else if (meta == 2) {
            world.spawnParticle("reddust", px + sideOffset, py + heightOffset, pz, 0.0D, 0.0D, 0.0D);
        } else if (meta == 3) {
            world.spawnParticle("reddust", px, py + heightOffset, pz - sideOffset, 0.0D, 0.0D, 0.0D);
        } else if (meta == 4) {
            world.spawnParticle("reddust", px, py + heightOffset, pz + sideOffset, 0.0D, 0.0D, 0.0D);
        } else {
            world.spawnParticle("reddust", px, py, pz, 0.0D, 0.0D, 0.0D);
        }

    }

    @Override
    public int getDroppedItemCount(World world, int x, int y, int z) {
        return Block.redstoneTorch.blockIdConst;
    }

    @Override
    public void onTreeGrowth(World world, long timeOffset, long currentTime) {
        List history = (List) toggleHistory.get(world);
        if (history != null) {
            Iterator iterator = history.iterator();
            while (iterator.hasNext()) {
                ToggleRecord record = (ToggleRecord) iterator.next();
                // Every record of this world shifts by timeOffset, which keeps their order and
                // relative ages.
                record.time += timeOffset;
            }
        }
    }
}
