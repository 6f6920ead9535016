package unnamed;

public class JukeboxTile extends TileEntity
{

    /** the record ID of this record player. Zero if its empty. */
    public int recordId;

    /**
     * reads in data from the NBTTagCompound into this TileEntity
     */
    @Override
    public void readFromNBT(NBTTagCompound tag)
    {
        super.readFromNBT(tag);
        this.recordId = tag.getInteger("Record");
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void writeToNBT(NBTTagCompound tag)
    {
        super.writeToNBT(tag);
        
        // Zero or negative ids are left out, so an empty jukebox saves no Record entry.
        if (this.recordId > 0)
        {
            tag.setInteger("Record", this.recordId);
        }
    }
}
