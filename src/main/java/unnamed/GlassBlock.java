/*
 * Translucent block that drops no items, since quantityDropped is 0. It reports a light opacity
 * flag of 0 and is neither an opaque cube nor visible. It passes allowSameNeighbor through to the
 * translucent culling rule.
 */
package unnamed;

import java.util.Random;

public class GlassBlock extends TranslucentBlock
{
    public GlassBlock(int id, int texture, Material material, boolean allowSameNeighbor)
    {
        super(id, texture, material, allowSameNeighbor);
        setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public int quantityDropped(Random random)
    {
        return 0;
    }

    @Override
    public int getLightOpacityFlag()
    {
        return 0;
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public boolean isVisible()
    {
        return false;
    }

    @Override
    protected boolean shouldDropItems()
    {
        return true;
    }
}
