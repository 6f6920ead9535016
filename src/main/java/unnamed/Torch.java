/*
 * Torch block whose metadata records what holds it: 1 to 4 for a neighbour at x-1, x+1, z-1 or z+1
 * that passes isProvidingPower, and 5 for a supporting block below. Placement, onBlockAdded and
 * random ticks choose that value. On neighbour updates, onBlockSpawned and checkAttached drop the
 * torch as an item and clear its cell once that holder is gone. The same metadata shapes the
 * ray-trace box and where smoke and flame particles appear.
 */
package unnamed;

import java.util.Random;

public class Torch extends Block {


    protected Torch(int id, int texture) {
        super(id, texture, Material.NONE_TRANSIENT);
        this.setTicking(true);
        this.setCreativeTab(CreativeTabs.decorations);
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
        return 2;
    }

    /**
     * A block below supports the torch when it is solid or is one of the three listed support
     * blocks.
     */
    private boolean canSupport(World world, int x, int y, int z) {
        if (world.isSolid(x, y, z)) {
            return true;
        }
        int id = world.getBlockId(x, y, z);
        if (id == Block.supportBlockA.blockIdConst || id == Block.supportBlockB.blockIdConst
                || id == Block.supportBlockC.blockIdConst) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        // Accepts any of the four side neighbours or a supporting block below, without looking at
        // metadata.
        if (world.isProvidingPower(x - 1, y, z, true)) {
            return true;
        }
        if (world.isProvidingPower(x + 1, y, z, true)) {
            return true;
        }
        if (world.isProvidingPower(x, y, z - 1, true)) {
            return true;
        }
        if (world.isProvidingPower(x, y, z + 1, true)) {
            return true;
        }
        if (this.canSupport(world, x, y - 1, z)) {
            return true;
        }
        return false;
    }

    @Override
    public void onBlockPlaced(World world, int x, int y, int z, int side, float cursorX, float cursorY, float cursorZ) {
        // Starts from the current metadata. Each clicked side maps to the opposite neighbour, so
        // side 2 with z+1 qualifying yields 4. If the matching neighbour fails, the value is left
        // as it was.
        int blockFacing = world.getBlockMetadata(x, y, z);
        if (side == 1 && this.canSupport(world, x, y - 1, z)) {
            blockFacing = 5;
        }
        if (side == 2 && world.isProvidingPower(x, y, z + 1, true)) {
            blockFacing = 4;
        }
        if (side == 3 && world.isProvidingPower(x, y, z - 1, true)) {
            blockFacing = 3;
        }
        if (side == 4 && world.isProvidingPower(x + 1, y, z, true)) {
            blockFacing = 2;
        }
        if (side == 5 && world.isProvidingPower(x - 1, y, z, true)) {
            blockFacing = 1;
        }
        world.setMetadata(x, y, z, blockFacing);
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random rand) {
        super.randomTick(world, x, y, z, rand);
        // Metadata 0 means no holder was recorded, so onBlockAdded runs again to pick one.
        if (world.getBlockMetadata(x, y, z) == 0) {
            this.onBlockAdded(world, x, y, z);
        }
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z) {
        // Checks in a fixed order, x-1, x+1, z-1, z+1, then below. The first match wins, and no
        // match leaves the metadata unchanged for checkAttached to judge.
        if (world.isProvidingPower(x - 1, y, z, true)) {
            world.setMetadata(x, y, z, 1);
        } else if (world.isProvidingPower(x + 1, y, z, true)) {
            world.setMetadata(x, y, z, 2);
        } else if (world.isProvidingPower(x, y, z - 1, true)) {
            world.setMetadata(x, y, z, 3);
        } else if (world.isProvidingPower(x, y, z + 1, true)) {
            world.setMetadata(x, y, z, 4);
        } else if (this.canSupport(world, x, y - 1, z)) {
            world.setMetadata(x, y, z, 5);
        }
        this.checkAttached(world, x, y, z);
    }

