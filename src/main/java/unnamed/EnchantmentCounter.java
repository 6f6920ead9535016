/*
 * Visitor that adds each visited enchantment's calcDamageByCreature, given the DamageSource in
 * stack, into totalLevel.
 */
package unnamed;

final class EnchantmentCounter implements EnchantmentVisitor {

	public int totalLevel;
	public DamageSource stack;

	@Override
	public void visit(Enchantment enchantment, int i) {
		this.totalLevel += enchantment.calcDamageByCreature(i, stack);
	}
}
