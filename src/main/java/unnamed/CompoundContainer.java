/*
 * Presents two containers as one, numbering the first container's slots first and the second's
 * after them. Each slot call compares the index with the first container's size; at or past that
 * size it goes to the second container with that size subtracted. Change, open and close calls
 * reach both halves, and validity needs both halves to agree.
 */
package unnamed;

public class CompoundContainer implements Container {
  private String name;
  private Container first;
  private Container second;

  public CompoundContainer(String name, Container first, Container second) {
    this.name = name;
    // A missing half is replaced by the other one
    if (first == null) {
      first = second;
    }

    if (second == null) {
      second = first;
    }

    this.first = first;
    this.second = second;
  }

  public int getSize() {
    return this.first.getSize() + this.second.getSize();
  }

  public String getName() {
    return this.name;
  }

  public ItemStack getItem(int slot) {
    // For example, with a first size of 27, slot 30 reads slot 3 of the second container and slot
    // 26 reads the first.
    return slot >= this.first.getSize() ? this.second.getItem(slot - this.first.getSize()) : this.first.getItem(slot);
  }

  public ItemStack splitStack(int slot, int amount) {
    return slot >= this.first.getSize() ? this.second.splitStack(slot - this.first.getSize(), amount) : this.first.splitStack(slot, amount);
  }

  public ItemStack removeItemNoUpdate(int slot) {
    return slot >= this.first.getSize() ? this.second.removeItemNoUpdate(slot - this.first.getSize()) : this.first.removeItemNoUpdate(slot);
  }

  public void setItem(int slot, ItemStack item) {
    if (slot >= this.first.getSize()) {
      this.second.setItem(slot - this.first.getSize(), item);
    } else {
      this.first.setItem(slot, item);
    }

  }

  public int getMaxStackSize() {
    // Only the first half's limit is reported, even if the second half allows a different one.
    return this.first.getMaxStackSize();
  }

  public void setChanged() {
    this.first.setChanged();
    this.second.setChanged();
  }

  public boolean stillValid(EntityPlayer player) {
    return this.first.stillValid(player) && this.second.stillValid(player);
  }

  public void startOpen() {
    this.first.startOpen();
    this.second.startOpen();
  }

  public void stopOpen() {
    this.first.stopOpen();
    this.second.stopOpen();
  }
}
