// Stand-in for what the game's container tile entities share (host, not part of this project): an inventory with no slots.
package unnamed;

/**
 * Has no slots and is never valid for a player, unlike the game's container entities, which hold
 * items and check the player's distance.
 */
public abstract class EmptyContainerEntity extends TileEntity implements Container {
    public int getSize() {
        return 0;
    }

    public ItemStack getItem(int slot) {
        return null;
    }

    public ItemStack splitStack(int slot, int amount) {
        return null;
    }

    public ItemStack removeItemNoUpdate(int slot) {
        return null;
    }

    public void setItem(int slot, ItemStack item) {
    }

    public String getName() {
        return "";
    }

    public int getMaxStackSize() {
        return 0;
    }

    public void setChanged() {
    }

    public boolean stillValid(EntityPlayer player) {
        return false;
    }

    public void startOpen() {
    }

    public void stopOpen() {
    }
}
