/*
 * Enchantment with three levels that cannot combine with silkTouch.
 */
package unnamed;

public class LootBonusEnchantment extends Enchantment {

    protected LootBonusEnchantment(int i, int j, EnumEnchantmentType enchantmentType) {
        super(i, j, enchantmentType);
        setName("lootBonus");
        // The digger type replaces the name set just before it, so only weapon-style uses keep
        // lootBonus.
        if (enchantmentType == EnumEnchantmentType.digger) {
            setName("lootBonusDigger");
        }
    }

    @Override
    public int getMinEnchantability(int i) {
        // Level 1 gives 15, level 2 gives 24 and level 3 gives 33.
        return 15 + (i - 1) * 9;
    }

    @Override
    public int getMaxEnchantability(int i) {
        return super.getMinEnchantability(i) + 50;
    }

    @Override
    public int getMaxLevel() {
        return 3;
    }

    @Override
    public boolean canApplyTogether(Enchantment enchantment) {
        // The superclass rule must also allow the pairing.
        return super.canApplyTogether(enchantment) && enchantment.effectId != silkTouch.effectId;
    }
}
