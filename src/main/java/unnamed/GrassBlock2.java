/*
 * Ground block with fixed top, bottom and side textures, tinted with the average grass colour of
 * the nine biome columns around it. On server random ticks it turns to dirt when it is dark and
 * covered, and spreads grass onto nearby dirt in bright light.
 */
package unnamed;

import java.util.Random;

public class GrassBlock2 extends Block
{
    protected GrassBlock2(int id)
    {
        super(id, Material.GREEN_SOLID);
        // Index 3 is the side texture; the metadata-based lookup ignores metadata and returns 0
        // for the top, 2 for the bottom and 3 elsewhere.
        blockIndexInTexture = 3;
        setTicking(true);
        setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int meta)
    {
        if (side == 1)
            return 0;

        return side == 0 ? 2 : 3;
    }

    @Override
    public int getBlockTexture(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        if (side == 1)
            return 0;

        if (side == 0)
            return 2;

        Material above = blockAccess.getBlockMaterial(x, y + 1, z);
        // Side faces switch to texture 68 when the block above has either of the two white
        // materials.
        return above != Material.WHITE_TRANSIENT && above != Material.WHITE_NOT_REPLACEABLE ? 3 : 68;
    }

    @Override
    public int getRenderColor(int meta)
    {
        return getBlockColor();
    }

    @Override
    public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z)
    {
        int red = 0;
        int green = 0;
        int blue = 0;

        for (int dz = -1; dz <= 1; dz++) {
            for (int dx = -1; dx <= 1; dx++) {
                int color = blockAccess.getBiome(x + dx, z + dz).getGrassColor();
                // Unpacks each 0xRRGGBB sample and sums the channels, which are divided by nine
                // below; for example, red values of 90 and eight of 99 sum to 882 and give 98.
                red += (color & 16711680) >> 16;
                green += (color & 65280) >> 8;
                blue += color & 255;
            }
        }

        return (red / 9 & 255) << 16 | (green / 9 & 255) << 8 | blue / 9 & 255;
    }

    @Override
    public int getBlockColor()
    {
        return GrassColors.getColor(0.5D, 1.0D);
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random random)
    {
        if (world.isRemote)
            return;

        // Reverts only when light above is below 4 and the block above has opacity over 2;
        // spreading needs light 9 or more, so at levels 4 to 8 nothing changes.
        if (world.getLightLevel(x, y + 1, z) < 4 && Block.lightOpacityList[world.getBlockId(x, y + 1, z)] > 2)
            world.setBlockId(x, y, z, Block.dirt.blockIdConst);
        else if (world.getLightLevel(x, y + 1, z) >= 9) {
            for (int attempt = 0; attempt < 4; attempt++) {
                int dx = x + random.nextInt(3) - 1;
                // Candidates lie one block either way in x and z, and from three below to one
                // above in y, because nextInt(5) - 3 gives -3..1.
                int dy = y + random.nextInt(5) - 3;
                int dz = z + random.nextInt(3) - 1;
                // The id of the block above the candidate, used to check that the candidate is not
                // covered by an opaque block.
                int blockId = world.getBlockId(dx, dy + 1, dz);

                if (world.getBlockId(dx, dy, dz) == Block.dirt.blockIdConst && world.getLightLevel(dx, dy + 1, dz) >= 4 && Block.lightOpacityList[blockId] <= 2)
                    world.setBlockId(dx, dy, dz, Block.grass.blockIdConst);
            }
        }
    }

    @Override
    public int getItemDropped(int meta, Random random, int fortune)
    {
        return Block.dirt.getItemDropped(0, random, fortune);
    }
}
