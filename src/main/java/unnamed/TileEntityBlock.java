/*
 * Base for blocks that own a TileEntity. Subclasses supply one through createTileEntity, which
 * runs when the block is added, and the entity is removed when the block breaks. Player-destroy
 * events are passed on to the tile entity's receiveClientEvent when one is present at that
 * position.
 */
package unnamed;

public abstract class TileEntityBlock extends Block {
    protected TileEntityBlock(int id, Material material) {
        super(id, material);
        this.isBlockContainer = true;
    }

    protected TileEntityBlock(int id, int textureIndex, Material material) {
        super(id, textureIndex, material);
        this.isBlockContainer = true;
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z) {
        super.onBlockAdded(world, x, y, z);
        // Runs after the parent hook and gives every added block a fresh tile entity from the
        // subclass.
        world.setTileEntity(x, y, z, this.createTileEntity(world));
    }

    @Override
    public void breakBlock(World world, int x, int y, int z, int removedId, int removedMeta) {
        super.breakBlock(world, x, y, z, removedId, removedMeta);
        // The tile entity is removed only after the parent's break logic has run.
        world.removeTileEntity(x, y, z);
    }

    public abstract TileEntity createTileEntity(World world);

    @Override
    public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int eventId, int eventParam) {
        super.onBlockDestroyedByPlayer(world, x, y, z, eventId, eventParam);
        TileEntity tileEntity = world.getTileEntity(x, y, z);
        if(tileEntity != null) {
            tileEntity.receiveClientEvent(eventId, eventParam);
        }

    }
}
