/*
 * Represents a trade of one or two bought stacks for one sold stack, plus a use counter. It is
 * built directly or from an NBT compound. readFromTag and writeToTag map the fields to the keys
 * buy, sell, uses and an optional buyB. The comparison methods match recipes by item id and rank
 * them by bought stack sizes.
 */
package unnamed;

public class MerchantRecipe {

    private ItemStack buyItem;
    private ItemStack buyBItem;
    private ItemStack sellItem;
    private int uses;

    public MerchantRecipe(NBTTagCompound nbtTagCompound) {
        readFromTag(nbtTagCompound);
    }

    public MerchantRecipe(ItemStack itemStack, ItemStack itemStack1, ItemStack itemStack2) {
        buyItem = itemStack;
        buyBItem = itemStack1;
        sellItem = itemStack2;
    }

    public MerchantRecipe(ItemStack itemStack, ItemStack itemStack1) {
        // The two-stack form leaves the second buy item null, so hasSecondBuyItem reports false.
        this(itemStack, null, itemStack1);
    }

    public MerchantRecipe(ItemStack itemStack, Item item) {
        this(itemStack, new ItemStack(item));
    }

    public ItemStack getBuyItem() {
        return buyItem;
    }

    public ItemStack getBuyBItem() {
        return buyBItem;
    }

    public boolean hasSecondBuyItem() {
        return buyBItem != null;
    }

    public ItemStack getSellItem() {
        return sellItem;
    }

    public boolean hasSameItemsAs(MerchantRecipe merchantRecipe) {
        // Recipes match when the buy and sell item ids agree and the second buy items are either
        // both null or both present with the same id. Stack sizes are not compared here.
        return buyItem.itemId == merchantRecipe.buyItem.itemId && sellItem.itemId == merchantRecipe.sellItem.itemId
                ? (buyBItem == null && merchantRecipe.buyBItem == null ? true : buyBItem != null && merchantRecipe.buyBItem != null
                        && buyBItem.itemId == merchantRecipe.buyBItem.itemId)
                : false;
    }

    public boolean isBetterThan(MerchantRecipe merchantRecipe) {
        // hasSameItemsAs runs first, so a non-null buyBItem means the other recipe's buyBItem is
        // non-null too. Example: buying 3 instead of 5 of the same first item makes this recipe
        // better.
        return hasSameItemsAs(merchantRecipe)
                && (buyItem.stackSize < merchantRecipe.buyItem.stackSize || buyBItem != null && buyBItem.stackSize < merchantRecipe.buyBItem.stackSize);
    }

    public int getUses() {
        return uses;
    }

    public void incrementUses() {
        uses++;
    }

    public void readFromTag(NBTTagCompound nbtTagCompound) {
        buyItem = ItemStack.loadItemStackFromNBT(nbtTagCompound.getCompoundTag("buy"));
        sellItem = ItemStack.loadItemStackFromNBT(nbtTagCompound.getCompoundTag("sell"));
        // A missing key leaves buyBItem or uses as it was, which is null or 0 on a recipe built
        // from a tag.
        if (nbtTagCompound.hasKey("buyB")) {
            buyBItem = ItemStack.loadItemStackFromNBT(nbtTagCompound.getCompoundTag("buyB"));
        }

        if (nbtTagCompound.hasKey("uses")) {
            uses = nbtTagCompound.getInteger("uses");
        }
    }

    public NBTTagCompound writeToTag() {
        NBTTagCompound nbtTagCompound = new NBTTagCompound();
        nbtTagCompound.setCompoundTag("buy", buyItem.writeToNBT(new NBTTagCompound("buy")));
        nbtTagCompound.setCompoundTag("sell", sellItem.writeToNBT(new NBTTagCompound("sell")));
        if (buyBItem != null) {
            nbtTagCompound.setCompoundTag("buyB", buyBItem.writeToNBT(new NBTTagCompound("buyB")));
        }

        // uses is always written, even when it is 0.
        nbtTagCompound.setInteger("uses", uses);
        return nbtTagCompound;
    }
}
