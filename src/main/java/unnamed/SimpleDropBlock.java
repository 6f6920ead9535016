/*
 * Defines a dark-gray building block, textured by the caller's index, that drops Block.dropBlock's
 * id.
 */
package unnamed;

import java.util.Random;

public class SimpleDropBlock extends Block {

    public SimpleDropBlock(int id, int blockIndexInTexture) {
        super(id, blockIndexInTexture, Material.DARK_GRAY_NOT_REPLACEABLE);
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public int getItemDropped(int meta, Random par2Random, int par3) {
        return Block.dropBlock.blockIdConst;
    }
}