    @Override
    public void onBlockSpawned(World world, int x, int y, int z, int neighborId) {
        // Dropping only needs the holder named by the metadata to be gone: with meta 1, losing x-1
        // drops the torch even if the block below could still support it.
        if (this.checkAttached(world, x, y, z)) {
            int meta = world.getBlockMetadata(x, y, z);
            boolean shouldDrop = false;
            if (!world.isProvidingPower(x - 1, y, z, true) && meta == 1) {
                shouldDrop = true;
            }
            if (!world.isProvidingPower(x + 1, y, z, true) && meta == 2) {
                shouldDrop = true;
            }
            if (!world.isProvidingPower(x, y, z - 1, true) && meta == 3) {
                shouldDrop = true;
            }
            if (!world.isProvidingPower(x, y, z + 1, true) && meta == 4) {
                shouldDrop = true;
            }
            if (!this.canSupport(world, x, y - 1, z) && meta == 5) {
                shouldDrop = true;
            }
            if (shouldDrop) {
                this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
                world.setBlock(x, y, z, 0);
            }
        }
    }

    private boolean checkAttached(World world, int x, int y, int z) {
        if (!this.canPlaceBlockAt(world, x, y, z)) {
            // Only removes the block when this torch still occupies the cell, but returns false
            // either way so callers skip further checks.
            if (world.getBlockId(x, y, z) == this.blockIdConst) {
                this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
                world.setBlock(x, y, z, 0);
            }
            return false;
        }
        return true;
    }

    @Override
    public MovingObjectPosition collisionRayTrace(World world, int x, int y, int z, Vec3 start, Vec3 end) {
        // The low three bits pick the facing. Wall boxes are 0.3 by 0.3 and span 0.2 to 0.8 high
        // against the holding face; anything else gets a standing box 0.2 wide and 0.6 tall.
        int facing = world.getBlockMetadata(x, y, z) & 7;
        float halfWidth = 0.15F;
        if (facing == 1) {
            this.setBlockBounds(0.0F, 0.2F, 0.5F - halfWidth, halfWidth * 2.0F, 0.8F, 0.5F + halfWidth);
        } else if (facing == 2) {
            this.setBlockBounds(1.0F - halfWidth * 2.0F, 0.2F, 0.5F - halfWidth, 1.0F, 0.8F, 0.5F + halfWidth);
        } else if (facing == 3) {
            this.setBlockBounds(0.5F - halfWidth, 0.2F, 0.0F, 0.5F + halfWidth, 0.8F, halfWidth * 2.0F);
        } else if (facing == 4) {
            this.setBlockBounds(0.5F - halfWidth, 0.2F, 1.0F - halfWidth * 2.0F, 0.5F + halfWidth, 0.8F, 1.0F);
        } else {
            float standingHalfWidth = 0.1F;
            this.setBlockBounds(0.5F - standingHalfWidth, 0.0F, 0.5F - standingHalfWidth, 0.5F + standingHalfWidth, 0.6F, 0.5F + standingHalfWidth);
        }
        // Bounds are set just before the super call so the ray test uses this position's facing.
        return super.collisionRayTrace(world, x, y, z, start, end);
    }

    @Override
    public void tick(World world, int x, int y, int z, Random rand) {
        int meta = world.getBlockMetadata(x, y, z);
        double px = (double) ((float) x + 0.5F);
        double py = (double) ((float) y + 0.7F);
        double pz = (double) ((float) z + 0.5F);
        double heightOffset = 0.2199999988079071D;
        double sideOffset = 0.27000001072883606D;
        // Wall torches shift particles by sideOffset toward the holding neighbour and raise them
        // by heightOffset. Meta 5 and other values use the unshifted centre point.
        if (meta == 1) {
            world.spawnParticle("smoke", px - sideOffset, py + heightOffset, pz, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", px - sideOffset, py + heightOffset, pz, 0.0D, 0.0D, 0.0D);
        } else if (meta == 2) {
            world.spawnParticle("smoke", px + sideOffset, py + heightOffset, pz, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", px + sideOffset, py + heightOffset, pz, 0.0D, 0.0D, 0.0D);
        } else if (meta == 3) {
            world.spawnParticle("smoke", px, py + heightOffset, pz - sideOffset, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", px, py + heightOffset, pz - sideOffset, 0.0D, 0.0D, 0.0D);
        } else if (meta == 4) {
            world.spawnParticle("smoke", px, py + heightOffset, pz + sideOffset, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", px, py + heightOffset, pz + sideOffset, 0.0D, 0.0D, 0.0D);
        } else {
            world.spawnParticle("smoke", px, py, pz, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", px, py, pz, 0.0D, 0.0D, 0.0D);
        }
    }

}
