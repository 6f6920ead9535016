// Stand-in for the game's weapon damage enchantment (host, not part of this project).
package unnamed;

public class EnchantmentDamage extends Enchantment {
    public final int damageType;

    public EnchantmentDamage(int id, int weight, int damageType) {
        super(id, weight, EnumEnchantmentType.weapon);
        this.damageType = damageType;
    }
}
