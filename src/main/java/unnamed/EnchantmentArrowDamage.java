/*
 * Five-level bow enchantment whose window starts at 1 + 10(level - 1) and spans 15, so level 5
 * accepts 41 to 56.
 */
package unnamed;

public class EnchantmentArrowDamage extends Enchantment {

	public EnchantmentArrowDamage(int effectId, int weight) {
		super(effectId, weight, EnumEnchantmentType.bow);
		this.setName("arrowDamage");
	}

	@Override
	public int getMinEnchantability(int level) {
		return 1 + (level - 1) * 10;
	}

	@Override
	public int getMaxEnchantability(int level) {
		return this.getMinEnchantability(level) + 15;
	}

	@Override
	public int getMaxLevel() {
		return 5;
	}
}
