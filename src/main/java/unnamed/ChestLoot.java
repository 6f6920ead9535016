/*
 * Fills a container with random loot. Each roll picks one entry by weight, draws a count between
 * minCount and maxCount inclusive, and writes it to a randomly chosen slot. A count that fits
 * within the item's maximum stack size goes in as one stack. A larger count is spread as single
 * items over random slots. The two fill overloads do the same work, one for chest entities and one
 * for dispensers.
 */
package unnamed;

import java.util.Random;

public class ChestLoot extends WeightedItem {
  private int itemId;
  private int data;
  private int minCount;
  private int maxCount;

  public ChestLoot(int itemId, int data, int min, int max, int weight) {
    super(weight);
    this.itemId = itemId;
    this.data = data;
    this.minCount = min;
    this.maxCount = max;
  }

  public static void fill(Random random, ChestLoot[] loot, ChestEntity container, int rolls) {
    for (int blobs = 0; blobs < rolls; blobs++) {
      ChestLoot chestloot = (ChestLoot) WeightedRandom.pick(random, loot);
      // The bound must be at least 1, so maxCount must not be below minCount or nextInt throws;
      // with min 2 and max 5, nextInt(4) yields 0 to 3 and the count is 2 to 5.
      int count = chestloot.minCount + random.nextInt(chestloot.maxCount - chestloot.minCount + 1);
      // The stack limit comes from the item looked up by itemId, so every entry's itemId must
      // index a present item.
      if (Item.itemsList[chestloot.itemId].getMaxStackSize() >= count) {
        container.setItem(random.nextInt(container.getSize()), new ItemStack(chestloot.itemId, count, chestloot.data));
      } else {
        // Too many for one stack: place single items in random slots
        for (int blob = 0; blob < count; blob++) {
          container.setItem(random.nextInt(container.getSize()), new ItemStack(chestloot.itemId, 1, chestloot.data));
        }
      }
    }

  }

  public static void fill(Random random, ChestLoot[] loot, TileEntityDispenser container, int rolls) {
    for (int i = 0; i < rolls; i++) {
      ChestLoot chestloot = (ChestLoot) WeightedRandom.pick(random, loot);

      // Same inclusive range draw as the chest overload; for example min 1 and max 1 always gives
      // 1.
      int length = chestloot.minCount + random.nextInt(chestloot.maxCount - chestloot.minCount + 1);
      if (Item.itemsList[chestloot.itemId].getMaxStackSize() >= length) {
        container.setItem(random.nextInt(container.getSize()), new ItemStack(chestloot.itemId, length, chestloot.data));
      } else {
        for (int j = 0; j < length; j++) {
          container.setItem(random.nextInt(container.getSize()), new ItemStack(chestloot.itemId, 1, chestloot.data));
        }
      }
    }
  }
}
