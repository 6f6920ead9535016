/*
 * Runs a brewing stand whose slots 0 to 2 hold bottles and slot 3 the ingredient. Each update
 * counts a 400-step brew down, calls brewPotions at zero, and cancels if canBrew fails or the
 * ingredient id changes; it also mirrors filled bottle slots into the block metadata. canBrew and
 * brewPotions share applyIngredient and one effect comparison, and slots and brew time round-trip
 * through NBT.
 */
package unnamed;

import java.util.List;

public class BrewingStandEntity extends TileEntity implements Container {

    private ItemStack[] items = new ItemStack[4];
    private int brewTime;
    /**
     * lastFillMask avoids a metadata write when the filled-slot pattern is unchanged;
     * lastIngredientId records the ingredient present when the brew started.
     */
    private int lastFillMask;
    private int lastIngredientId;

    public String getName() {
        return "container.brewing";
    }

    public int getSize() {
        return items.length;
    }

    @Override
    public void update() {
        if (this.brewTime > 0) {
            --this.brewTime;

            if (this.brewTime == 0) {
                this.brewPotions();
                this.setChanged();
            } else if (!this.canBrew()) {
                this.brewTime = 0;
                this.setChanged();
            } else if (this.lastIngredientId != this.items[3].itemId) {
                this.brewTime = 0;
                this.setChanged();
            }
        } else if (this.canBrew()) {
            // This update sets 400 and the 400th later update reaches zero and brews.
            this.brewTime = 400;
            this.lastIngredientId = this.items[3].itemId;
        }

        int fillMask = this.getFillMask();

        // The block metadata mirrors which bottle slots are filled
        if (fillMask != this.lastFillMask) {
            this.lastFillMask = fillMask;
            this.worldObj.setBlockMetadata(this.xCoord, this.yCoord, this.zCoord, fillMask);
        }

        super.update();
    }

    public int getBrewTime() {
        return this.brewTime;
    }

    private boolean canBrew() {
        if (this.items[3] != null && this.items[3].stackSize > 0) {
            ItemStack ingredient = this.items[3];

            // An ingredient whose item has no icon string is rejected, since applyIngredient would
            // leave every damage unchanged.
            if (!Item.itemsList[ingredient.itemId].hasIconString()) {
                return false;
            } else {
                boolean result = false;

                for (int i = 0; i < 3; ++i) {
                    if (this.items[i] != null && this.items[i].itemId == Item.potion.id) {
                        int damage = this.items[i].getItemDamage2();
                        int newDamage = this.applyIngredient(damage, ingredient);

                        // A bottle qualifies outright if the ingredient turns a non-strong damage
                        // into a strong one.
                        if (!EnchantmentHelper2.isStrongPotion(damage) && EnchantmentHelper2.isStrongPotion(newDamage)) {
                            return true;
                        }

                        List effects = Item.potion.getEffects(damage);
                        List newEffects = Item.potion.getEffects(newDamage);

                        // Otherwise the damage must change and the effect lists must differ: the
                        // old list null, or the new one non-null and unequal, with lists for
                        // positive damage also needing to be distinct objects.
                        if ((damage <= 0 || effects != newEffects) && (effects == null || !effects.equals(newEffects) && newEffects != null)
                                && damage != newDamage) {
                            return true;
                        }
                    }
                }

                return result;
            }
        } else {
            return false;
        }
    }

    private void brewPotions() {
        if (this.canBrew()) {
            ItemStack ingredient = this.items[3];

            for (int i = 0; i < 3; ++i) {
                if (this.items[i] != null && this.items[i].itemId == Item.potion.id) {
                    int damage = this.items[i].getItemDamage2();
                    int newDamage = this.applyIngredient(damage, ingredient);
                    List effects = Item.potion.getEffects(damage);
                    List newEffects = Item.potion.getEffects(newDamage);

                    // This is the exact negation of canBrew's effect test; a bottle failing it
                    // still changes if it becomes strong, and one passing it takes newDamage
                    // whenever the damage differs.
                    if ((damage > 0 && effects == newEffects) || (effects != null && (effects.equals(newEffects) || newEffects == null))) {
                        if (!EnchantmentHelper2.isStrongPotion(damage) && EnchantmentHelper2.isStrongPotion(newDamage)) {
                            this.items[i].setItemDamage(newDamage);
                        }
                    } else if (damage != newDamage) {
                        this.items[i].setItemDamage(newDamage);
                    }
                }
            }

            // An ingredient with a container item is replaced by a new stack of that container;
            // otherwise one is taken and an emptied slot becomes null.
            if (Item.itemsList[ingredient.itemId].hasContainerItem()) {
                this.items[3] = new ItemStack(Item.itemsList[ingredient.itemId].getContainerItem());
            } else {
                --this.items[3].stackSize;

                if (this.items[3].stackSize <= 0) {
                    this.items[3] = null;
                }
            }
        }
    }

