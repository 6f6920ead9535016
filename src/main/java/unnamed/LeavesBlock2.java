/*
 * Falling block whose drop is flint with one chance in 10 - 3 * fortune and otherwise itself;
 * fortune 0 gives 1 in 10, fortune 1 gives 1 in 7.
 */
package unnamed;

import java.util.Random;

public class LeavesBlock2 extends BlockFalling
{
    public LeavesBlock2(int id, int texture)
    {
        super(id, texture);
    }

    @Override
    public int getItemDropped(int meta, Random random, int fortune)
    {
        return random.nextInt(10 - fortune * 3) == 0 ? Item.flint.id : blockIdConst;
    }
}
