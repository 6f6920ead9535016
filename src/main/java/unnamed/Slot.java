package unnamed;

public class Slot {

	private final int slotIndex;

	public final Container inventory;
	public int slotNumber;
	public int xDisplayPosition;
	public int yDisplayPosition;

	public Slot(Container inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.slotIndex = index;
		this.xDisplayPosition = x;
		this.yDisplayPosition = y;
	}

	/**
	 * Reports growth of the same item as crafting. Going from 3 to 5 calls onCrafting with 2. Null
	 * stacks, different ids or no growth report nothing.
	 */
	public void onStackChanged(ItemStack itemstack, ItemStack itemstack1) {
		if (itemstack == null || itemstack1 == null) {
			return;
		}

		if (itemstack.itemId != itemstack1.itemId) {
			return;
		}

		int i = itemstack1.stackSize - itemstack.stackSize;

		if (i > 0) {
			onCrafting(itemstack1, i);
		}
	}

	/**
	 * The base slot does nothing here; crafting result slots override these hooks.
	 */
	protected void onCrafting(ItemStack itemstack, int stackSize) {
	}

	protected void onTake(ItemStack itemstack) {
	}

	/**
	 * The base slot only marks its inventory as changed.
	 */
	public void onTakeItem(ItemStack itemstack) {
		onSlotChanged();
	}

	/**
	 * Check if the stack is a valid item for this slot.
	 */
	public boolean isItemValid(ItemStack itemstack) {
		return true;
	}

	/**
	 * Returns the stack in slot
	 */
	public ItemStack getStack() {
		return inventory.getItem(slotIndex);
	}

	public boolean hasStack() {
		return getStack() != null;
	}

	/**
	 * Helper method to put a stack in the slot.
	 */
	public void putStack(ItemStack itemstack) {
		// The inventory is notified after the stack is stored.
		inventory.setItem(slotIndex, itemstack);
		onSlotChanged();
	}

	/**
	 * Called when the stack in a Slot changes
	 */
	public void onSlotChanged() {
		inventory.setChanged();
	}

	/**
	 * Returns the maximum stack size of the slot's inventory.
	 */
	public int getMaxStackSize() {
		return inventory.getMaxStackSize();
	}

	public int getSlotStackLimit() {
		return -1;
	}

	/**
	 * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns
	 * the new stack.
	 */
	public ItemStack decrStackSize(int amount) {
		return inventory.splitStack(slotIndex, amount);
	}

	/**
	 * Returns if this slot contains the input source. Parameters: Source inventory, source slot index
	 */
	public boolean isHere(Container inventory1, int slotIndex1) {
		// The inventory is compared by identity, not by equals.
		return inventory1 == inventory && slotIndex1 == slotIndex;
	}

	public int getBackgroundIconIndex() {
		return -1;
	}
}
