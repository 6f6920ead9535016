/*
 * Makes a slightly lowered block whose metadata is a counter from 7 down to 0. Random ticks reset
 * the counter to 7 near liquid or under rain and lower it otherwise; at 0, with no grass, dirt or
 * sand above, the block turns to air. A hard enough landing, or solid material above it found by
 * the neighbour callback, also turns it to air. It drops and picks as air.
 */
package unnamed;

import java.util.Random;

public class SugarCaneBlock extends Block {
    protected SugarCaneBlock(int id) {
        super(id, Material.ORANGE_SOLID);
        this.blockIndexInTexture = 87;
        this.setTicking(true);
        // A height of 0.9375 leaves a sixteenth of a block open on top, while selection still uses
        // a full cube.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.9375F, 1.0F);
        this.setLightOpacity(255);
    }

    @Override
    public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z) {
        return AxisAlignedBB.getAABBPool().getBoundingBox((double)(x + 0), (double)(y + 0), (double)(z + 0), (double)(x + 1), (double)(y + 1), (double)(z + 1));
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
    public int getBlockTextureFromSideAndMetadata(int side, int metadata) {
        // The top face uses index - 1 while metadata is above 0 and the base index at 0; every
        // other face uses texture 2.
        if(side == 1 && metadata > 0) {
            return this.blockIndexInTexture - 1;
        } else {
            return side == 1?this.blockIndexInTexture:2;
        }
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random random) {
        // Liquid within 4 blocks, or rain above, resets the counter to 7. Otherwise it drops by
        // one per random tick, and only at 0 can the block be removed.
        if(!this.isNearWater(world, x, y, z) && !world.isRainingAt(x, y + 1, z)) {
            int metadata = world.getBlockMetadata(x, y, z);
            if(metadata > 0) {
                world.setBlockMetadata(x, y, z, metadata - 1);
            } else if(!this.hasAdjacentSupport(world, x, y, z)) {
                world.setBlock(x, y, z, Block.air.blockIdConst);
            }
        } else {
            world.setBlockMetadata(x, y, z, 7);
        }

    }

    @Override
    public void onEntityFallenUpon(World world, int x, int y, int z, Entity entity, float fallDistance) {
        // Runs only when not remote. The chance is fallDistance - 0.5, so a one-block fall removes
        // the block half the time, and a fall of 1.5 or more always does.
        if(!world.isRemote && world.rand.nextFloat() < fallDistance - 0.5F) {
            world.setBlock(x, y, z, Block.air.blockIdConst);
        }

    }

    private boolean hasAdjacentSupport(World world, int x, int y, int z) {
        // Radius 0 reduces the loops to the single cell directly above.
        byte radius = 0;

        for(int checkX = x - radius; checkX <= x + radius; ++checkX) {
            for(int checkZ = z - radius; checkZ <= z + radius; ++checkZ) {
                int aboveId = world.getBlockId(checkX, y + 1, checkZ);
                if(aboveId == Block.grass.blockIdConst || aboveId == Block.dirt.blockIdConst || aboveId == Block.sand.blockIdConst) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean isNearWater(World world, int x, int y, int z) {
        // Searches a 9x9 area at the block's level and the level above for the liquid material.
        for(int checkX = x - 4; checkX <= x + 4; ++checkX) {
            for(int checkY = y; checkY <= y + 1; ++checkY) {
                for(int checkZ = z - 4; checkZ <= z + 4; ++checkZ) {
                    if(world.getBlockMaterial(checkX, checkY, checkZ) == Material.DARK_BLUE_LIQUID) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void onBlockSpawned(World world, int x, int y, int z, int neighborId) {
        super.onBlockSpawned(world, x, y, z, neighborId);
        // Solid material above turns the block to air.
        if(world.getBlockMaterial(x, y + 1, z).isSolid()) {
            world.setBlock(x, y, z, Block.air.blockIdConst);
        }

    }

    @Override
    public int getItemDropped(int metadata, Random random, int fortune) {
        // Drops whatever air drops, with metadata 0.
        return Block.air.getItemDropped(0, random, fortune);
    }

    @Override
    public int getPickBlock(World world, int x, int y, int z) {
        return Block.air.blockIdConst;
    }
}
