/*
 * Hoe tool with one-item stacks, durability taken from its ToolMaterial, and the tools creative
 * tab. Using it on a qualifying block plays the farmland sound; on the server it also replaces the
 * block with farmland and costs one point of durability.
 */
package unnamed;

public class ItemHoe2 extends Item {
    protected ToolMaterial material;

    public ItemHoe2(int id, ToolMaterial material) {
        super(id);
        this.material = material;
        this.maxStackSize = 1;
        this.setMaxDamage(material.getMaxUses());
        this.setCreativeTab(CreativeTabs.tools);
    }

    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Checks edit permission before any block is read or changed.
        if (!player.canPlayerEdit(x, y, z)) {
            return false;
        } else {
            int blockId = world.getBlockId(x, y, z);
            int blockAbove = world.getBlockId(x, y + 1, z);

            if ((side != 0 && blockAbove == 0 && blockId == Block.grass.blockIdConst || blockId == Block.dirt.blockIdConst)) {
                Block tilled = Block.farmland;
                // The sound plays at the block centre. Volume (v + 1) / 2 pulls a quiet sound
                // toward 1, so 0.5 becomes 0.75, and the pitch drops to 80 percent.
                world.playSoundEffect((double) ((float) x + 0.5F), (double) ((float) y + 0.5F), (double)((float) z + 0.5F), tilled.soundType.getStepSound(), (tilled.soundType.getVolume() + 1.0F) / 2.0F, tilled.soundType.getPitch() * 0.8F);

                // The client returns true without changing the world; only the server sets
                // farmland and damages the stack by 1.
                if (world.isRemote) {
                    return true;
                } else {
                    world.setBlockWithNotify(x, y, z, tilled.blockIdConst);
                    stack.damageItem(1, player);
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean isFull3D() {
        return true;
    }

    public String getMaterialName() {
        return this.material.toString();
    }
}
