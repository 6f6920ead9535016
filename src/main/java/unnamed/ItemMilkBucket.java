/*
 * Single-stack drinkable item: a right-click starts a 32-tick use, and finishing it clears the
 * player's potion effects on the server.
 */
package unnamed;

public class ItemMilkBucket extends Item {
    public ItemMilkBucket(int itemId) {
        super(itemId);
        this.setMaxStackSize(1);
        this.setCreativeTab(CreativeTabs.misc);
    }

    @Override
    public ItemStack onFoodEaten(ItemStack itemstack, World world, EntityPlayer player) {
        if (!player.capabilities.instaBuild) {
            --itemstack.stackSize;
        }

        if (!world.isRemote) {
            player.clearPotions();
        }

        // Once the stack is used up it is replaced by a new Item.bucket stack; in instaBuild mode
        // the count never drops, so the original stack comes back.
        return itemstack.stackSize <= 0 ? new ItemStack(Item.bucket) : itemstack;
    }

    @Override
    public int getMaxItemUseDuration(ItemStack itemstack) {
        return 32;
    }

    @Override
    public EnumAction getItemUseAction(ItemStack itemstack) {
        return EnumAction.drink;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer player) {
        player.setItemInUse(itemstack, this.getMaxItemUseDuration(itemstack));
        return itemstack;
    }
}
