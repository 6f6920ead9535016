/*
 * Block that picks one of three texture indices from its metadata and side, and drops or picks a
 * fixed block id shifted by metaOffset. Metadata 1 to 9 works as a three-by-three grid: the top
 * face always takes the shifted texture, and each side face takes it only for the grid row or
 * column that faces it.
 */
package unnamed;

import java.util.Random;

public class CropBlock2 extends Block
{
    /**
     * Subtracted from the texture index for the shifted faces and added to the dropped and picked
     * block id.
     */
    private int metaOffset;

    public CropBlock2(int id, Material material, int texture, int metaOffset)
    {
        super(id, texture, material);
        this.metaOffset = metaOffset;
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int meta)
    {
        // Checked before the grid rules: metadata 10 shows the texture one index lower on every
        // side face, and top and bottom keep the default.
        if (meta == 10 && side > 1)
            return blockIndexInTexture - 1;

        if (meta >= 1 && meta <= 9 && side == 1)
            return blockIndexInTexture - 16 - metaOffset;
        if (meta >= 1 && meta <= 3 && side == 2)
            return blockIndexInTexture - 16 - metaOffset;
        if (meta >= 7 && meta <= 9 && side == 3)
            return blockIndexInTexture - 16 - metaOffset;
        if ((meta == 1 || meta == 4 || meta == 7) && side == 4)
            return blockIndexInTexture - 16 - metaOffset;
        if ((meta == 3 || meta == 6 || meta == 9) && side == 5)
            return blockIndexInTexture - 16 - metaOffset;
        if (meta == 14)
            return blockIndexInTexture - 16 - metaOffset;
        if (meta == 15)
            return blockIndexInTexture - 1;

        return blockIndexInTexture;
    }

    @Override
    public int quantityDropped(Random random)
    {
        // nextInt(10) gives 0..9, so i is -7..2; clamping gives 0 on eight of ten rolls and 1 or 2
        // once each.
        int i = random.nextInt(10) - 7;

        if (i < 0)
            i = 0;

        return i;
    }

    @Override
    public int getItemDropped(int meta, Random random, int fortune)
    {
        return Block.brownMushroom.blockIdConst + metaOffset;
    }

    @Override
    public int getPickBlock(World world, int x, int y, int z)
    {
        return Block.brownMushroom.blockIdConst + metaOffset;
    }
}
