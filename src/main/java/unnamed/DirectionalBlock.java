/*
 * Defines a block whose side textures depend on a facing. Metadata 0 and 1 give the texture just
 * below blockIndexInTexture. Any other side gets the texture just above it only when its metadata
 * equals the facing worked out from the opaque blocks around it. The block can be placed anywhere,
 * and a random tick replaces it with block id 0.
 */
package unnamed;

import java.util.Random;

public class DirectionalBlock extends Block {

    protected DirectionalBlock(int id) {
        super(id, Material.BROWN_BLOCKING);
        this.blockIndexInTexture = 26;
    }

    /**
     * Metadata 0 and 1 map to blockIndexInTexture - 1. Otherwise the facing is inferred from opaque horizontal
     * neighbours, and blockIndexInTexture + 1 is returned only when the metadata matches it.
     */
    @Override
    public int getBlockTexture(IBlockAccess world, int x, int y, int z, int meta) {
        if (meta == 1 || meta == 0) {
            return blockIndexInTexture - 1;
        }

        int northBlock = world.getBlockId(x, y, z - 1);
        int southBlock = world.getBlockId(x, y, z + 1);
        int westBlock = world.getBlockId(x - 1, y, z);
        int eastBlock = world.getBlockId(x + 1, y, z);
        // Facing 3 is kept when no side is opaque, or when both sides of each pair are. Later
        // checks override earlier ones, so an east or west wall wins: opaque north and west with a
        // clear east gives 5.
        int facing = 3;

        if (Block.opaqueFlags[northBlock] && !Block.opaqueFlags[southBlock]) {
            facing = 3;
        }

        if (Block.opaqueFlags[southBlock] && !Block.opaqueFlags[northBlock]) {
            facing = 2;
        }

        if (Block.opaqueFlags[westBlock] && !Block.opaqueFlags[eastBlock]) {
            facing = 5;
        }

        if (Block.opaqueFlags[eastBlock] && !Block.opaqueFlags[westBlock]) {
            facing = 4;
        }

        return meta == facing ? blockIndexInTexture + 1 : blockIndexInTexture;
    }

    @Override
    public int getBlockTextureFromSide(int meta) {
        if (meta == 1 || meta == 0) {
            return blockIndexInTexture - 1;
        }

        // With blockIndexInTexture 26, values 0 and 1 give 25, value 3 gives 27 and every other
        // value gives 26.
        return meta == 3 ? blockIndexInTexture + 1 : blockIndexInTexture;
    }

    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        return true;
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random rand) {
        world.setBlock(x, y, z, 0);
    }
}
