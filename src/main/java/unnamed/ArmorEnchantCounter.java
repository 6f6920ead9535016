/*
 * Visitor that adds each visited enchantment's calcModifierDamage, given the Entity in stack, into
 * totalLevel.
 */
package unnamed;

final class ArmorEnchantCounter implements EnchantmentVisitor {

	public int totalLevel;
	public Entity stack;

	@Override
	public void visit(Enchantment enchantment, int i) {
		this.totalLevel += enchantment.calcModifierDamage(i, stack);
	}
}
