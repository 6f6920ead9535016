/*
 * Weapon enchantment named knockback with two levels.
 */
package unnamed;

public class KnockbackEnchantment extends Enchantment {

    protected KnockbackEnchantment(int i, int j) {
        super(i, j, EnumEnchantmentType.weapon);
        this.setName("knockback");
    }

    @Override
    public int getMinEnchantability(int i) {
        // Level 1 gives 5 and level 2 gives 25.
        return 5 + 20 * (i - 1);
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
