// Stand-in for the game's armour material (host, not part of this project).
package unnamed;

public enum ArmorMaterial {
    CLOTH,
    CHAIN,
    IRON,
    GOLD,
    DIAMOND;

    public int getDamageValue(int armorType) {
        return 0;
    }

    public int getMaxDamage(int armorType) {
        return 0;
    }

    public int getVariantCount() {
        return 0;
    }
}
