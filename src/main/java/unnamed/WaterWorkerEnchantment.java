/*
 * Single-level helmet enchantment named waterWorker.
 */
package unnamed;

public class WaterWorkerEnchantment extends Enchantment {

    public WaterWorkerEnchantment(int i, int j) {
        super(i, j, EnumEnchantmentType.armor_head);
        this.setName("waterWorker");
    }

    @Override
    public int getMinEnchantability(int i) {
        return 1;
    }

    @Override
    public int getMaxEnchantability(int i) {
        // Uses the override above, so the range is 1 to 41 for any level.
        return this.getMinEnchantability(i) + 40;
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }
}
