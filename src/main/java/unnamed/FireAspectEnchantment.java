/*
 * Weapon enchantment named fire with two levels.
 */
package unnamed;

public class FireAspectEnchantment extends Enchantment {

    protected FireAspectEnchantment(int i, int j) {
        super(i, j, EnumEnchantmentType.weapon);
        this.setName("fire");
    }

    @Override
    public int getMinEnchantability(int i) {
        // Level 1 gives 10 and level 2 gives 30.
        return 10 + 20 * (i - 1);
    }

    @Override
    public int getMaxEnchantability(int i) {
        // Adds 50 to Enchantment's own minimum, not to the override above.
        return super.getMinEnchantability(i) + 50;
    }

    @Override
    public int getMaxLevel() {
        return 2;
    }
}
