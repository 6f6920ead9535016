/*
 * Base class for a choice that carries an integer weight, which WeightedRandom reads when picking.
 */
package unnamed;

public class WeightedItem {
  protected int weight;

  public WeightedItem(int weight) {
    this.weight = weight;
  }
}
