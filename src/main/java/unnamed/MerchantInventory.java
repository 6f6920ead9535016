/*
 * Holds a trade's three stacks: two inputs at indices 0 and 1 and a result at index 2. When an
 * input changes through splitStack, setItem or setChanged, updateRecipeOutput asks the trader for
 * its offers to this player. It looks for a recipe matching the inputs at the selected index and
 * puts a copy of that recipe's sell item into the result slot. The matched recipe and the selected
 * index are kept as state, read by getRecipe and set by setSelectedIndex.
 */
package unnamed;

public class MerchantInventory implements Container {
    private final Trader merchant;
    private ItemStack[] slots = new ItemStack[3];
    private final EntityPlayer player;
    private MerchantRecipe recipe;
    private int selectedIndex;

    public MerchantInventory (EntityPlayer player, Trader merchant) {
        this.player = player;
        this.merchant = merchant;
    }

    public int getSize () {
        return this.slots.length;
    }

    public ItemStack getItem (int index) {
        return this.slots[index];
    }

    /**
     * Taking from the result slot returns the whole stack whatever the amount. Taking from an
     * input either removes the whole stack when amount covers it or splits off amount, and then
     * recomputes the result.
     */
    public ItemStack splitStack (int index, int amount) {
        if (this.slots[index] != null) {
            if (index == 2) {
                ItemStack itemstack = this.slots[index];
                this.slots[index] = null;
                return itemstack;
            } else if (this.slots[index].stackSize <= amount) {
                ItemStack itemstack = this.slots[index];
                this.slots[index] = null;

                if (this.isInputSlot(index)) {
                    this.updateRecipeOutput();
                }

                return itemstack;
            } else {
                ItemStack itemstack = this.slots[index].splitStack(amount);
                // Keeps empty slots as null rather than as zero-size stacks.
                if (this.slots[index].stackSize == 0) {
                    this.slots[index] = null;
                }

                if (this.isInputSlot(index)) {
                    this.updateRecipeOutput();
                }

                return itemstack;
            }
        } else {
            return null;
        }
    }

    private boolean isInputSlot (int index) {
        return index == 0 || index == 1;
    }

    /**
     * Removes without recomputing, so the result slot keeps its stack even when an input is taken
     * out this way.
     */
    public ItemStack removeItemNoUpdate (int index) {
        if (this.slots[index] != null) {
            ItemStack stack = this.slots[index];
            this.slots[index] = null;
            return stack;
        } else {
            return null;
        }
    }

    public void setItem (int index, ItemStack item) {
        this.slots[index] = item;

        // Caps the stack at 64 by changing the passed stack itself; for example, a stack of 70
        // becomes 64.
        if (item != null && item.stackSize > this.getMaxStackSize()) {
            item.stackSize = this.getMaxStackSize();
        }

        // Writing slot 2 does not trigger a recompute, which lets updateRecipeOutput call
        // setItem(2, ...) without recursing into itself.
        if (this.isInputSlot(index)) {
            this.updateRecipeOutput();
        }
    }

    public String getName () {
        return "mob.villager";
    }

    public int getMaxStackSize () {
        return 64;
    }

    public boolean stillValid (EntityPlayer player) {
        return this.merchant.getPlayer() == player;
    }

    public void startOpen () {
    }

    public void stopOpen () {
    }

    public void setChanged () {
        this.updateRecipeOutput();
    }

    public void updateRecipeOutput () {
        this.recipe = null;
        ItemStack firstInput = this.slots[0];
        ItemStack secondInput = this.slots[1];

        // A lone item in the second slot is treated as the first input, with no second input.
        if (firstInput == null) {
            firstInput = secondInput;
            secondInput = null;
        }

        if (firstInput == null) {
            this.setItem(2, null);
        } else {
            MerchantRecipeList offers = this.merchant.getOffers(this.player);

            // With no offers, the result slot keeps whatever it held, even though recipe has
            // already been reset to null.
            if (offers != null) {
                MerchantRecipe matched = offers.findMatchingRecipe(firstInput, secondInput, this.selectedIndex);

                if (matched != null) {
                    this.recipe = matched;
                    // Places a copy, so later edits to the result slot leave the recipe's own sell
                    // item unchanged.
                    this.setItem(2, matched.getSellItem().copy());
                } else if (secondInput != null) {
                    // Try again with the inputs swapped.
                    MerchantRecipe swapped = offers.findMatchingRecipe(secondInput, firstInput, this.selectedIndex);

                    if (swapped != null) {
                        this.recipe = swapped;
                        this.setItem(2, swapped.getSellItem().copy());
                    } else {
                        this.setItem(2, null);
                    }
                } else {
                    this.setItem(2, null);
                }
            }
        }
    }

    public MerchantRecipe getRecipe () {
        return this.recipe;
    }

    /**
     * Changing the selected offer immediately recomputes the result for the current inputs.
     */
    public void setSelectedIndex (int index) {
        this.selectedIndex = index;
        this.updateRecipeOutput();
    }
}
