/*
 * Makes a block that drops when the space below it can be fallen through, and that jumps to a
 * random empty cell nearby when a player clicks or uses it. Being added and the neighbour callback
 * both schedule an update, with the three-tick delay from getTickRate, and randomTick runs the
 * fall check. A fall either spawns a FallingTile entity or, when falling is disabled or nearby
 * chunks are not loaded, moves the block straight down at once. The jump runs only when not remote
 * and carries the block's metadata to the new cell.
 */
package unnamed;

import java.util.Random;

public class DragonEggBlock extends Block {
    public DragonEggBlock(int id, int textureIndex) {
        super(id, textureIndex, Material.DARK_GREEN_ALT_OPAQUE_2);
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z) {
        // The delay comes from getTickRate, so changing that value changes how soon the block is
        // rechecked after it is placed.
        world.scheduleBlockUpdate(x, y, z, this.blockIdConst, this.getTickRate());
    }

    @Override
    public void onBlockSpawned(World world, int x, int y, int z, int neighborId) {
        world.scheduleBlockUpdate(x, y, z, this.blockIdConst, this.getTickRate());
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random random) {
        this.checkFall(world, x, y, z);
    }

    private void checkFall(World world, int x, int y, int z) {
        // The block falls only when the cell below can be fallen through; the y >= 0 test rules
        // out negative heights.
        if(BlockFalling.canFallThrough(world, x, y - 1, z) && y >= 0) {
            byte range = 32;
            // The entity path needs every chunk within 32 blocks on each axis to exist; otherwise
            // the else branch moves the block instantly.
            if(!BlockFalling.preventFalling && world.checkChunksExist(x - range, y - range, z - range, x + range, y + range, z + range)) {
                world.spawnEntityInWorld(new FallingTile(world, (double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), this.blockIdConst));
            } else {
                // The instant path clears the old cell, then walks y down while the cell below is
                // passable and y stays above 0. For example, a block at y 10 over air down to a
                // floor at y 4 stops with y 5 and is placed there.
                world.setBlock(x, y, z, 0);

                for(; BlockFalling.canFallThrough(world, x, y - 1, z) && y > 0; --y) {
                    ;
                }

                // When the scan ends at y 0 the block is not placed again, so it is gone.
                if(y > 0) {
                    world.setBlock(x, y, z, this.blockIdConst);
                }
            }
        }

    }

    @Override
    public boolean onBlockActivatedWithItem(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        this.teleportRandomly(world, x, y, z);
        return true;
    }

    @Override
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) {
        this.teleportRandomly(world, x, y, z);
    }

    private void teleportRandomly(World world, int x, int y, int z) {
        // The call does nothing unless this block is still at the position, and it moves the block
        // only when not remote.
        if(world.getBlockId(x, y, z) == this.blockIdConst) {
            if(!world.isRemote) {
                // up to 1000 attempts to find an empty spot nearby
                for(int attempt = 0; attempt < 1000; ++attempt) {
                    // Each horizontal offset is the difference of two draws in 0..15, so it ranges
                    // over -15..15 and leans toward 0. The vertical offset ranges over -7..7.
                    int targetX = x + world.rand.nextInt(16) - world.rand.nextInt(16);
                    int targetY = y + world.rand.nextInt(8) - world.rand.nextInt(8);
                    int targetZ = z + world.rand.nextInt(16) - world.rand.nextInt(16);
                    // Only a cell with id 0 is accepted. The metadata is read from the old cell
                    // before that cell is cleared.
                    if(world.getBlockId(targetX, targetY, targetZ) == 0) {
                        world.setBlockAndMetadata(targetX, targetY, targetZ, this.blockIdConst, world.getBlockMetadata(x, y, z));
                        world.setBlock(x, y, z, 0);
                        int particleCount = 128;

                        for(int particle = 0; particle < particleCount; ++particle) {
                            // Particles are spread along the line between the new and old
                            // positions: progress 0 puts a particle at the target and 1 at the old
                            // cell. Example: x 10, targetX 4 and progress 0.5 give 7, plus up to
                            // half a block of jitter and the 0.5 centring offset.
                            double progress = world.rand.nextDouble();
                            float velocityX = (world.rand.nextFloat() - 0.5F) * 0.2F;
                            float velocityY = (world.rand.nextFloat() - 0.5F) * 0.2F;
                            float velocityZ = (world.rand.nextFloat() - 0.5F) * 0.2F;
                            double particleX = (double)targetX + (double)(x - targetX) * progress + (world.rand.nextDouble() - 0.5D) * 1.0D + 0.5D;
                            double particleY = (double)targetY + (double)(y - targetY) * progress + world.rand.nextDouble() * 1.0D - 0.5D;
                            double particleZ = (double)targetZ + (double)(z - targetZ) * progress + (world.rand.nextDouble() - 0.5D) * 1.0D + 0.5D;
                            world.spawnParticle("portal", particleX, particleY, particleZ, (double)velocityX, (double)velocityY, (double)velocityZ);
                        }

                        // The method returns after the first success; if every attempt hits a
                        // non-empty cell, the block stays where it is.
                        return;
                    }
                }

            }
        }
    }

    @Override
    public int getTickRate() {
        // Used as the scheduled update delay in onBlockAdded and onBlockSpawned.
        return 3;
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
        return 27;
    }

    @Override
    public int getPickBlock(World world, int x, int y, int z) {
        return 0;
    }
}