    private int applyIngredient(int damage, ItemStack ingredient) {
        // Otherwise ItemColors.mixColor combines the damage with the ingredient's icon string.
        return ingredient == null ? damage : (Item.itemsList[ingredient.itemId].hasIconString() ? ItemColors.mixColor(damage, Item.itemsList[ingredient.itemId].getIconString()) : damage);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        super.readFromNBT(nbt);
        ListTag itemList = nbt.getTagList("Items");
        // A fresh array means slots absent from the list stay null; slot bytes outside 0 to 3 are
        // skipped.
        this.items = new ItemStack[this.getSize()];

        for (int i = 0; i < itemList.size(); ++i) {
            NBTTagCompound itemTag = (NBTTagCompound) itemList.get(i);
            byte slot = itemTag.getByte("Slot");

            if (slot >= 0 && slot < this.items.length) {
                this.items[slot] = ItemStack.loadItemStackFromNBT(itemTag);
            }
        }

        this.brewTime = nbt.getShort("BrewTime");
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        super.writeToNBT(nbt);
        // Brew time is stored as a short, which holds the starting 400; only occupied slots are
        // written, each tagged with its index.
        nbt.setShort("BrewTime", (short) this.brewTime);
        ListTag itemList = new ListTag();

        for (int i = 0; i < this.items.length; ++i) {
            if (this.items[i] != null) {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.setByte("Slot", (byte) i);
                this.items[i].writeToNBT(itemTag);
                itemList.add(itemTag);
            }
        }

        nbt.setTag("Items", itemList);
    }

    public ItemStack getItem(int index) {
        return index >= 0 && index < this.items.length ? this.items[index] : null;
    }

    /**
     * The amount is not consulted: the whole stack is removed and returned, as in
     * removeItemNoUpdate.
     */
    public ItemStack splitStack(int index, int amount) {
        if (index >= 0 && index < this.items.length) {
            ItemStack stack = this.items[index];
            this.items[index] = null;
            return stack;
        } else {
            return null;
        }
    }

    public ItemStack removeItemNoUpdate(int index) {
        if (index >= 0 && index < this.items.length) {
            ItemStack stack = this.items[index];
            this.items[index] = null;
            return stack;
        } else {
            return null;
        }
    }

    public void setItem(int index, ItemStack stack) {
        if (index >= 0 && index < this.items.length) {
            this.items[index] = stack;
        }
    }

    public int getMaxStackSize() {
        return 1;
    }

    public boolean stillValid(EntityPlayer player) {
        // This object must still be the tile entity at its coordinates, and the player within 8
        // blocks of its centre, 64 being the squared distance.
        if (this.worldObj.getTileEntity(this.xCoord, this.yCoord, this.zCoord) != this) {
            return false;
        } else if (player.getDistanceSq(this.xCoord + 0.5D, this.yCoord + 0.5D, this.zCoord + 0.5D) > 64.0D) {
            return false;
        } else {
            return true;
        }
    }

    public void startOpen() {}

    public void stopOpen() {}

    public void setBrewTime(int brewTime) {
        this.brewTime = brewTime;
    }

    // One bit per occupied bottle slot (slots 0 to 2)
    public int getFillMask() {
        int mask = 0;

        for (int slot = 0; slot < 3; ++slot) {
            if (this.items[slot] != null) {
                mask |= 1 << slot;
            }
        }

        return mask;
    }
}
