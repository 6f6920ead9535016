/*
 * Builds a trading screen container with two input slots and a result slot backed by a
 * MerchantInventory, followed by the player's 27 main-inventory slots and 9 hotbar slots. Input
 * changes reach the inventory through onCraftMatrixChanged and selectRecipe, and the inventory
 * then recomputes the result slot. getStack moves a clicked stack between the trade slots and the
 * player slots. onContainerClosed resets the trader's offers and, on the non-remote side, drops
 * any leftover input items at the player.
 */
package unnamed;

public class MerchantContainer extends AbstractContainer {
    private Trader merchant;
    private MerchantInventory merchantInventory;
    private final World level;

    public MerchantContainer (PlayerInventory playerInventory, Trader merchant, World level) {
        this.merchant = merchant;
        this.level = level;
        merchantInventory = new MerchantInventory(playerInventory.player, merchant);
        addSlot(new Slot(merchantInventory, 0, 36, 53));
        addSlot(new Slot(merchantInventory, 1, 62, 53));
        // Slot index 2 of the merchant inventory holds the trade result, and the order of these
        // three addSlot calls fixes the container indices 0-2 that getStack relies on.
        addSlot(new PairedSlot(playerInventory.player, merchant, merchantInventory, 2, 120, 53));

        // Main rows use inventory indices 9-35 (column + row * 9 + 9) at 18-pixel spacing; for
        // example, row 2, column 8 is index 35 drawn at (152, 120), and these become container
        // indices 3-29.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++)
                addSlot(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
        }

        // The hotbar uses inventory indices 0-8, which become container indices 30-38.
        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(playerInventory, column, 8 + column * 18, 142));
        }
    }

    public MerchantInventory getMerchantInventory () {
        return merchantInventory;
    }

    @Override
    public void addListener (IContainerListener listener) {
        super.addListener(listener);
    }

    @Override
    public void detectAndSendChanges () {
        super.detectAndSendChanges();
    }

    @Override
    public void onCraftMatrixChanged (Container inventory) {
        // Recomputes the result slot from the current inputs before passing the change on.
        merchantInventory.updateRecipeOutput();
        super.onCraftMatrixChanged(inventory);
    }

    public void selectRecipe (int index) {
        merchantInventory.setSelectedIndex(index);
    }

    @Override
    public void updateProgressBar (int id, int value) {
    }

    @Override
    public boolean canInteractWith (EntityPlayer player) {
        // Only the player the trader currently reports may keep using this container.
        return merchant.getPlayer() == player;
    }

    // Slots 0-2 are the trade slots, 3-29 the main inventory and 30-38 the hotbar.
    @Override
    public ItemStack getStack (int index) {
        // Returns a copy of the stack as it was before the move, or null when nothing moved;
        // mergeItemStack shrinks the slot's own stack, which the later size checks read.
        ItemStack result = null;
        Slot slot = (Slot)slots.get(index);

        if (slot != null && slot.hasStack()) {
            ItemStack stack = slot.getStack();
            result = stack.copy();

            if (index == 2) {
                // Results are merged into slots 3-38 with the last flag set to true, unlike the
                // other cases, and onStackChanged then receives both the remaining stack and the
                // original copy.
                if (!mergeItemStack(stack, 3, 39, true))
                    return null;

                slot.onStackChanged(stack, result);
            }
            else if (index == 0 || index == 1) {
                if (!mergeItemStack(stack, 3, 39, false))
                    return null;
            }
            else if (index >= 3 && index < 30) {
                // Main-inventory items go to the hotbar, and hotbar items go to the main
                // inventory.
                if (!mergeItemStack(stack, 30, 39, false))
                    return null;
            }
            else if (index >= 30 && index < 39 && !mergeItemStack(stack, 3, 30, false))
                return null;

            if (stack.stackSize == 0)
                slot.putStack(null);
            else
                slot.onSlotChanged();

            // If the size is unchanged, no item moved, so null is returned and onTakeItem is
            // skipped.
            if (stack.stackSize == result.stackSize)
                return null;

            slot.onTakeItem(stack);
        }

        return result;
    }

    @Override
    public void onContainerClosed (EntityPlayer player) {
        super.onContainerClosed(player);
        // Clears the trader's offers before the leftover inputs are handled.
        merchant.resetOffers(null);
        super.onContainerClosed(player);

        // Drops happen only where level.isRemote is false, and only the two input slots are
        // emptied; the result slot is not dropped.
        if (level.isRemote) {
            return;
        }

        ItemStack stack = merchantInventory.removeItemNoUpdate(0);

        if (stack != null) {
            player.dropPlayerItem(stack);
        }

        stack = merchantInventory.removeItemNoUpdate(1);

        if (stack != null) {
            player.dropPlayerItem(stack);
        }
    }
}
