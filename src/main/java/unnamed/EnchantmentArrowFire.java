/*
 * Single-level bow enchantment that accepts any enchantability from 20 to 50, whatever level is
 * passed in.
 */
package unnamed;

public class EnchantmentArrowFire extends Enchantment {

	public EnchantmentArrowFire(int effectId, int weight) {
		super(effectId, weight, EnumEnchantmentType.bow);
		this.setName("arrowFire");
	}

	@Override
	public int getMinEnchantability(int level) {
		return 20;
	}

	@Override
	public int getMaxEnchantability(int level) {
		return 50;
	}

	@Override
	public int getMaxLevel() {
		return 1;
	}
}
