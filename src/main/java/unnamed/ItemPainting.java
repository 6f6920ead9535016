package unnamed;

public class ItemPainting extends Item {
    public ItemPainting(int itemId) {
        super(itemId);
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l, float f, float f1, float f2) {
        // Sides 0 and 1 never place; sides 4, 3 and 5 map to facing 1, 2 and 3, and any other side
        // keeps 0.
        if (l == 0) {
            return false;
        } else if (l == 1) {
            return false;
        } else {
            int facing = 0;
            if (l == 4) {
                facing = 1;
            }

            if (l == 3) {
                facing = 2;
            }

            if (l == 5) {
                facing = 3;
            }

            if (!entityplayer.canPlayerEdit(i, j, k)) {
                return false;
            } else {
                EntityPainting door = new EntityPainting(world, i, j, k, facing);
                if (door.canPlace()) {
                    // The entity is spawned only on the server, but the stack shrinks on both
                    // sides.
                    if (!world.isRemote) {
                        world.spawnEntityInWorld(door);
                    }

                    --itemstack.stackSize;
                }

                // True once editing is allowed, even when canPlace fails and nothing is used.
                return true;
            }
        }
    }
}
