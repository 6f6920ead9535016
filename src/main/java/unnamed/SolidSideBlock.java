/*
 * A non-opaque block that hides a face when the block at the given position is the same type,
 * unless renderSameBlockSides is set. Every other case falls through to
 * Block.shouldSideBeRendered.
 */
package unnamed;

public class SolidSideBlock extends Block {

    protected boolean renderSameBlockSides;

    protected SolidSideBlock(int id, int texture, Material material, boolean everySide) {
        super(id, texture, material);
        renderSameBlockSides = everySide;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean shouldSideBeRendered(IBlockAccess block, int x, int y, int z, int side) {
        int neighborId = block.getBlockId(x, y, z);

        // With renderSameBlockSides true, faces between two such blocks are still drawn.
        return !renderSameBlockSides && neighborId == blockIdConst ? false : super.shouldSideBeRendered(block, x, y, z, side);
    }
}
