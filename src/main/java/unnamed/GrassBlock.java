/*
 * Grass-like block whose texture depends on the face and on the material above. On random ticks it
 * turns to dirt when a dark, opaque block covers it, or spreads onto nearby lit dirt in bright
 * light. Each tick has a one in ten chance to emit a particle just above its top face, and its
 * dropped item is whatever dirt reports for metadata 0.
 */
package unnamed;

import java.util.Random;

public class GrassBlock extends Block {

    protected GrassBlock(int id) {
        super(id, Material.GREEN_SOLID);
        // blockIndexInTexture is overwritten after super, regardless of id.
        this.blockIndexInTexture = 77;
        this.setTicking(true);
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int f) {
        // Side 1 gives 78 and side 0 gives 2. getBlockTexture also gives 68 when one of two
        // materials lies above.
        return side == 1 ? 78 : (side == 0 ? 2 : 77);
    }

    @Override
    public int getBlockTexture(IBlockAccess blockAccess, int x, int y, int z, int side) {
        if (side == 1) {
            return 78;
        } else if (side == 0) {
            return 2;
        } else {
            Material materialAbove = blockAccess.getBlockMaterial(x, y + 1, z);
            return materialAbove != Material.WHITE_TRANSIENT && materialAbove != Material.WHITE_NOT_REPLACEABLE ? 77 : 68;
        }
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random rand) {
        if (world.isRemote) {
            return;
        }
        // Reverting needs both conditions at once: light above under 4 and an upper block with
        // opacity over 2.
        if (world.getBlockLightValue(x, y + 1, z) < 4 && Block.lightOpacityList[world.getBlockId(x, y + 1, z)] > 2) {
            world.setBlock(x, y, z, Block.dirt.blockIdConst);
        } else if (world.getBlockLightValue(x, y + 1, z) >= 9) {
            for (int i = 0; i < 4; ++i) {
                // Four tries in a 3 by 5 by 3 box: dx and dz run from -1 to 1 and dy from -3 to 1,
                // so a target is at most three below or one above.
                int nx = x + rand.nextInt(3) - 1;
                int ny = y + rand.nextInt(5) - 3;
                int nz = z + rand.nextInt(3) - 1;
                int aboveId = world.getBlockId(nx, ny + 1, nz);
                // The target must be dirt whose upper neighbour has light 4 or more and opacity 2
                // or less, the same thresholds that make grass revert.
                if (world.getBlockId(nx, ny, nz) == Block.dirt.blockIdConst && world.getBlockLightValue(nx, ny + 1, nz) >= 4 && Block.lightOpacityList[aboveId] <= 2) {
                    world.setBlock(nx, ny, nz, this.blockIdConst);
                }
            }
        }
    }

    @Override
    public void tick(World world, int x, int y, int z, Random rand) {
        super.tick(world, x, y, z, rand);
        if (rand.nextInt(10) == 0) {
            world.spawnParticle("townaura", (double) ((float) x + rand.nextFloat()), (double) ((float) y + 1.1F), (double) ((float) z + rand.nextFloat()), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public int getItemDropped(int meta, Random rand, int fortune) {
        return Block.dirt.getItemDropped(0, rand, fortune);
    }

}
