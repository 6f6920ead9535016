/*
 * Callback that receives each registered enchantment found on a stack, with its stored level.
 */
package unnamed;

interface EnchantmentVisitor {

	public void visit(Enchantment enchantment, int i);
}
