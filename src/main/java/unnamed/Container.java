/*
 * Slot-indexed item storage with calls to read, split, remove and set stacks, plus change,
 * validity and open or close hooks.
 */
package unnamed;

public interface Container {
  int getSize();

  ItemStack getItem(int slot);

  ItemStack splitStack(int slot, int amount);

  ItemStack removeItemNoUpdate(int slot);

  void setItem(int slot, ItemStack item);

  String getName();

  int getMaxStackSize();

  void setChanged();

  boolean stillValid(EntityPlayer player);

  void startOpen();

  void stopOpen();
}
