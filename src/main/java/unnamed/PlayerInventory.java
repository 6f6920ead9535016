/*
 * Keeps a player's 36 main slots and 4 armor slots and exposes them to Container as one index
 * space of 40, where indexes from 36 up map to armor. The first 9 main slots form the hotbar, and
 * selectedSlot points into them for selection, scrolling, tool strength and harvest checks.
 * pickUpItem feeds stacks through insertStack, which fills matching partial stacks before empty
 * slots, up to 64. save and load write slot numbers as bytes, with armor offset by 100.
 */
package unnamed;

public class PlayerInventory
    implements Container
{
    /**
     * Main slots; indexes 0 to 8 are the hotbar that selectedSlot can point at, and null marks an
     * empty slot.
     */
    public ItemStack slots[];
    public ItemStack armorSlots[];
    public int selectedSlot;
    /**
     * Set by selectItem before it changes the selection, and read by putStack to decide whether to
     * keep the selected slot's item.
     */
    private ItemStack previousSelected;
    public EntityPlayer player;
    private ItemStack carried;
    /**
     * Only set, by setChanged; nothing in this class clears it.
     */
    public boolean dirty;

    public PlayerInventory(EntityPlayer entityplayer)
    {
        slots = new ItemStack[36];
        armorSlots = new ItemStack[4];
        selectedSlot = 0;
        dirty = false;
        player = entityplayer;
    }

    /**
     * Returns null when selectedSlot is outside the hotbar, e.g. 9 or -1, rather than reading a
     * main slot.
     */
    public ItemStack getSelectedItem()
    {
        if (selectedSlot < 9 && selectedSlot >= 0)
        {
            return slots[selectedSlot];
        } else
        {
            return null;
        }
    }

    public static int getHotbarSize()
    {
        return 9;
    }

    /**
     * Scans like this one return the lowest matching index, so hotbar slots are found first; -1
     * means no match.
     */
    private int findSlotById(int i)
    {
        for (int j = 0; j < slots.length; j++)
        {
            if (slots[j] != null && slots[j].itemId == i)
            {
                return j;
            }
        }

        return -1;
    }

    private int findSlotByIdAndData(int i, int j)
    {
        for (int k = 0; k < slots.length; k++)
        {
            if (slots[k] != null && slots[k].itemId == i && slots[k].getItemDamage2() == j)
            {
                return k;
            }
        }

        return -1;
    }

    private int findStackableSlot(ItemStack itemstack)
    {
        for (int i = 0; i < slots.length; i++)
        {
            // A slot is skipped unless it is non-empty, has the same item id, is stackable, is
            // below both its own limit and 64, matches damage when isFull3D holds, and has equal
            // tags.
            if (slots[i] == null || slots[i].itemId != itemstack.itemId || !slots[i].isStackable() || slots[i].stackSize >= slots[i].getMaxStackSize() || slots[i].stackSize >= getMaxStackSize() || slots[i].isFull3D() && slots[i].getItemDamage2() != itemstack.getItemDamage2() || !ItemStack.areItemStackTagsEqual(slots[i], itemstack))
            {
                continue;
            }

            return i;
        }

        return -1;
    }

    public int getFreeSlot()
    {
        for (int i = 0; i < slots.length; i++)
        {
            if (slots[i] == null)
            {
                return i;
            }
        }

        return -1;
    }

    /**
     * flag chooses matching by id and damage j or by id alone, and only a match inside the hotbar
     * changes the selection. When the match is missing or outside the hotbar and flag1 is set for
     * a positive id, the first free slot is selected if it lies in the hotbar, and putStack then
     * fills the selected slot.
     */
    public void selectItem(int i, int j, boolean flag, boolean flag1)
    {
        int k = -1;
        previousSelected = getSelectedItem();

        if (flag)
        {
            k = findSlotByIdAndData(i, j);
        } else
        {
            k = findSlotById(i);
        }

        if (k >= 0 && k < 9)
        {
            selectedSlot = k;
            return;
        }

        if (flag1 && i > 0)
        {
            int l = getFreeSlot();

            if (l >= 0 && l < 9)
            {
                selectedSlot = l;
            }
            putStack(Item.itemsList[i], j);
        }
    }

    /**
     * Only the sign of i matters. Example: selectedSlot 0 and i = 5 gives -1, which the first loop
     * wraps to 8; the second loop wraps 9 back to 0.
     */
    public void scrollSelected(int i)
    {
        if (i > 0)
        {
            i = 1;
        }

        if (i < 0)
        {
            i = -1;
        }

        for (selectedSlot -= i; selectedSlot < 0; selectedSlot += 9) { }

        for (; selectedSlot >= 9; selectedSlot -= 9) { }
    }

    /**
     * Does nothing for a null item. If the previous selection is usable and is found by id and
     * damage at the selected slot, the slot is kept; otherwise it gets a new one-item stack of
     * item with damage i.
     */
    public void putStack(Item item, int i)
    {
        if (item == null)
        {
            return;
        }

        int j = findSlotByIdAndData(item.id, i);

        // A stack already matching by id and damage has its index set to the selected slot's stack
        // reference before the selected slot is refilled below.
        if (j >= 0)
        {
            slots[j] = slots[selectedSlot];
        }

        if (previousSelected != null && previousSelected.isItemUsable())
        {
            int k = findSlotByIdAndData(previousSelected.itemId, previousSelected.getItemDamage());

            if (k == selectedSlot)
            {
                return;
            }
        }

        slots[selectedSlot] = new ItemStack(Item.itemsList[item.id], 1, i);
    }

    /**
     * Returns how many items of itemstack could not be placed, reading itemstack without changing
     * it. Items with max stack 1 are copied whole into the first free slot. Others go into the
     * first stackable slot, or else a new empty stack in a free slot, limited by room. Example: 40
     * items into a slot holding 50 of max 64 moves 14 and returns 26.
     */
    private int insertStack(ItemStack itemstack)
    {
        int i = itemstack.itemId;
        int j = itemstack.stackSize;

        if (itemstack.getMaxStackSize() == 1)
        {
            int k = getFreeSlot();

            if (k < 0)
            {
                return j;
            }

            if (slots[k] == null)
            {
                slots[k] = ItemStack.copyItemStack(itemstack);
            }

            return 0;
        }

        int l = findStackableSlot(itemstack);

        if (l < 0)
        {
            l = getFreeSlot();
        }

        if (l < 0)
        {
            return j;
        }

        if (slots[l] == null)
        {
            // Starts at size 0 with the incoming damage and a copy of its tags, so the shared add
            // below fills it.
            slots[l] = new ItemStack(i, 0, itemstack.getItemDamage2());

            if (itemstack.hasTagCompound())
            {
                slots[l].setTagCompound((NBTTagCompound)itemstack.getTagCompound().copy());
            }
        }

        int i1 = j;

        if (i1 > slots[l].getMaxStackSize() - slots[l].stackSize)
        {
            i1 = slots[l].getMaxStackSize() - slots[l].stackSize;
        }

        if (i1 > getMaxStackSize() - slots[l].stackSize)
        {
            i1 = getMaxStackSize() - slots[l].stackSize;
        }

        // No room means nothing moved, which makes pickUpItem's loop stop.
        if (i1 == 0)
        {
            return j;
        } else
        {
            j -= i1;
            slots[l].stackSize += i1;
            // popTime is set to 5 whenever a stack grows here, and also in pickUpItem.
            slots[l].popTime = 5;
            return j;
        }
    }

    /**
     * Passes each non-empty main slot its index and whether it is selected; armor slots are not
     * ticked.
     */
    public void tickSlots()
    {
        for (int i = 0; i < slots.length; i++)
        {
            if (slots[i] != null)
            {
                slots[i].onUpdate(player.worldObj, player, i, selectedSlot == i);
            }
        }
    }

    /**
     * Removes one item from the first stack with id i, clearing the slot when it reaches zero;
     * returns false if no stack has that id.
     */
    public boolean consumeItem(int i)
    {
        int j = findSlotById(i);

        if (j < 0)
        {
            return false;
        }

        if (--slots[j].stackSize <= 0)
        {
            slots[j] = null;
        }

        return true;
    }

    public boolean hasItem(int i)
    {
        int j = findSlotById(i);

        if (j < 0)
        {
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Undamaged stacks are inserted pass by pass, and itemstack.stackSize holds what is left. In
     * instaBuild mode, a leftover the last pass could not place is emptied and true returned;
     * otherwise the result says whether the last pass reduced the count. Damaged stacks are only
     * placed whole in a free slot.
     */
    public boolean pickUpItem(ItemStack itemstack)
    {
        if (!itemstack.isItemDamaged())
        {
            int i;

            do
            {
                i = itemstack.stackSize;
                itemstack.stackSize = insertStack(itemstack);
            } while (itemstack.stackSize > 0 && itemstack.stackSize < i);

            if (itemstack.stackSize == i && player.capabilities.instaBuild)
            {
                itemstack.stackSize = 0;
                return true;
            } else
            {
                return itemstack.stackSize < i;
            }
        }

        int j = getFreeSlot();

        if (j >= 0)
        {
            slots[j] = ItemStack.copyItemStack(itemstack);
            slots[j].popTime = 5;
            itemstack.stackSize = 0;
            return true;
        }

        if (player.capabilities.instaBuild)
        {
            itemstack.stackSize = 0;
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Index 36 or above addresses armor slot i - 36. A slot holding j or fewer items is emptied
     * and its stack returned. Example: 10 items and j = 4 leaves 6 and returns a stack of 4.
     */
    public ItemStack splitStack(int i, int j)
    {
        ItemStack aitemstack[] = slots;

        if (i >= slots.length)
        {
            aitemstack = armorSlots;
            i -= slots.length;
        }

        if (aitemstack[i] != null)
        {
            if (aitemstack[i].stackSize <= j)
            {
                ItemStack itemstack = aitemstack[i];
                aitemstack[i] = null;
                return itemstack;
            }

            ItemStack itemstack1 = aitemstack[i].splitStack(j);

            if (aitemstack[i].stackSize == 0)
            {
                aitemstack[i] = null;
            }

            return itemstack1;
        } else
        {
            return null;
        }
    }

    public ItemStack removeItemNoUpdate(int i)
    {
        ItemStack aitemstack[] = slots;

        if (i >= slots.length)
        {
            aitemstack = armorSlots;
            i -= slots.length;
        }

        if (aitemstack[i] != null)
        {
            ItemStack itemstack = aitemstack[i];
            aitemstack[i] = null;
            return itemstack;
        } else
        {
            return null;
        }
    }

    /**
     * Uses the same mapping as getItem: index 36 or above goes to armor slot i - 36.
     */
    public void setItem(int i, ItemStack itemstack)
    {
        ItemStack aitemstack[] = slots;

        if (i >= aitemstack.length)
        {
            i -= aitemstack.length;
            aitemstack = armorSlots;
        }

        aitemstack[i] = itemstack;
    }

    /**
     * Starts at 1.0 and multiplies by the selected stack's value for the block, so an empty hand
     * gives 1.0.
     */
    public float getStrengthVsBlock(Block block)
    {
        float f = 1.0F;

        if (slots[selectedSlot] != null)
        {
            f *= slots[selectedSlot].getStrVsBlock(block);
        }

        return f;
    }

    /**
     * Appends one compound per non-empty slot with its index as a byte: main slots 0 to 35 and
     * armor as 100 to 103, which load reverses.
     */
    public ListTag save(ListTag nbttaglist)
    {
        for (int i = 0; i < slots.length; i++)
        {
            if (slots[i] != null)
            {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                nbttagcompound.setByte("Slot", (byte)i);
                slots[i].writeToNBT(nbttagcompound);
                nbttaglist.add(nbttagcompound);
            }
        }

        for (int j = 0; j < armorSlots.length; j++)
        {
            if (armorSlots[j] != null)
            {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.setByte("Slot", (byte)(j + 100));
                armorSlots[j].writeToNBT(nbttagcompound1);
                nbttaglist.add(nbttagcompound1);
            }
        }

        return nbttaglist;
    }

    public void load(ListTag nbttaglist)
    {
        // Fresh arrays mean that slots absent from the list end up empty.
        slots = new ItemStack[36];
        armorSlots = new ItemStack[4];

        for (int i = 0; i < nbttaglist.size(); i++)
        {
            NBTTagCompound nbttagcompound = (NBTTagCompound)nbttaglist.get(i);
            // Masking with 0xff reads the byte as 0 to 255, so 100 to 103 map back to armor; other
            // numbers and unloadable stacks are dropped.
            int j = nbttagcompound.getByte("Slot") & 0xff;
            ItemStack itemstack = ItemStack.loadItemStackFromNBT(nbttagcompound);

            if (itemstack == null)
            {
                continue;
            }

            if (j >= 0 && j < slots.length)
            {
                slots[j] = itemstack;
            }

            if (j >= 100 && j < armorSlots.length + 100)
            {
                armorSlots[j - 100] = itemstack;
            }
        }

    }

    /**
     * 36 main slots plus 4 armor slots give 40 Container indexes.
     */
    public int getSize()
    {
        return slots.length + 4;
    }

    public ItemStack getItem(int i)
    {
        ItemStack aitemstack[] = slots;

        if (i >= aitemstack.length)
        {
            i -= aitemstack.length;
            aitemstack = armorSlots;
        }

        return aitemstack[i];
    }

    public String getName()
    {
        return "container.inventory";
    }

    public int getMaxStackSize()
    {
        return 64;
    }

    /**
     * Uses the selected slot's stack; an empty hand gives 1.
     */
    public int getStrengthAgainst(Entity entity)
    {
        ItemStack itemstack = getItem(selectedSlot);

        if (itemstack != null)
        {
            return itemstack.getItemEnchantability(entity);
        } else
        {
            return 1;
        }
    }

    /**
     * Blocks whose material needs no tool pass with any item or none; otherwise the selected stack
     * decides, and an empty hand fails.
     */
    public boolean canHarvestBlock(Block block)
    {
        if (block.blockMaterial.isToolNotRequired())
        {
            return true;
        }

        ItemStack itemstack = getItem(selectedSlot);

        if (itemstack != null)
        {
            return itemstack.canHarvestBlockType(block);
        } else
        {
            return false;
        }
    }

    public ItemStack getArmorSlot(int i)
    {
        return armorSlots[i];
    }

    /**
     * Sums damageValue over armor slots holding an ItemDye; other items and empty slots add
     * nothing.
     */
    public int getArmorValue()
    {
        int i = 0;
        ItemStack aitemstack[] = armorSlots;
        int j = aitemstack.length;

        for (int k = 0; k < j; k++)
        {
            ItemStack itemstack = aitemstack[k];

            if (itemstack != null && (itemstack.getItem() instanceof ItemDye))
            {
                int l = ((ItemDye)itemstack.getItem()).damageValue;
                i += l;
            }
        }

        return i;
    }

    /**
     * Each matching armor item takes a quarter of i, at least 1. Example: i = 7 gives 1 and i = 10
     * gives 2; stacks whose size drops to 0 are cleared.
     */
    public void damageArmor(int i)
    {
        i /= 4;

        if (i < 1)
        {
            i = 1;
        }

        for (int j = 0; j < armorSlots.length; j++)
        {
            if (armorSlots[j] != null && (armorSlots[j].getItem() instanceof ItemDye))
            {
                armorSlots[j].damageItem(i, player);

                if (armorSlots[j].stackSize == 0)
                {
                    armorSlots[j] = null;
                }
            }
        }

    }

    /**
     * Passes every stack to player.dropItem with true and then empties its slot, main slots before
     * armor.
     */
    public void dropAllItems()
    {
        for (int i = 0; i < slots.length; i++)
        {
            if (slots[i] != null)
            {
                player.dropItem(slots[i], true);
                slots[i] = null;
            }
        }

        for (int j = 0; j < armorSlots.length; j++)
        {
            if (armorSlots[j] != null)
            {
                player.dropItem(armorSlots[j], true);
                armorSlots[j] = null;
            }
        }

    }

    public void setChanged()
    {
        dirty = true;
    }

    public void setCarried(ItemStack itemstack)
    {
        carried = itemstack;
    }

    public ItemStack getCarried()
    {
        return carried;
    }

    /**
     * Valid only while the owning player is alive and entityplayer is within squared distance 64,
     * i.e. 8 units.
     */
    public boolean stillValid(EntityPlayer entityplayer)
    {
        if (player.isDead)
        {
            return false;
        }

        if (entityplayer.distanceSqTo(player) > 64D)
        {
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Matches ignore tags, and armor slots are checked before main slots.
     */
    public boolean containsItem(ItemStack itemstack)
    {
        for (int i = 0; i < armorSlots.length; i++)
        {
            if (armorSlots[i] != null && armorSlots[i].isItemEqualIgnoreTag(itemstack))
            {
                return true;
            }
        }

        for (int j = 0; j < slots.length; j++)
        {
            if (slots[j] != null && slots[j].isItemEqualIgnoreTag(itemstack))
            {
                return true;
            }
        }

        return false;
    }

    public void startOpen()
    {
    }

    public void stopOpen()
    {
    }

    /**
     * Copies every slot of the other inventory through ItemStack.copyItemStack; selectedSlot and
     * the carried stack are not copied.
     */
    public void copyFrom(PlayerInventory playerinventory)
    {
        for (int i = 0; i < slots.length; i++)
        {
            slots[i] = ItemStack.copyItemStack(playerinventory.slots[i]);
        }

        for (int j = 0; j < armorSlots.length; j++)
        {
            armorSlots[j] = ItemStack.copyItemStack(playerinventory.armorSlots[j]);
        }

    }

    /**
     * The methods from here on delegate to earlier ones under alternative names.
     */
    public ItemStack getCurrentItem()
    {
        return getSelectedItem();
    }

    public boolean addItemStackToInventory(ItemStack itemstack)
    {
        return pickUpItem(itemstack);
    }

    public ItemStack getHeldItem()
    {
        return getSelectedItem();
    }

    public ItemStack getCursorItem()
    {
        return getCarried();
    }

    public void dropInventory()
    {
        dropAllItems();
    }

    public boolean hasItemStack(ItemStack itemstack)
    {
        return containsItem(itemstack);
    }
}
