/*
 * Non-opaque block base that can hide faces against another block with the same id, used by the
 * glass and mushroom blocks.
 */
package unnamed;

public class TranslucentBlock extends Block
{
    private boolean allowSameNeighbor;

    protected TranslucentBlock(int id, int texture, Material material, boolean allowSameNeighbor)
    {
        super(id, texture, material);
        this.allowSameNeighbor = allowSameNeighbor;
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public boolean shouldSideBeRendered(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        int blockId = blockAccess.getBlockId(x, y, z);

        // With allowSameNeighbor false, a face whose given position holds this same id is never
        // drawn; every other case falls back to the Block rule.
        if (!allowSameNeighbor && blockId == blockIdConst)
            return false;

        return super.shouldSideBeRendered(blockAccess, x, y, z, side);
    }
}
