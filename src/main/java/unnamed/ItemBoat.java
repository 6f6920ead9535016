/*
 * Single-stack item that, when used on a block accepted by WireBlock.isWireId, spawns an
 * EntityBoat carrying boatType at that block's centre; any other clicked block makes the use fail.
 */
package unnamed;

public class ItemBoat extends Item {
    public int boatType;

    public ItemBoat(int itemId, int boatType) {
        super(itemId);
        this.maxStackSize = 1;
        this.boatType = boatType;
        this.setCreativeTab(CreativeTabs.transportation);
    }

    @Override
    public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l, float f, float f1, float f2) {
        if (!WireBlock.isWireId(world.getBlockId(i, j, k))) {
            return false;
        } else {
            if (!world.isRemote) {
                world.spawnEntityInWorld(new EntityBoat(world, (float) i + 0.5F, (float) j + 0.5F, (float) k + 0.5F, this.boatType));
            }

            // One item is consumed on both client and server, though only the server spawns the
            // entity.
            --itemstack.stackSize;
            return true;
        }
    }
}
