/*
 * A cow variant that reacts to two held items before falling back to the parent cow's interaction:
 * a bowl yields mushroom stew, and shears turn it into an ordinary cow plus red mushroom drops.
 * Both item actions require getAge() >= 0, and breeding produces another of this same variant.
 */
package unnamed;

public class Mooshroom extends Cow {
    public Mooshroom(World world) {
        super(world);
        this.texture = "/mob/redcow.png";
        this.setSize(0.9f, 1.3f);
    }

    @Override
    public boolean interact(EntityPlayer player) {
        ItemStack stack = player.inventory.getCurrentItem();
        // With a single bowl the slot is replaced outright by stew. With more bowls, stew is added
        // and one bowl is split off, but only if adding succeeded and instaBuild is off. Otherwise
        // control falls through to the parent interaction.
        if (stack != null && stack.itemId == Item.bowl.id && this.getAge() >= 0) {
            if (stack.stackSize == 1) {
                player.inventory.setItem(player.inventory.selectedSlot, new ItemStack(Item.mushroomStew));
                return true;
            }
            if (player.inventory.addItemStackToInventory(new ItemStack(Item.mushroomStew)) && !player.capabilities.instaBuild) {
                player.inventory.splitStack(player.inventory.selectedSlot, 1);
                return true;
            }
        }
        if (stack != null && stack.itemId == Item.shears.id && this.getAge() >= 0) {
            // The shorn animal is removed on both sides. Only where isRemote is false is a plain
            // cow spawned, copying position, angles, health and body yaw, and five separate
            // mushroom items are dropped.
            this.setDead();
            this.worldObj.spawnParticle("largeexplode", this.posX, this.posY + this.height / 2.0f, this.posZ, 0.0, 0.0, 0.0);
            if (!this.worldObj.isRemote) {
                Cow cow = new Cow(this.worldObj);
                cow.setLocationAndAngles(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
                cow.setHealth(this.getHealth());
                cow.renderYawOffset = this.renderYawOffset;
                this.worldObj.spawnEntityInWorld(cow);
                for (int i = 0; i < 5; ++i) {
                    this.worldObj.spawnEntityInWorld(new EntityItem(this.worldObj, this.posX, this.posY + this.height, this.posZ, new ItemStack(Block.redMushroom)));
                }
            }
            return true;
        }
        return super.interact(player);
    }

    @Override
    public AbstractBreedableAnimal createChild(AbstractBreedableAnimal father) {
        return new Mooshroom(this.worldObj);
    }
}
