// Stand-in for the game's tile entity (host, not part of this project).
package unnamed;

public class TileEntity {
    public World worldObj;
    public int xCoord;
    public int yCoord;
    public int zCoord;
    public int blockMetadata;
    protected boolean tileEntityInvalid;

    public void readFromNBT(NBTTagCompound tag) {
        this.xCoord = tag.getInteger("x");
        this.yCoord = tag.getInteger("y");
        this.zCoord = tag.getInteger("z");
    }

    /**
     * Writes only the coordinates in this stub, whereas the game's tile entity also stores its
     * type id under "id".
     */
    public void writeToNBT(NBTTagCompound tag) {
        tag.setInteger("x", this.xCoord);
        tag.setInteger("y", this.yCoord);
        tag.setInteger("z", this.zCoord);
    }

    public void receiveClientEvent(int eventId, int eventParam) {
    }

    public void updateContainingBlockInfo() {
    }

    public boolean isInvalid() {
        return this.tileEntityInvalid;
    }

    public void invalidate() {
        this.tileEntityInvalid = true;
    }

    public void validate() {
        this.tileEntityInvalid = false;
    }

    public Packet getDescriptionPacket() {
        return null;
    }

    public void setWorld(World world) {
        this.worldObj = world;
    }

    public void resetTileEntity() {
    }

    public double getDistanceFrom(double x, double y, double z) {
        double dx = this.xCoord + 0.5D - x;
        double dy = this.yCoord + 0.5D - y;
        double dz = this.zCoord + 0.5D - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Packet getUpdatePacket() {
        return null;
    }

    public void setChanged() {
    }

    public void update() {
    }

    public void markDirty() {
    }
}
