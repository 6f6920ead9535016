/*
 * Single-level digger enchantment named untouching that cannot combine with fortune.
 */
package unnamed;

public class UntouchingEnchantment extends Enchantment {

    protected UntouchingEnchantment(int i, int j) {
        super(i, j, EnumEnchantmentType.digger);
        this.setName("untouching");
    }

    @Override
    public int getMinEnchantability(int i) {
        // Fixed at 15 for every level.
        return 15;
    }

    @Override
    public int getMaxEnchantability(int i) {
        // Adds 50 to Enchantment's own minimum, not to the fixed 15 above.
        return super.getMinEnchantability(i) + 50;
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public boolean canApplyTogether(Enchantment enchantment) {
        return super.canApplyTogether(enchantment) && enchantment.effectId != fortune.effectId;
    }
}
