package unnamed;

/**
 * Declares what a trading party exposes: its current customer, a recipe list for a given player,
 * and ways to replace that list or add a recipe. The default methods only forward to those
 * members.
 */
public interface Trader {

    void setCustomer(EntityPlayer entityplayer);

    EntityPlayer getCustomer();

    MerchantRecipeList getRecipes(EntityPlayer entityplayer);

    void setRecipes(MerchantRecipeList merchantrecipelist);

    void addRecipe(MerchantRecipe merchantrecipe);

    // Other names the container classes use for the members above.
    default EntityPlayer getPlayer() {
        return getCustomer();
    }

    default MerchantRecipeList getOffers(EntityPlayer entityplayer) {
        return getRecipes(entityplayer);
    }

    default void resetOffers(MerchantRecipeList merchantrecipelist) {
        setRecipes(merchantrecipelist);
    }

    default void useRecipe(MerchantRecipe merchantrecipe) {
        addRecipe(merchantrecipe);
    }
}
