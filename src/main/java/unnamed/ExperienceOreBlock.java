/*
 * Defines a block that shows texture 137 on top and bottom and 136 on the sides. It drops 3 to 7
 * melon items, and fortune adds 0 up to fortune more, capped at 9.
 */
package unnamed;

import java.util.Random;

public class ExperienceOreBlock extends Block {

    protected ExperienceOreBlock(int id) {
        super(id, Material.DARK_GREEN_ALT_OPAQUE);
        // blockIndexInTexture is set to 136 whatever id is passed in.
        this.blockIndexInTexture = 136;
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int meta) {
        return (side == 1 || side == 0) ? 137 : 136;
    }

    @Override
    public int getBlockTextureFromSide(int meta) {
        return (meta == 1 || meta == 0) ? 137 : 136;
    }

    @Override
    public int getItemDropped(int meta, Random rand, int data) {
        return Item.melon.id;
    }

    @Override
    public int quantityDropped(Random random) {
        return 3 + random.nextInt(5);
    }

    @Override
    public int quantityDropped(int fortune, Random random) {
        // With fortune 3 the sum reaches at most 7 + 3 = 10, which the cap cuts to 9.
        int amount = this.quantityDropped(random) + random.nextInt(1 + fortune);

        if (amount > 9) {
            amount = 9;
        }

        return amount;
    }
}
