/*
 * Picks entries at random with a probability in proportion to their weights, for both collections
 * and arrays. The total weight is summed first, a number below it is drawn, and the weights are
 * subtracted in order until the remainder goes negative. A total of zero or less throws
 * IllegalArgumentException.
 */
package unnamed;

import java.util.Collection;
import java.util.Random;

public class WeightedRandom {
  public static int totalWeight(Collection entries) {
    int total = 0;

    // The cast is unchecked, so an element that is not a WeightedItem throws ClassCastException
    // during the loop.
    for (WeightedItem item : (Collection<WeightedItem>) entries) {
      total += item.weight;
    }

    return total;
  }

  public static WeightedItem pickWeighted(Random random, Collection entries, int weight) {
    if (weight <= 0) {
      throw new IllegalArgumentException();
    } else {
      // With weights 5, 3 and 2 the total is 10; a draw of 6 gives 6-5=1 and then 1-3=-2, so the
      // second entry is chosen, and an entry of weight 0 is never chosen.
      int rand = random.nextInt(weight);

      for (WeightedItem item : (Collection<WeightedItem>) entries) {
        rand -= item.weight;
        if (rand < 0) {
          return item;
        }
      }

      // Reached only when the given weight is larger than the entries' summed weights, which
      // cannot happen when pick supplies the total.
      return null;
    }
  }

  public static WeightedItem pick(Random random, Collection entries) {
    return pickWeighted(random, entries, totalWeight(entries));
  }

  public static int totalWeight(WeightedItem[] choices) {
    int total = 0;
    WeightedItem[] items = choices;
    int count = choices.length;

    for (int i = 0; i < count; ++i) {
      WeightedItem item = items[i];
      total += item.weight;
    }

    return total;
  }

  public static WeightedItem pickWeighted(Random random, WeightedItem[] choices, int weight) {
    if (weight <= 0) {
      throw new IllegalArgumentException();
    } else {
      int rand = random.nextInt(weight);
      WeightedItem[] items = choices;
      int count = choices.length;

      for (int i = 0; i < count; ++i) {
        WeightedItem item = items[i];
        rand -= item.weight;
        if (rand < 0) {
          return item;
        }
      }

      // As with the collection form, null comes back only when the given weight exceeds the
      // array's total weight.
      return null;
    }
  }

  public static WeightedItem pick(Random random, WeightedItem[] choices) {
    return pickWeighted(random, choices, totalWeight(choices));
  }
}
