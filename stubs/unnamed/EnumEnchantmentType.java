// Stand-in for the game's enchantment target kind (host, not part of this project).
package unnamed;

public enum EnumEnchantmentType {
    armor,
    armor_feet,
    armor_head,
    weapon,
    digger,
    bow;

    /**
     * Always false here, unlike the game, which accepts matching items.
     */
    public boolean canApply(Item item) {
        return false;
    }
}
