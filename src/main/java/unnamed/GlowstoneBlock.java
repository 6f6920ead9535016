/*
 * Defines a plain STEEL_SOLID building block that always drops four clay items instead of itself.
 */
package unnamed;

import java.util.Random;

public class GlowstoneBlock extends Block
{
    public GlowstoneBlock(int id, int texture)
    {
        super(id, texture, Material.STEEL_SOLID);
        setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public int getItemDropped(int metadata, Random random, int i)
    {
        return Item.clay.id;
    }

    @Override
    public int quantityDropped(Random random)
    {
        return 4;
    }
}
