/*
 * Defines a four-variant block whose metadata 0 to 3 selects the texture, is kept as the damage of
 * the dropped item, and is listed once per value in the creative tab.
 */
package unnamed;

import java.util.List;

public class BlockLeaves extends Block {

    public static final String[] VARIANT_NAMES = new String[]{"oak", "spruce", "birch", "jungle"};

    public BlockLeaves(int id) {
        super(id, 4, Material.BROWN_BLOCKING);
        this.setCreativeTab(CreativeTabs.decorations);
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int metadata) {
        switch (metadata) {
        case 1:
            return 198;

        case 2:
            return 214;

        case 3:
            return 199;

        // Metadata 0 and any value above 3 fall back to texture 4, the one given to the
        // constructor.
        default:
            return 4;
        }
    }

    @Override
    protected int damageDropped(int meta) {
        return meta;
    }

    @Override
    public void getSubBlocks(int id, CreativeTabs tab, List list) {
        list.add(new ItemStack(id, 1, 0));
        list.add(new ItemStack(id, 1, 1));
        list.add(new ItemStack(id, 1, 2));
        list.add(new ItemStack(id, 1, 3));
    }
}
