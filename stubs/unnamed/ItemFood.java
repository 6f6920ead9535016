// Stand-in for the game's food item (host, not part of this project).
package unnamed;

public class ItemFood extends Item {
    private final int healAmount;
    private final float saturationModifier;
    private final boolean isWolfsFavoriteMeat;

    public ItemFood(int id, int healAmount, float saturationModifier, boolean isWolfsFavoriteMeat) {
        super(id);
        this.healAmount = healAmount;
        this.saturationModifier = saturationModifier;
        this.isWolfsFavoriteMeat = isWolfsFavoriteMeat;
    }

    public int getHealAmount() {
        return this.healAmount;
    }

    public float getSaturation() {
        return this.saturationModifier;
    }

    /**
     * Stores nothing here, while the game's food item keeps this potion effect and applies it when
     * the food is eaten.
     */
    public ItemFood setPotionEffect(int potionId, int duration, int amplifier, float probability) {
        return this;
    }

    public ItemFood setAlwaysEdible() {
        return this;
    }

    protected void applyEffects(ItemStack stack, World world, EntityPlayer player) {
    }
}
