/*
 * A slot that holds at most one item and accepts only a dye whose color equals its index or, at
 * index 0, the item whose id matches helmetBlock; its stack limit grows with the index.
 */
package unnamed;

class TradeResultSlot extends Slot {
    final int index;
    final ContainerPlayer owner;

    TradeResultSlot (ContainerPlayer owner, Container inventory, int slotIndex, int x, int y, int index) {
        super(inventory, slotIndex, x, y);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public int getMaxStackSize () {
        return 1;
    }

    @Override
    public boolean isItemValid (ItemStack item) {
        if (item.getItem() instanceof ItemDye) {
            return ((ItemDye)item.getItem()).color == this.index;
        }

        if (item.getItem().id == Block.helmetBlock.blockIdConst) {
            return this.index == 0;
        }

        return false;
    }

    @Override
    public int getSlotStackLimit () {
        // Index 0 gives 15 and index 1 gives 31, with each further index adding 16.
        return 15 + this.index * 16;
    }
}
