/*
 * Single-enchantment helmet type named oxygen with three levels.
 */
package unnamed;

public class OxygenEnchantment extends Enchantment {

    public OxygenEnchantment(int i, int j) {
        super(i, j, EnumEnchantmentType.armor_head);
        setName("oxygen");
    }

    @Override
    public int getMinEnchantability(int i) {
        return 10 * i;
    }

    @Override
    public int getMaxEnchantability(int i) {
        // Uses the override above, so level 1 spans 10 to 40 and level 3 spans 30 to 60.
        return this.getMinEnchantability(i) + 30;
    }

    @Override
    public int getMaxLevel() {
        return 3;
    }
}
