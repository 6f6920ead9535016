/*
 * Two-level bow enchantment with a window from 12 + 20(level - 1) up to 25 more, so level 1
 * accepts 12 to 37 and level 2 accepts 32 to 57.
 */
package unnamed;

public class EnchantmentArrowKnockback extends Enchantment {

	public EnchantmentArrowKnockback(int effectId, int weight) {
		super(effectId, weight, EnumEnchantmentType.bow);
		this.setName("arrowKnockback");
	}

	@Override
	public int getMinEnchantability(int level) {
		return 12 + (level - 1) * 20;
	}

	@Override
	public int getMaxEnchantability(int level) {
		return this.getMinEnchantability(level) + 25;
	}

	@Override
	public int getMaxLevel() {
		return 2;
	}
}
