/*
 * Sets up a dispenser screen and handles shift-click transfers. Container slots 0-8 are the
 * dispenser's 3x3 grid. Slots 9-35 are the player's main inventory rows, and slots 36-44 are the
 * hotbar. getStack moves a stack between the dispenser range and the player range.
 */
package unnamed;

public class ContainerDispenser extends AbstractContainer {

	private TileEntityDispenser dispenser;

	public ContainerDispenser(Container inv, TileEntityDispenser te) {
		dispenser = te;
		for (int i = 0; i < 3; i++) {
			for (int k = 0; k < 3; k++) {
				// Slots are laid out 18 pixels apart; for example, i=1 and k=2 gives inventory
				// index 5 at (98, 35).
				addSlot(new Slot(te, k + i * 3, 62 + k * 18, 17 + i * 18));
			}

		}

		for (int j = 0; j < 3; j++) {
			for (int l = 0; l < 9; l++) {
				// The +9 skips the hotbar, so inventory indices 9-35 fill three rows.
				addSlot(new Slot(inv, l + j * 9 + 9, 8 + l * 18, 84 + j * 18));
			}

		}

		for (int k1 = 0; k1 < 9; k1++) {
			addSlot(new Slot(inv, k1, 8 + k1 * 18, 142));
		}

	}

	@Override
	public boolean canInteractWith(EntityPlayer entityplayer) {
		return dispenser.stillValid(entityplayer);
	}

	@Override
	public ItemStack getStack(int i) {
		ItemStack itemstack = null;
		Slot slot = (Slot) slots.get(i);
		if (slot != null && slot.hasStack()) {
			ItemStack itemstack1 = slot.getStack();
			itemstack = itemstack1.copy();
			if (i < 9) {
				// Passing true fills the player slots from the end, starting at the hotbar.
				if (!mergeItemStack(itemstack1, 9, 45, true)) {
					return null;
				}
			} else if (!mergeItemStack(itemstack1, 0, 9, false)) {
				return null;
			}
			if (itemstack1.stackSize == 0) {
				slot.putStack(null);
			} else {
				slot.onSlotChanged();
			}
			// If nothing could move, return null so the caller stops repeating the transfer.
			if (itemstack1.stackSize == itemstack.stackSize) {
				return null;
			}
			slot.onTakeItem(itemstack1);
		}
		return itemstack;
	}
}
