/*
 * Output slot of a trade screen. It counts how many items are taken, reports them through
 * onCreated, and then resets the count. After a take, it subtracts the recipe's costs from the two
 * input slots of the merchant inventory and tells the trader the recipe was used.
 */
package unnamed;

public class PairedSlot extends Slot {

	private final MerchantInventory craftMatrix;
	private EntityPlayer player;
	private int amountCrafted;
	
	private final Trader onCraftResult;

	public PairedSlot(EntityPlayer player, Trader trader, MerchantInventory merchant, int slotIndex, int x, int y) {
		super(merchant, slotIndex, x, y);
		this.player = player;
		this.onCraftResult = trader;
		this.craftMatrix = merchant;
	}

	@Override
	public boolean isItemValid(ItemStack itemstack) {
		return false;
	}

	@Override
	public ItemStack decrStackSize(int amount) {
		// The count is capped at what the slot holds; asking for 10 from a stack of 4 adds 4.
		if (hasStack())
			this.amountCrafted += Math.min(amount, getStack().stackSize);
		return super.decrStackSize(amount);
	}

	@Override
	protected void onCrafting(ItemStack itemstack, int amount) {
		this.amountCrafted += amount;
		onTake(itemstack);
	}

	@Override
	protected void onTake(ItemStack itemstack) {
		itemstack.onCreated(player.worldObj, player, amountCrafted);
		// Resetting keeps counts from one take from carrying into the next.
		amountCrafted = 0;
	}

	@Override
	public void onTakeItem(ItemStack itemstack) {
		onTake(itemstack);

		MerchantRecipe recipe = this.craftMatrix.getRecipe();
		if (recipe != null) {
			ItemStack firstStack = this.craftMatrix.getItem(0);
			ItemStack secondStack = this.craftMatrix.getItem(1);
			// Trying both argument orders lets the payment items sit in either input slot.
			if ((matchAndSwap(recipe, firstStack, secondStack))
					|| (matchAndSwap(recipe, secondStack, firstStack))) {
				// Stacks reduced to zero or below are replaced by null before being written back.
				if (firstStack != null && firstStack.stackSize <= 0) {
					firstStack = null;
				}
				if (secondStack != null && secondStack.stackSize <= 0) {
					secondStack = null;
				}
				this.craftMatrix.setItem(0, firstStack);
				this.craftMatrix.setItem(1, secondStack);
				this.onCraftResult.useRecipe(recipe);
			}
		}
	}

	private boolean matchAndSwap(MerchantRecipe recipe, ItemStack first, ItemStack second) {
		ItemStack buyItem = recipe.getBuyItem();
		ItemStack buyBItem = recipe.getBuyBItem();
		// Only item ids are compared; the stack sizes and damage of the offered items are not
		// checked before subtracting.
		if (first != null && buyItem.itemId == first.itemId) {
			if (buyBItem != null && second != null && buyBItem.itemId == second.itemId) {
				first.stackSize -= buyItem.stackSize;
				second.stackSize -= buyBItem.stackSize;
				return true;
			}
			// A single-item recipe only matches when the other input slot is empty.
			if (buyBItem == null && second == null) {
				first.stackSize -= buyItem.stackSize;
				return true;
			}
		}
		return false;
	}
}
