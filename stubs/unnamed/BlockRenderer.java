// Stand-in for the game's block renderer (host, not part of this project).
package unnamed;

public class BlockRenderer {

    public IBlockAccess world;
    public boolean useColor = true;

    public BlockRenderer() {
    }

    public BlockRenderer(IBlockAccess world) {
        this.world = world;
    }

    public static boolean isBlockRenderType(int renderType) {
        return false;
    }

    public void renderBlock(Block block, int metadata, float brightness) {
    }

    public boolean renderBlock(Block block, int x, int y, int z) {
        return false;
    }

    public void renderBlockFalling(Block block, int x, int y, int z) {
    }

    public boolean renderBlockInWorld(Block block, IBlockAccess world, int x, int y, int z, int metadata) {
        return false;
    }

    public boolean renderBlockSimple(Block block, int x, int y, int z, boolean flag) {
        return false;
    }

    public boolean renderBlockDetailed(Block block, int x, int y, int z) {
        return false;
    }

    public boolean renderBlockFull(Block block, int x, int y, int z) {
        return false;
    }
}
