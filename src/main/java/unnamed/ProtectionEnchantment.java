package unnamed;

/**
 * Models five armor protection variants chosen by protectionType 0 to 4. The type indexes the name
 * and enchantability tables, picks which damage sources get the reduction, and decides which other
 * protections may combine with it.
 */
public class ProtectionEnchantment extends Enchantment {

    private static final String[] NAMES = new String[] { "all", "fire", "fall", "explosion", "projectile" };
    /**
     * These tables line up with NAMES by index. A protectionType outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException in every method that reads them.
     */
    private static final int[] BASE = new int[] { 1, 10, 5, 5, 3 };
    private static final int[] PER_LEVEL = new int[] { 11, 8, 6, 8, 6 };
    private static final int[] OFFSET = new int[] { 20, 12, 10, 12, 15 };
    public final int protectionType;

    public ProtectionEnchantment(int i, int j, int k) {
        super(i, j, EnumEnchantmentType.armor);
        protectionType = k;
        // Type 2 replaces the armor type set by the superclass constructor with armor_feet.
        if (k == 2) {
            type = EnumEnchantmentType.armor_feet;
        }
    }

    @Override
    public int getMinEnchantability(int i) {
        // Example for type 0: level 1 gives 1 and level 4 gives 1 + 3 * 11 = 34. The maximum adds
        // OFFSET, which gives 54.
        return BASE[protectionType] + (i - 1) * PER_LEVEL[protectionType];
    }

    @Override
    public int getMaxEnchantability(int i) {
        return getMinEnchantability(i) + OFFSET[protectionType];
    }

    @Override
    public int getMaxLevel() {
        return 4;
    }

    @Override
    public int calcDamageByCreature(int i, DamageSource damagesource) {
        // Sources that bypass invulnerability get no reduction from any type.
        if (damagesource.isBypassesInvulnerability()) {
            return 0;
        }
        // Integer division makes level 1 give 3 and level 4 give 11. Type 2 against
        // DamageSource.FALL doubles this to 22.
        int j = (6 + i * i) / 2;
        if (protectionType == 0) {
            return j;
        }
        if (protectionType == 1 && damagesource.isFireDamage()) {
            return j;
        }
        if (protectionType == 2 && damagesource == DamageSource.FALL) {
            return j * 2;
        }
        if (protectionType == 3 && (damagesource == DamageSource.EXPLOSION_SOURCED || damagesource == DamageSource.EXPLOSION)) {
            return j;
        }
        if (protectionType == 4 && damagesource.isProjectile()) {
            return j;
        }
        return 0;
    }

    @Override
    public String getName() {
        return "enchantment.protect." + NAMES[protectionType];
    }

    @Override
    public boolean canApplyTogether(Enchantment enchantment) {
        if (enchantment instanceof ProtectionEnchantment) {
            ProtectionEnchantment protection = (ProtectionEnchantment) enchantment;
            // Two protections combine only if their types differ and one of them is type 2. Any
            // other enchantment falls back to the superclass rule.
            if (protection.protectionType == protectionType) {
                return false;
            }
            if (protectionType != 2 && protection.protectionType != 2) {
                return false;
            }
            return true;
        }
        return super.canApplyTogether(enchantment);
    }
}
