/*
 * A Trader bound to one player, holding a settable offer list that getRecipes returns whatever
 * player is passed; setCustomer and addRecipe leave all state unchanged.
 */
package unnamed;

public class VillagerMerchant implements Trader
{
    private MerchantInventory inventory;
    private EntityPlayer player;
    private MerchantRecipeList offers;

    public VillagerMerchant (EntityPlayer player) {
        this.player = player;
        // Creates its own MerchantInventory with this object as the trader.
        inventory = new MerchantInventory(player, this);
    }

    public EntityPlayer getCustomer () {
        return player;
    }

    public void setCustomer (EntityPlayer player) {

    }

    public MerchantRecipeList getRecipes (EntityPlayer player) {
        return offers;
    }

    public void setRecipes (MerchantRecipeList offers) {
        this.offers = offers;
    }

    public void addRecipe (MerchantRecipe recipe) {

    }

}
