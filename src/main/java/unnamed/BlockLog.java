/*
 * A wood log whose metadata keeps a wood variant in the low two bits and an axis in bits 4 and 8.
 * Placement keeps the stored variant, works out the axis from the placement facing, and writes
 * both back. Texture lookup, drops and creative-tab stacks all read the variant with mask 3.
 * Breaking a log scans the cube around it and sets bit 8 on nearby leaves.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BlockLog extends Block {
    public static final String[] leafTypes = new String[]{"oak", "spruce", "birch", "jungle"};

    protected BlockLog(int id) {
        super(id, Material.BROWN_BLOCKING);
        this.blockIndexInTexture = 20;
        setCreativeTab(CreativeTabs.decorations);
    }


    @Override
    public int getRenderType() {
        return 31;
    }

    @Override
    public int quantityDropped(Random random) {
        return 1;
    }

    @Override
    public int getItemDropped(int meta, Random random, int fortune) {
        return this.blockIdConst;
    }

    @Override
    public void breakBlock(World world, int x, int y, int z, int blockId, int meta) {
        int range = 4;
        // The loaded-area check reaches one block past the scanned cube. With range 4 the scan
        // covers x-4..x+4, and the check covers x-5..x+5.
        int margin = range + 1;


        if (world.isAreaLoaded(x - margin, y - margin, z - margin, x + margin, y + margin, z + margin)) {
            for (int dx = -range; dx <= range; dx++) {

                for (int dy = -range; dy <= range; dy++) {

                    for (int dz = -range; dz <= range; dz++) {

                        int l = world.getBlockId(x + dx, y + dy, z + dz);

                        if (l != Block.leaves.blockIdConst) {
                            continue;
                        }

                        int leafMeta = world.getBlockMetadata(x + dx, y + dy, z + dz);

                        // Leaves that already have bit 8 are skipped, so each leaf is written at
                        // most once per break.
                        if ((leafMeta & 8) == 0) {
                            world.setBlockMetadataNoUpdate(x + dx, y + dy, z + dz, leafMeta | 8);
                        }
                    }
                }
            }
        }


    }

    @Override
    public void onBlockPlacedBy(World world, int i, int j, int k, Entity entityliving)
    {
        int meta = world.getBlockMetadata(i, j, k);
        int woodType = meta & 3;
        int orientationBits = 0;
        // The cast needs the placer to be an EntityPlayer. Any other entity throws
        // ClassCastException.
        int orientation = BlockPiston.getFacingForPlacement(world, i, j, k, (EntityPlayer)entityliving);

        // Facings 0 and 1 give axis bits 0, facings 2 and 3 give 8, and facings 4 and 5 give 4.
        // Any other value keeps 0. Example: variant 2 placed with facing 4 stores 2|4 = 6.
        switch (orientation)
        {
            case 0:
            case 1:
                orientationBits = 0;
                break;
            case 2:
            case 3:
                orientationBits = 8;
                break;
            case 4:
            case 5:
                orientationBits = 4;
                break;
            default:
                break;
        }

        world.setBlockMetadata(i, j, k, woodType | orientationBits);
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int meta) {
        int orientation = meta & 12;
        int woodType = meta & 3;
        // The end texture 21 is used only for the two sides on the log's axis. Meta 6 (axis 4,
        // variant 2) gives 21 on side 5 and 117 on side 2. Meta 12 matches no end case, so every
        // side shows bark.
        if (orientation == 0 && (side == 1 || side == 0)) {
            return 21;
        }
        if (orientation == 4 && (side == 5 || side == 4)) {
            return 21;
        }
        if (orientation == 8 && (side == 2 || side == 3)) {
            return 21;
        }
        if (woodType == 1) {
            return 116;
        }
        if (woodType == 2) {
            return 117;
        }
        return woodType != 3 ? 20 : 153;
    }

    @Override
    protected int damageDropped(int meta) {
        // Masking removes the axis bits so drops carry only the variant. For example, meta 9 drops
        // variant 1.
        return meta & 3;
    }

    /**
     * Gets the variant for the specified metadata value.
     */
    public static int getVariant(int meta)
    {
        return meta & 3;
    }

    @Override
    public void getSubBlocks(int id, CreativeTabs tab, List list) {
        list.add(new ItemStack(id, 1, 0));
        list.add(new ItemStack(id, 1, 1));
        list.add(new ItemStack(id, 1, 2));
        list.add(new ItemStack(id, 1, 3));
    }

    @Override
    protected ItemStack createStackedBlock(int meta)
    {
        // Uses the same variant mask, so a log placed on any axis gives one stack type per wood.
        return new ItemStack(this.blockIdConst, 1, getVariant(meta));
    }
}
