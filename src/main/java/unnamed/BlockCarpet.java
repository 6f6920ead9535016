/*
 * Defines a full-width block 0.015625 tall that boats pass through and whose three color queries
 * all return one fixed value. canSustainOn accepts only grass, while canBlockStay separately
 * requires, within heights 0 to 255, a block below with Material.DARK_BLUE_LIQUID and metadata 0.
 */
package unnamed;

import java.util.List;

public class BlockCarpet extends BlockPlantOnSoil {

    protected BlockCarpet(int id, int texture) {
        super(id, texture);
        // With half at 0.5 the x and z bounds run from 0 to 1, so the block covers the whole cell.
        float half = 0.5F;
        this.setBlockBounds(0.5F - half, 0.0F, 0.5F - half, 0.5F + half, 0.015625F, 0.5F + half);
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public int getRenderType() {
        return 23;
    }

    @Override
    public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB aabb, List list, Entity entity) {
        // Boats get no collision boxes from this block; any other entity, or a null one, gets the
        // parent's boxes.
        if (entity == null || !(entity instanceof Boat)) {
            super.addCollisionBoxesToList(world, x, y, z, aabb, list, entity);
        }
    }

    @Override
    public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z) {
        return AxisAlignedBB.getPool().getBox((double) x + this.minX, (double) y + this.minY, (double) z + this.minZ, (double) x + this.maxX, (double) y + this.maxY, (double) z + this.maxZ);
    }

    @Override
    public int getBlockColor() {
        return 2129968;
    }

    @Override
    public int getRenderColor(int meta) {
        return 2129968;
    }

    @Override
    public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z) {
        return 2129968;
    }

    @Override
    protected boolean canSustainOn(int id) {
        return id == Block.grass.blockIdConst;
    }

    @Override
    public boolean canBlockStay(World world, int x, int y, int z) {
        return y >= 0 && y < 256
                ? world.getBlockMaterial(x, y - 1, z) == Material.DARK_BLUE_LIQUID && world.getBlockMetadata(x, y - 1, z) == 0
                : false;
    }
}
