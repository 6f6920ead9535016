/*
 * Leaf-like block whose low two metadata bits pick one of four variants for colour, texture and
 * drops; bit 8 marks it for a decay check and bit 4 exempts it. Breaking it sets bit 8 on every
 * leaves block within one block. A server random tick on a marked block flood-fills distances from
 * logs through leaves, keeping the block and clearing bit 8 if it lies within four steps, or else
 * dropping it and leaving air.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SaplingBlock extends SolidSideBlock
{
    private int baseMeta;
    public static final String[] woodTypes = new String[] {"oak", "spruce", "birch", "jungle"};
    /**
     * Scratch grid of 32 cubed cells indexed (dx+16)*1024 + (dy+16)*32 + (dz+16); the centre cell
     * for offset 0,0,0 is 16912.
     */
    int[] distanceMap;

    protected SaplingBlock(int id, int baseMeta)
    {
        super(id, baseMeta, Material.DARK_GREEN_FLAMMABLE, false);
        this.baseMeta = baseMeta;
        setTicking(true);
        setCreativeTab(CreativeTabs.decorations);
    }

    @Override
    public int getBlockColor()
    {
        return FoliageColors.getColor(0.5D, 1.0D);
    }

    @Override
    public int getRenderColor(int meta)
    {
        // Variants 1 and 2 use fixed colours, and the other two use the default colour;
        // colorMultiplier blends biome foliage colour for them in the world.
        return (meta & 3) == 1 ? FoliageColors.getPineColor() : ((meta & 3) == 2 ? FoliageColors.getBirchColor() : FoliageColors.getDefaultColor());
    }

    @Override
    public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z)
    {
        int meta = blockAccess.getBlockMetadata(x, y, z);
        int red;
        int green;
        int blue;

        if ((meta & 3) == 1)
            return FoliageColors.getPineColor();
        if ((meta & 3) == 2)
            return FoliageColors.getBirchColor();

        red = 0;
        green = 0;
        blue = 0;

        for (int dz = -1; dz <= 1; dz++) {
            for (int dx = -1; dx <= 1; dx++) {
                int color = blockAccess.getBiome(x + dx, z + dz).getFoliageColor();
                red += (color & 16711680) >> 16;
                green += (color & 65280) >> 8;
                blue += color & 255;
            }
        }

        return (red / 9 & 255) << 16 | (green / 9 & 255) << 8 | blue / 9 & 255;
    }

    @Override
    public void breakBlock(World world, int x, int y, int z, int blockId, int meta)
    {
        int radius = 1;
        int range = radius + 1;

        if (world.isAreaLoaded(x - range, y - range, z - range, x + range, y + range, z + range)) {
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        int target = world.getBlockId(x + dx, y + dy, z + dz);

                        // OR-ing in 8 marks each nearby leaves block for the decay check in
                        // randomTick and leaves its variant bits as they are.
                        if (target == Block.leaves.blockIdConst)
                            world.setBlockMetadataWithNotify(x + dx, y + dy, z + dz, world.getBlockMetadata(x + dx, y + dy, z + dz) | 8);
                    }
                }
            }
        }
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random random)
    {
        if (world.isRemote)
            return;

        int meta = world.getBlockMetadata(x, y, z);

        // Unmarked or exempt blocks skip the scan, which would read 729 blocks.
        if ((meta & 8) == 0 || (meta & 4) != 0)
            return;

        int radius = 4;
        int range = radius + 1;
        int size = 32;
        int sizeSq = size * size;
        int half = size / 2;

        // Allocated once per block instance and reused by later ticks; the loaded-area pass
        // rewrites every cell within radius 4 before the spread reads them.
        if (distanceMap == null)
            distanceMap = new int[size * size * size];

        if (world.isAreaLoaded(x - range, y - range, z - range, x + range, y + range, z + range)) {
            // 0 marks wood, -2 leaves, -1 anything else
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        int blockId = world.getBlockId(x + dx, y + dy, z + dz);

                        if (blockId == Block.log.blockIdConst)
                            distanceMap[(dx + half) * sizeSq + (dy + half) * size + dz + half] = 0;
                        else if (blockId == Block.leaves.blockIdConst)
                            distanceMap[(dx + half) * sizeSq + (dy + half) * size + dz + half] = -2;
                        else
                            distanceMap[(dx + half) * sizeSq + (dy + half) * size + dz + half] = -1;
                    }
                }
            }

            // Spread the distance from wood through connected leaves, up to four steps
            for (int step = 1; step <= 4; step++) {
                // Each pass grows only from cells set in the previous pass; in a line of log,
                // leaf, leaf the second leaf ends with 2, and leaves more than four steps away
                // stay -2.
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dy = -radius; dy <= radius; dy++) {
                        for (int dz = -radius; dz <= radius; dz++) {
                            if (distanceMap[(dx + half) * sizeSq + (dy + half) * size + (dz + half)] != step - 1)
                                continue;

                            // Neighbour reads reach offset 5 from the centre, which still falls
                            // inside the grid because half is 16.
                            if (distanceMap[(dx + half - 1) * sizeSq + (dy + half) * size + dz + half] == -2)
                                distanceMap[(dx + half - 1) * sizeSq + (dy + half) * size + dz + half] = step;

                            if (distanceMap[(dx + half + 1) * sizeSq + (dy + half) * size + dz + half] == -2)
                                distanceMap[(dx + half + 1) * sizeSq + (dy + half) * size + dz + half] = step;

                            if (distanceMap[(dx + half) * sizeSq + (dy + half - 1) * size + dz + half] == -2)
                                distanceMap[(dx + half) * sizeSq + (dy + half - 1) * size + dz + half] = step;

                            if (distanceMap[(dx + half) * sizeSq + (dy + half + 1) * size + dz + half] == -2)
                                distanceMap[(dx + half) * sizeSq + (dy + half + 1) * size + dz + half] = step;

                            if (distanceMap[(dx + half) * sizeSq + (dy + half) * size + dz + half - 1] == -2)
                                distanceMap[(dx + half) * sizeSq + (dy + half) * size + dz + half - 1] = step;

                            if (distanceMap[(dx + half) * sizeSq + (dy + half) * size + dz + half + 1] == -2)
                                distanceMap[(dx + half) * sizeSq + (dy + half) * size + dz + half + 1] = step;
                        }
                    }
                }
            }
        }

        // A value of 0 or more means the centre is a log or a leaf reached within four steps; -1
        // or -2 removes it.
        if (distanceMap[half * sizeSq + half * size + half] >= 0)
            world.setBlockMetadataWithNotify(x, y, z, meta & -9);
        else
            removeSapling(world, x, y, z);
    }

    @Override
    public void tick(World world, int x, int y, int z, Random random)
    {
        // One chance in 15 per call, only with air above and a non-solid block below; the particle
        // starts just under the block at a random x and z inside it.
        if (world.isAirBlock(x, y + 1, z) && !world.isSolidBlock(x, y - 1, z) && random.nextInt(15) == 1) {
            double px = x + random.nextFloat();
            double py = y - 0.05;
            double pz = z + random.nextFloat();
            world.spawnParticle("dripWater", px, py, pz, 0.0D, 0.0D, 0.0D);
        }
    }

    private void removeSapling(World world, int x, int y, int z)
    {
        dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
        world.setBlockId(x, y, z, 0);
    }

    @Override
    public int quantityDropped(Random random)
    {
        return random.nextInt(20) == 0 ? 1 : 0;
    }

    @Override
    public int getItemDropped(int meta, Random random, int fortune)
    {
        return Block.sapling.blockIdConst;
    }

    @Override
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance, int fortune)
    {
        if (!world.isRemote) {
            // Rolls one in 20 for the drop, or one in 40 for variant 3; variant 0 also rolls one
            // in 200 for an apple, independently of the first roll.
            int rate = 20;

            if ((meta & 3) == 3)
                rate = 40;

            if (world.rand.nextInt(rate) == 0) {
                int droppedId = getItemDropped(meta, world.rand, fortune);
                spawnAsEntity(world, x, y, z, new ItemStack(droppedId, 1, damageDropped(meta)));
            }

            if ((meta & 3) == 0 && world.rand.nextInt(200) == 0)
                spawnAsEntity(world, x, y, z, new ItemStack(Item.apple, 1, 0));
        }
    }

    @Override
    public void onBlockDestroyedByPlayer(World world, EntityPlayer player, int x, int y, int z, int meta)
    {
        // Shears bypass the usual drop path and give a leaves block whose metadata keeps only the
        // variant bits, so decay flags are not carried over.
        if (!world.isRemote && player.getHeldItem() != null && player.getHeldItem().itemId == Item.shears.id) {
            player.awardStat(StatList.mineBlockStats[blockIdConst], 1);
            spawnAsEntity(world, x, y, z, new ItemStack(Block.leaves.blockIdConst, 1, meta & 3));
        } else {
            super.onBlockDestroyedByPlayer(world, player, x, y, z, meta);
        }
    }

    @Override
    protected int damageDropped(int meta)
    {
        return meta & 3;
    }

    @Override
    public boolean isOpaqueCube()
    {
        // Opaque only while renderSameBlockSides is false, which setFancy(false) sets.
        return !renderSameBlockSides;
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int meta)
    {
        // Variant 1 uses the base index plus 80, variant 3 the base plus 144, and variants 0 and 2
        // the base index itself.
        return (meta & 3) == 1 ? blockIndexInTexture + 80 : ((meta & 3) == 3 ? blockIndexInTexture + 144 : blockIndexInTexture);
    }

    public void setFancy(boolean fancy)
    {
        renderSameBlockSides = fancy;
        // Fancy mode uses baseMeta and plain mode baseMeta + 1; the per-variant offsets are added
        // on top.
        blockIndexInTexture = baseMeta + (fancy ? 0 : 1);
    }

    @Override
    public void getSubBlocks(int id, CreativeTabs tab, List list)
    {
        // One stack per variant, metadata 0 to 3, with both decay bits clear.
        list.add(new ItemStack(id, 1, 0));
        list.add(new ItemStack(id, 1, 1));
        list.add(new ItemStack(id, 1, 2));
        list.add(new ItemStack(id, 1, 3));
    }
}
