package unnamed;

/**
 * A trader tied to one player. Offers stay null until setOffers supplies a list.
 */
public class VillagerMerchant implements Trader
{
    private MerchantInventory inventory;
    private EntityPlayer player;
    private MerchantRecipeList offers;

    public VillagerMerchant (EntityPlayer player) {
        this.player = player;
        inventory = new MerchantInventory(player, this);
    }

    public EntityPlayer getPlayer () {
        return player;
    }

    public void resetOffers (EntityPlayer player) {

    }

    public MerchantRecipeList getOffers (EntityPlayer player) {
        return offers;
    }

    public void setOffers (MerchantRecipeList offers) {
        this.offers = offers;
    }

    public void setSelectedRecipe (MerchantRecipe recipe) {

    }

}
