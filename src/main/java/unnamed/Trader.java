package unnamed;

/**
 * Entity that offers MerchantRecipes to one customer player at a time.
 */
public interface Trader {

    void setCustomer(EntityPlayer entityplayer);

    EntityPlayer getCustomer();

    MerchantRecipeList getRecipes(EntityPlayer entityplayer);

    void setRecipes(MerchantRecipeList merchantrecipelist);

    void addRecipe(MerchantRecipe merchantrecipe);
}
