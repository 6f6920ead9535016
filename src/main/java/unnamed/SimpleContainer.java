/*
 * Fixed-size container backed by an array of stacks, with a limit of 64 per stack. Calls that
 * change contents, except removeItemNoUpdate, end in setChanged, which notifies each listener when
 * the listener list is present. A slot index outside 0 to size minus 1 throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;

public class SimpleContainer implements Container {
  private String name;
  private int size;
  private ItemStack[] slots;
  private List listeners;

  public SimpleContainer(String name, int length) {
    this.name = name;
    this.size = length;
    this.slots = new ItemStack[length];
  }

  public ItemStack getItem(int slot) {
    return this.slots[slot];
  }

  public ItemStack splitStack(int slot, int amount) {
    if (this.slots[slot] != null) {
      // When the amount covers the whole stack, the stored object itself is removed and returned;
      // a stack of 10 with an amount of 10 empties the slot.
      if (this.slots[slot].stackSize <= amount) {
        ItemStack removed = this.slots[slot];
        this.slots[slot] = null;
        this.setChanged();
        return removed;
      } else {
        // Otherwise the stack gives up the amount and keeps the rest, so a stack of 10 with an
        // amount of 4 returns 4 and leaves 6.
        ItemStack removed = this.slots[slot].splitStack(amount);
        if (this.slots[slot].stackSize == 0) {
          this.slots[slot] = null;
        }

        this.setChanged();
        return removed;
      }
    } else {
      return null;
    }
  }

  public ItemStack removeItemNoUpdate(int slot) {
    // Empties the slot without calling setChanged, so listeners are not told.
    if (this.slots[slot] != null) {
      ItemStack stack = this.slots[slot];
      this.slots[slot] = null;
      return stack;
    } else {
      return null;
    }
  }

  public void setItem(int slot, ItemStack item) {
    this.slots[slot] = item;
    // The stack is stored first and clamped in place, so the caller's object is also changed; a
    // stack of 80 becomes 64.
    if (item != null && item.stackSize > this.getMaxStackSize()) {
      item.stackSize = this.getMaxStackSize();
    }

    this.setChanged();
  }

  public int getSize() {
    return this.size;
  }

  public String getName() {
    return this.name;
  }

  public int getMaxStackSize() {
    return 64;
  }

  public void setChanged() {
    if (this.listeners != null) {
      for (ContainerListener listener : (List<ContainerListener>) this.listeners) {
        listener.onContainerChanged(this);
      }
    }

  }

  public boolean stillValid(EntityPlayer player) {
    return true;
  }

  public void startOpen() {
  }

  public void stopOpen() {
  }
}
