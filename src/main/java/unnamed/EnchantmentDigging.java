/*
 * Five-level digger enchantment whose lower bound is 1 + 10(n - 1).
 */
package unnamed;

public class EnchantmentDigging extends Enchantment {
	protected EnchantmentDigging(int n, int n2) {
		super(n, n2, EnumEnchantmentType.digger);
		this.setName("digging");
	}

	@Override
	public int getMinEnchantability(int n) {
		return 1 + 10 * (n - 1);
	}

	@Override
	public int getMaxEnchantability(int n) {
		// Adds 50 to the base class's 1 + 10n rather than to the override, so level 1 accepts 1 to
		// 61.
		return super.getMinEnchantability(n) + 50;
	}

	@Override
	public int getMaxLevel() {
		return 5;
	}
}
