/*
 * Keeps a tamed animal seated while the sitting flag set through setSitting is true; start clears
 * its path and seats it, and stop stands it up.
 */
package unnamed;

/**
 * Sits only while isTamed holds, out of water and on the ground.
 */
public class SitGoal extends Goal {
    private TameableAnimal tamed;
    private boolean sitting = false;

    public SitGoal(TameableAnimal tamed) {
        this.tamed = tamed;
        this.setFlags(5);
    }

    @Override
    public boolean canUse() {
        if(!this.tamed.isTamed())
            return false;
        else if(this.tamed.isInWater())
            return false;
        else if(!this.tamed.onGround)
            return false;
        else {
            Entity owner = this.tamed.getOwner();
            // With no owner the animal sits even when the sitting flag is false.
            if(owner == null)
                return true;
            else if(this.tamed.getDistanceSqToEntity(owner) <
                    144.0D && owner.getRevengeTarget() != null)
                return false;
            else
                return this.sitting;
        }
    }

    @Override
    public void start() {
        this.tamed.getNavigator().clearPath();
        this.tamed.setSitting(true);
    }

    @Override
    public void stop() {
        this.tamed.setSitting(false);
    }

    public void setSitting(boolean sitting) {
        this.sitting = sitting;
    }
}
