/*
 * Keeps an ordered list of slots, a parallel cache of the stacks last sent to listeners, and a
 * list of listeners, and turns player clicks into moves between slots and the carried stack. Slots
 * must be registered through addSlot so that each slot's index and its cache entry stay aligned.
 * detectAndSendChanges compares each slot with its cached copy and pushes only the differences to
 * every listener. slotClick handles dropping, picking up, placing, merging and swapping, and
 * routes shift-clicks through handleClick; mergeItemStack spreads a stack across a range of slots.
 * A separate set records players for whom canUse returns false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractContainer {

    /**
     * Holds, for each slot index, a copy of the stack last sent to listeners, starting as null, so
     * it must grow in step with slots.
     */
    public List itemCache = new ArrayList();
    public List slots = new ArrayList();
    public int windowId;

    public int changeCount = 0;

    /**
     * Backing counter for nextTransactionId; because it is a short, Java arithmetic wraps it to
     * -32768 after 32767.
     */
    private short nextTransactionId = 0;

    /**
     * Registered listeners; addListener refuses duplicates, so each listener gets each update
     * once.
     */
    protected List listeners = new ArrayList();

    /**
     * Players added by setLocked(player, false); canUse refuses exactly these players.
     */
    private Set lockedViewers = new HashSet();

    /**
     * Sets the slot's number to the list size before appending, so slot numbers match list
     * positions. The null cache entry means the next detectAndSendChanges reports any non-empty
     * slot.
     */
    protected Slot addSlot(Slot slot) {
        slot.slotNumber = slots.size();
        slots.add(slot);

        itemCache.add(null);
        return slot;
    }

    public void addListener(IContainerListener listener) {
        if (listeners.contains(listener)) {
            throw new IllegalArgumentException("Listener already listening");
        } else {
            listeners.add(listener);
            // The new listener first gets a full snapshot; detectAndSendChanges then pushes any
            // slots that differ from the cache to all listeners, this one included.
            listener.sendAllContents(this, getItemStacks());
            detectAndSendChanges();
        }
    }

    public List getItemStacks() {
        List items = new ArrayList();

        for (Slot slot : (List<Slot>) slots) {
            items.add(slot.getStack());
        }

        return items;

    }

    /**
     * For each index, compares the live stack with the cached one. On a difference it caches a
     * copy, or null, so later changes to the live stack are still detected, and sends that copy to
     * every listener; unchanged slots send nothing.
     */
    public void detectAndSendChanges() {
        for (int i = 0; i < slots.size(); i++) {
            ItemStack current = ((Slot) slots.get(i)).getStack();
            ItemStack cached = (ItemStack) itemCache.get(i);

            if (!ItemStack.areItemStacksEqual(cached, current)) {
                cached = current == null ? null : current.copy();
                itemCache.set(i, cached);

                for (IContainerListener listener : (List<IContainerListener>) listeners) {
                    listener.sendSlotContents(this, i, cached);
                }
            }
        }
    }

    public boolean canDragInto(EntityPlayer player, int slotNumber) {
        return false;
    }

    /**
     * Linear search that returns the first slot whose isHere matches, or null if none does.
     */
    public Slot findSlot(Container container, int num) {
        for (Slot slot : (List<Slot>) slots) {
            if (slot.isHere(container, num)) {
                return slot;
            }
        }

        return null;
    }

    public Slot getSlot(int num) {
        return (Slot) slots.get(num);
    }

    public ItemStack getStack(int x) {
        Slot slot = (Slot) slots.get(x);
        return slot != null ? slot.getStack() : null;
    }

    /**
     * Returns a copy of the clicked slot's stack as it was before the click, or null for an empty
     * slot or ignored input. Button 0 acts on the whole stack and button 1 on one item or half;
     * slotN -999 stands for a click outside the slots.
     */
    public ItemStack slotClick(int slotN, int button, boolean shiftClick, EntityPlayer player) {
        ItemStack newItem = null;
        // Buttons above 1 return at once; negative buttons match neither branch and fall through
        // to return null.
        if (button > 1) {
            return null;
        } else if (button == 0 || button == 1) {
            PlayerInventory inventory = player.inventory;

            // An outside click with button 0 drops the whole carried stack; button 1 splits off
            // one item and drops it, clearing the carried stack when it reaches zero.
            if (slotN == -999) {
                if (inventory.getCarried() != null && slotN == -999) {
                    if (button == 0) {
                        player.dropPlayerItem(inventory.getCarried());
                        inventory.setCarried(null);
                    }

                    if (button == 1) {
                        player.dropPlayerItem(inventory.getCarried().splitStack(1));
                        if (inventory.getCarried().stackSize == 0) inventory.setCarried(null);
                    }
                }
            } else if (shiftClick) {
                if (slotN < 0 || slotN >= slots.size()) {
                    return null;
                }

                ItemStack itemStack = getStack(slotN);
                if (itemStack != null) {
                    int itemId = itemStack.itemId;
                    // This copy is the return value, so callers see the stack as it was before the
                    // shift-click moved anything.
                    newItem = itemStack.copy();

                    Slot slot = (Slot) slots.get(slotN);
                    // Delegates only when the slot still holds the same item id that was copied.
                    if (slot != null && slot.getStack() != null && slot.getStack().itemId == itemId) {
                        handleClick(slotN, button, shiftClick, player);
                    }
                }
            } else {
                if (slotN < 0 || slotN >= slots.size()) {
                    return null;
                }

                Slot slot = (Slot) slots.get(slotN);

                if (slot != null) {
                    ItemStack itemStack = slot.getStack();
                    ItemStack carriedStack = inventory.getCarried();
                    if (itemStack != null) {
                        newItem = itemStack.copy();
                    }

                    if (itemStack == null) {
                        // Places all of the carried stack (button 0) or one item (button 1),
                        // capped at the slot's maximum; carrying 40 into a slot with maximum 16
                        // places 16 and leaves 24 carried.
                        if (carriedStack != null && slot.isItemValid(carriedStack)) {
                            int amount = button == 0 ? carriedStack.stackSize : 1;

                            if (amount > slot.getMaxStackSize()) {
                                amount = slot.getMaxStackSize();
                            }

                            slot.putStack(carriedStack.splitStack(amount));
                            if (carriedStack.stackSize == 0) {
                                inventory.setCarried(null);
                            }
                        }
                    } else if (carriedStack == null) {
                        // With an empty hand, button 0 takes the whole stack and button 1 takes
                        // the larger half; a stack of 5 gives (5+1)/2 = 3 carried and 2 left.
                        int amount = button == 0 ? itemStack.stackSize : (itemStack.stackSize + 1) / 2;
                        inventory.setCarried(slot.decrStackSize(amount));
                        // Reads itemStack after decrStackSize, relying on that call reducing the
                        // same object's count; at zero the slot is emptied.
                        if (itemStack.stackSize == 0) {
                            slot.putStack(null);
                        }

                        slot.onTakeItem(inventory.getCarried());
                    } else if (slot.isItemValid(carriedStack)) {
                        // Same id, matching damage when isFull3D is true, and equal tags count as
                        // the same kind, so carried items are added onto the slot's stack.
                        if (itemStack.itemId == carriedStack.itemId && (!itemStack.isFull3D() || itemStack.getItemDamage2() == carriedStack.getItemDamage2()) && ItemStack.areItemStackTagsEqual(itemStack, carriedStack)) {
                            int amount = button == 0 ? carriedStack.stackSize : 1;

                            // Capped by the room left under both the slot's and the item's
                            // maximum; with 60 in the slot, both maxima at 64 and 10 carried on
                            // button 0, 4 move and 6 stay carried.
                            if (amount > slot.getMaxStackSize() - itemStack.stackSize) {
                                amount = slot.getMaxStackSize() - itemStack.stackSize;
                            }

                            if (amount > carriedStack.getMaxStackSize() - itemStack.stackSize) {
                                amount = carriedStack.getMaxStackSize() - itemStack.stackSize;
                            }

                            carriedStack.splitStack(amount);
                            if (carriedStack.stackSize == 0) {
                                inventory.setCarried(null);
                            }

                            itemStack.stackSize += amount;
                        } else if (carriedStack.stackSize <= slot.getMaxStackSize()) {
                            slot.putStack(carriedStack);
                            inventory.setCarried(itemStack);
                        }
                    } else if (itemStack.itemId == carriedStack.itemId && carriedStack.getMaxStackSize() > 1 && (!itemStack.isFull3D() || itemStack.getItemDamage2() == carriedStack.getItemDamage2()) && ItemStack.areItemStackTagsEqual(itemStack, carriedStack)) {
                        int amount = itemStack.stackSize;

                        if (amount > 0 && amount + carriedStack.stackSize <= carriedStack.getMaxStackSize()) {
                            carriedStack.stackSize += amount;
                            if (slot.decrStackSize(amount).stackSize == 0) {
                                slot.putStack(null);
                            }

                            slot.onTakeItem(inventory.getCarried());
                        }
                    }

                    // Every click on a non-null slot ends with onSlotChanged, whether or not
                    // anything moved.
                    slot.onSlotChanged();
                }
            }
        }

        return newItem;
    }

    /**
     * Re-enters slotClick with shiftClick false, so by default a shift-click acts as a plain click
     * on the same slot; subclasses may override this.
     */
    protected void handleClick(int slotN, int button, boolean shiftClick, EntityPlayer player) {
        slotClick(slotN, button, false, player);
    }

    /**
     * Anything still carried when the container closes is dropped instead of kept.
     */
    public void onContainerClosed(EntityPlayer player) {
        PlayerInventory inventory = player.inventory;

        if (inventory.getCarried() != null) {
            player.dropPlayerItem(inventory.getCarried());
            inventory.setCarried(null);
        }

    }

    public void onCraftMatrixChanged(Container container) {
        detectAndSendChanges();
    }

    public void setStack(int index, ItemStack stack) {
        getSlot(index).putStack(stack);
    }

    public void putStacks(ItemStack[] stacks) {
        // Puts stacks[i] into slot i in order; a longer array than the slot list makes getSlot
        // throw at the first missing index.
        for (int i = 0; i < stacks.length; i++) {
            getSlot(i).putStack(stacks[i]);
        }

    }

    public void updateProgressBar(int id, int value) {
    }

    /**
     * Increments before returning, so the first id handed out is 1; the inventory argument is not
     * read.
     */
    public short nextTransactionId(PlayerInventory inventory) {
        nextTransactionId++;
        return nextTransactionId;
    }

    public boolean canUse(EntityPlayer player) {
        return !lockedViewers.contains(player);
    }

    public void setLocked(EntityPlayer player, boolean usable) {
        if (usable) {
            lockedViewers.remove(player);
        } else {
            lockedViewers.add(player);
        }

    }

    public abstract boolean canInteractWith(EntityPlayer player);

    /**
     * Places stack into slots [start, end), walking up from start, or down from end - 1 when
     * reverse is set, and lowers stack.stackSize by what it places. It returns true if any slot
     * received items: a first pass tops up matching stacks, then the remainder goes to the first
     * empty slot found.
     */
    protected boolean mergeItemStack(ItemStack stack, int start, int end, boolean reverse) {
        boolean merged = false;
        int index = start;

        if (reverse) {
            index = end - 1;
        }

        Slot slot;
        ItemStack existing;

        // Only stackable items are merged into existing stacks; others go straight to the
        // empty-slot pass.
        if (stack.isStackable()) {
            while (stack.stackSize > 0 && (!reverse && index < end || reverse && index >= start)) {
                slot = (Slot) this.slots.get(index);
                existing = slot.getStack();

                if (existing != null && existing.itemId == stack.itemId && (!stack.isFull3D() || stack.getItemDamage2() == existing.getItemDamage2()) && ItemStack.areItemStackTagsEqual(stack, existing)) {
                    int total = existing.stackSize + stack.stackSize;

                    // If all of it fits, for example 30 + 20 with maximum 64, the slot takes all
                    // 50. Otherwise the slot is filled to the maximum and the rest kept, so 50 +
                    // 20 leaves 64 in the slot and 6 in the source.
                    if (total <= stack.getMaxStackSize()) {
                        stack.stackSize = 0;
                        existing.stackSize = total;
                        slot.onSlotChanged();
                        merged = true;
                    } else if (existing.stackSize < stack.getMaxStackSize()) {
                        stack.stackSize -= stack.getMaxStackSize() - existing.stackSize;
                        existing.stackSize = stack.getMaxStackSize();
                        slot.onSlotChanged();
                        merged = true;
                    }
                }

                if (reverse) {
                    --index;
                } else {
                    ++index;
                }
            }
        }

        // The whole remainder goes as a copy into the first empty slot in walk order, then the
        // source count is zeroed.
        if (stack.stackSize > 0) {
            if (reverse) {
                index = end - 1;
            } else {
                index = start;
            }

            while (!reverse && index < end || reverse && index >= start) {
                slot = (Slot) this.slots.get(index);
                existing = slot.getStack();

                if (existing == null) {
                    slot.putStack(stack.copy());
                    slot.onSlotChanged();
                    stack.stackSize = 0;
                    merged = true;
                    break;
                }

                if (reverse) {
                    --index;
                } else {
                    ++index;
                }
            }
        }

        return merged;
    }
}
