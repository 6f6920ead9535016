/*
 * Pairs an enchantment with a level and passes the enchantment's getWeight value to WeightedItem
 * as its weight.
 */
package unnamed;

public class EnchantmentData extends WeightedItem {

    public final Enchantment enchantment;
    public final int level;

    public EnchantmentData(Enchantment enchantment, int i) {
        super(enchantment.getWeight());
        this.enchantment = enchantment;
        level = i;
    }
}
