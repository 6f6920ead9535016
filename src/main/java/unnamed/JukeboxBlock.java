/*
 * Jukebox block that keeps one record id in a JukeboxTile and uses block metadata as its
 * full/empty flag. insertRecord writes the id and sets metadata 1, while ejectRecord clears both
 * and spawns the record as an item. Activating a full jukebox and breaking the block both go
 * through ejectRecord, and both record methods return early on the client.
 */
package unnamed;

public class JukeboxBlock extends TileEntityBlock {

	protected JukeboxBlock(int id, int textureIndex)
    {
        super(id, textureIndex, Material.BROWN_BLOCKING);
        this.setCreativeTab(CreativeTabs.misc);
    }
    
    @Override
    public int getBlockTextureFromSide(int side) {
    	// The top (side 1) takes the next texture.
    	return blockIndexInTexture + (side == 1 ? 1 : 0);
    }

    @Override
    public boolean onBlockActivatedWithItem(World world, int x, int y, int z, EntityPlayer player, int side,
			float hitX, float hitY, float hitZ) {
        // Metadata 0 means empty, so the click is not consumed; any other value ejects the record
        // and reports the click as handled.
        if (world.getBlockMetadata(x, y, z) == 0)
        {
            return false;
        }
        else
        {
            this.ejectRecord(world, x, y, z);
            return true;
        }
	}

    /**
     * Stores the given record in the jukebox.
     */
    public void insertRecord(World world, int x, int y, int z, int recordId)
    {
        if (world.isRemote)
        {
            return;
        }

        JukeboxTile tile = (JukeboxTile)world.getTileEntity(x, y, z);
        
        if (tile == null)
        {
            return;
        }

        tile.recordId = recordId;
        tile.markDirty();
        world.setBlockMetadataWithNotify(x, y, z, 1);
    }

    /**
     * Ejects the stored record into the world as an item.
     */
    public void ejectRecord(World world, int x, int y, int z)
    {
        if (world.isRemote)
        {
            return;
        }

        JukeboxTile tile = (JukeboxTile)world.getTileEntity(x, y, z);

        if (tile == null)
        {
            return;
        }

        int recordId = tile.recordId;

        // A zero id means no record is stored, so nothing is cleared or spawned.
        if (recordId == 0)
        {
            return;
        }

        world.playAuxSFX(1005, x, y, z, 0);
        world.setTileEntity(null, x, y, z);
        tile.recordId = 0;
        tile.markDirty();
        world.setBlockMetadataWithNotify(x, y, z, 0);
        float spread = 0.7F;
        // Each offset keeps the item over the block: with spread 0.7, X and Z land between 0.15
        // and 0.85, and Y adds 0.06 plus 0.6, giving 0.66 to 1.36 above the block's base.
        double offsetX = (double)(world.rand.nextFloat() * spread) + (1.0D - (double)spread) * 0.5D;
        double offsetY = (double)(world.rand.nextFloat() * spread) + (1.0D - (double)spread) * 0.2D + 0.6D;
        double offsetZ = (double)(world.rand.nextFloat() * spread) + (1.0D - (double)spread) * 0.5D;
        EntityItem item = new EntityItem(world, (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, new ItemStack(recordId, 1, 0));
        item.delayBeforeCanPickup = 10;
        world.spawnEntityInWorld(item);
    }

    /**
     * Ejects the record before the block is removed.
     */
    @Override
    public void breakBlock(World world, int x, int y, int z, int id, int metadata)
    {
        // Ejecting before super.breakBlock reads the record while the block is still in place.
        this.ejectRecord(world, x, y, z);
        super.breakBlock(world, x, y, z, id, metadata);
    }

    /**
     * Drops the block items with a specified chance of dropping the specified items
     */
    @Override
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int metadata, float chanceOfDrop, int fortuneBonus)
    {
        if (world.isRemote)
        {
            return;
        }
        // Passes 0 instead of fortuneBonus, so the caller's fortune value is ignored; nothing
        // drops on the client.
        super.dropBlockAsItemWithChance(world, x, y, z, metadata, chanceOfDrop, 0);
    }

    @Override
    public TileEntity createTileEntity(World world)
    {
        return new JukeboxTile();
    }
}
