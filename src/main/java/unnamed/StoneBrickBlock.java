/*
 * Defines a four-variant brick block chosen by metadata 0..3, with VARIANT_NAMES in the same
 * order. damageDropped returns the metadata, so a broken block drops its own variant.
 */
package unnamed;

import java.util.List;

public class StoneBrickBlock extends Block {
    public static final String[] VARIANT_NAMES = new String[]{"default", "mossy", "cracked", "chiseled"};

    public StoneBrickBlock(int id) {
        super(id, 54, Material.DARK_GRAY_NOT_REPLACEABLE);
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    /**
     * Metadata 1..3 select their own textures; any other value gives 54.
     */
    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int meta) {
        switch (meta) {
            case 1:
                return 100;

            case 2:
                return 101;

            case 3:
                return 213;

            default:
                return 54;
        }
    }

    @Override
    protected int damageDropped(int meta) {
        return meta;
    }

    @Override
    public void getSubBlocks(int id, CreativeTabs tabs, List list) {
        // The bound 4 matches VARIANT_NAMES, adding one stack per variant to the creative list.
        for (int i = 0; i < 4; ++i) {
            list.add(new ItemStack(id, 1, i));
        }
    }
}
