/*
 * Keeps a mob still while a player within 4 blocks (16 is 4 squared), taken from getNearbyPlayer,
 * has an AbstractContainer open. The mob must also be alive, out of water, on the ground and not
 * awaiting knockback.
 */
package unnamed;

public class WaitForPlayerContainerGoal extends Goal {
    private EntityMob tameable;

    public WaitForPlayerContainerGoal(EntityMob tameable) {
        this.tameable = tameable;
        this.setFlags(5);
    }

    @Override
    public boolean canUse() {
        if(!this.tameable.isEntityAlive())
            return false;
        else if(this.tameable.isInWater())
            return false;
        else if(!this.tameable.onGround)
            return false;
        else if(this.tameable.knockbackPending)
            return false;
        else {
            EntityPlayer player =
                    this.tameable.getNearbyPlayer();
            if(player == null)
                return false;
            else if(this.tameable.getDistanceSqToEntity(player) >
                    16.0D)
                return false;
            else
                return player.openContainer instanceof AbstractContainer;
        }
    }

    @Override
    public void start() {
        this.tameable.getNavigator().clearPath();
    }

    @Override
    public void stop() {
        // Clearing the nearby player means canUse fails until something sets one again.
        this.tameable.setNearbyPlayer(null);
    }
}
