/*
 * Plain block with a fixed material and texture, listed in the building blocks tab.
 */
package unnamed;

public class FlowerBlock extends Block
{
    public FlowerBlock(int id, int texture)
    {
        super(id, texture, Material.DARK_GRAY_NOT_REPLACEABLE);
        setCreativeTab(CreativeTabs.buildingBlocks);
    }
}
