/*
 * Makes a roaming mob walk after the closest player within 10 blocks who holds the item whose id
 * equals targetLevel. canUse picks the player, and start takes a snapshot of the player's position
 * and turns off water avoidance. When checkMoved is set, canContinueToUse gives up if a close
 * player moves or turns, then reruns canUse. tick looks at the player and paths toward it, and
 * stop restores water avoidance and starts a 100-call cooldown.
 */
package unnamed;

public class FollowTargetGoal extends Goal {
    private RoamingMob mob;
    private float speed;
    private double lastX;
    private double lastY;
    private double lastZ;
    private double lastPosX;
    private double lastPosZ;
    private EntityPlayer targetEntity;
    private int cooldown = 0;
    private boolean hasMoved;
    private int targetLevel;
    private boolean checkMoved;
    private boolean wasPathing;

    public FollowTargetGoal(RoamingMob mob, float speed, int
            targetLevel, boolean checkMoved) {
        this.mob = mob;
        this.speed = speed;
        this.targetLevel = targetLevel;
        this.checkMoved = checkMoved;
        this.setFlags(3);
    }

    @Override
    public boolean canUse() {
        // Each call during cooldown counts down once, so after stop the next 100 calls return
        // false.
        if(this.cooldown > 0) {
            --this.cooldown;
            return false;
        } else {
            this.targetEntity = this.mob.worldObj.findClosestPlayer(
                    this.mob, 10.0D);
            if(this.targetEntity == null)
                return false;
            else {
                ItemStack heldItem =
                        this.targetEntity.getHeldItem();
                if(heldItem == null)
                    return false;
                else if(heldItem.itemId != this.targetLevel)
                    return false;
                else
                    return true;
            }
        }
    }

    @Override
    public boolean canContinueToUse() {
        if(this.checkMoved) {
            // When close, give up as soon as the player moves or turns noticeably
            if(this.mob.getDistanceSqToEntity(this.targetEntity) <
                    36.0D) {
                // 0.010000000000000002 is about 0.1 squared, so a move of more than about 0.1
                // block from the snapshot ends the goal.
                if(this.targetEntity.getDistanceSq(this.lastX,
                        this.lastY, this.lastZ) > 0.010000000000000002D)
                    return false;

                // lastPosX holds the previous pitch and lastPosZ the previous yaw, both refreshed
                // below on each call; a change of more than 5 degrees in either ends the goal.
                if(Math.abs(this.targetEntity.rotationPitch
                        - this.lastPosX) > 5.0D ||
                        Math.abs(this.targetEntity
                                .rotationYaw - this.lastPosZ) >
                                5.0D)
                    return false;
            } else {
                // Beyond 6 blocks the position snapshot just follows the player, so the stillness
                // test starts from where the player was on coming within 6 blocks.
                this.lastX = this.targetEntity.posX;
                this.lastY = this.targetEntity.posY;
                this.lastZ = this.targetEntity.posZ;
            }

            this.lastPosX = this.targetEntity.rotationPitch;
            this.lastPosZ = this.targetEntity.rotationYaw;
        }

        // Rerunning canUse replaces targetEntity with whoever is now closest and checks the held
        // item again.
        return this.canUse();
    }

    @Override
    public void start() {
        this.lastX = this.targetEntity.posX;
        this.lastY = this.targetEntity.posY;
        this.lastZ = this.targetEntity.posZ;
        this.hasMoved = true;
        // The navigator's previous water setting is kept so that stop can put it back.
        this.wasPathing = this.mob.getNavigator().getAvoidsWater();
        this.mob.getNavigator().setAvoidsWater(false);
    }

    @Override
    public void stop() {
        this.targetEntity = null;
        this.mob.getNavigator().clearPath();
        this.cooldown = 100;
        this.hasMoved = false;
        this.mob.getNavigator().setAvoidsWater(this.wasPathing);
    }

    @Override
    public void tick() {
        this.mob.getLookHelper().setLookPositionWithEntity(
                this.targetEntity, 30.0F,
                this.mob.getVerticalFaceSpeed());
        // 6.25 is 2.5 squared: inside 2.5 blocks the mob drops its path instead of pressing on
        // toward the player.
        if(this.mob.getDistanceSqToEntity(this.targetEntity) < 6.25D) {
            this.mob.getNavigator().clearPath();
        } else {
            this.mob.getNavigator().tryMoveToEntity(
                    this.targetEntity, this.speed);
        }
    }

    /**
     * True from start until stop.
     */
    public boolean isMoving() {
        return this.hasMoved;
    }
}
