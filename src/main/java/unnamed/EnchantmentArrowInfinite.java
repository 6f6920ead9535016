/*
 * Single-level bow enchantment registered as arrowInfinite, with a fixed window of 20 to 50 for
 * any level passed in.
 */
package unnamed;

public class EnchantmentArrowInfinite extends Enchantment {

	public EnchantmentArrowInfinite(int effectId, int weight) {
		super(effectId, weight, EnumEnchantmentType.bow);
		this.setName("arrowInfinite");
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
