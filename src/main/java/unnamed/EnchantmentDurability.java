/*
 * Three-level digger enchantment whose lower bound is 5 + 8(level - 1).
 */
package unnamed;

public class EnchantmentDurability extends Enchantment {

	protected EnchantmentDurability(int effectId, int weight) {
		super(effectId, weight, EnumEnchantmentType.digger);
		this.setName("durability");
	}

	@Override
	public int getMinEnchantability(int level) {
		return 5 + (level - 1) * 8;
	}

	@Override
	public int getMaxEnchantability(int level) {
		// The upper bound is the base 1 + 10·level plus 50, so level 3 accepts 21 to 81.
		return super.getMinEnchantability(level) + 50;
	}

	@Override
	public int getMaxLevel() {
		return 3;
	}
}
