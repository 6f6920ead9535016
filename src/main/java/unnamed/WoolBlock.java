/*
 * Defines a sixteen-variant block whose metadata picks a texture and is kept on the dropped item.
 */
package unnamed;

import java.util.List;

public class WoolBlock extends Block
{
    public WoolBlock()
    {
        super(35, 64, Material.GRAY_BLOCKING);
        setCreativeTab(CreativeTabs.buildingBlocks);
    }
	
	@Override
	public int getBlockTextureFromSideAndMetadata(int side, int metadata)
	{
		// Metadata 0 returns the block's own texture.
		if(metadata == 0)
		{
			return blockIndexInTexture;
		}
		// Coloured variants are laid out in two texture columns starting at index 113.
		int tileIndex = ~(metadata & 0xf);
		// Bit 3 of the inverted value picks the column and bits 0-2 the row; metadata 1 gives 113
		// + 1 + 6*16 = 210.
		return 113 + ((tileIndex & 8) >> 3) + (tileIndex & 7) * 16;
	}
	
	@Override
	protected int damageDropped(int metadata)
	{
		return metadata;
	}
	
	public static int getDyeColor(int metadata)
	{
		// Returns 15 minus the low four bits, so metadata 0 maps to 15.
		int index = ~metadata & 0xf;
		return index;
	}
	
	public static int getWoolColor(int metadata)
	{
		int index = ~metadata & 0xf;
		return index;
	}
	
	@Override
	public void getSubBlocks(int id, CreativeTabs creativeTab, List list)
	{
		for(int metadata = 0; metadata < 0x10; metadata++)
		{
			list.add(new ItemStack(id, 1, metadata));
		}
	}
}
