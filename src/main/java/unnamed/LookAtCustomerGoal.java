/*
 * Whenever the owner is trading, makes it look at its customer, with no random roll or search; the
 * rest is inherited, so looking lasts while the customer is alive, within 8 blocks and lookTime is
 * positive.
 */
package unnamed;

public class LookAtCustomerGoal extends LookAtGoal {

    /**
     * Kept separately because the parent's owner field is private and typed Entity, while the
     * trading calls need EntityMob.
     */
    private final EntityMob owner2;

    public LookAtCustomerGoal(EntityMob owner)
    {
        super(owner, EntityPlayer.class, 8.0F);
        this.owner2 = owner;
    }

    /**
     * Returns whether the goal should begin execution.
     */
    @Override
    public boolean canUse()
    {
        if (this.owner2.isTrading())
        {
            this.target = this.owner2.getCustomer();
            return true;
        }
        else
        {
            return false;
        }
    }
}
