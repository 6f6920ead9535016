package unnamed;

public class ResultInventory implements Container {

	private ItemStack slots[];

	public ResultInventory() {
		super();
		// There is a single slot, so any index other than 0 throws.
		slots = new ItemStack[1];
	}

	/**
	 * Returns the number of slots in the inventory.
	 */
	public int getSize() {
		return 1;
	}

	/**
	 * Returns the stack in slot i
	 */
	public ItemStack getItem(int i) {
		return slots[i];
	}

	/**
	 * Returns the name of the inventory.
	 */
	public String getName() {
		return "Result";
	}

	/**
	 * Removes the whole stack from an inventory slot and returns it; the amount is ignored.
	 */
	public ItemStack splitStack(int i, int j) {
		if (slots[i] != null) {
			ItemStack itemstack = slots[i];
			slots[i] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	/**
	 * Removes a stack from the given slot and returns it.
	 */
	public ItemStack removeItemNoUpdate(int i) {
		// Behaves like splitStack: the whole stack is removed.
		if (slots[i] != null) {
			ItemStack itemstack = slots[i];
			slots[i] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	/**
	 * Sets the given item stack to the specified slot in the inventory.
	 */
	public void setItem(int i, ItemStack itemstack) {
		slots[i] = itemstack;
	}

	public int getMaxStackSize() {
		return 64;
	}

	/**
	 * Called when the contents of the inventory change.
	 */
	public void setChanged() {
	}

	public boolean stillValid(EntityPlayer user) {
		// The result slot never restricts who may use it.
		return true;
	}

	public void startOpen() {

	}

	public void stopOpen() {

	}
}
