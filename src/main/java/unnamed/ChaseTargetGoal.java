/*
 * Chases the mob's attack target and hits it in melee range, with a 20-tick cooldown between hits.
 * canUse copies the attack target. The goal keeps running while the target is alive, within 15
 * blocks (225 squared), and either a path remains or an attack target is still set. stop clears
 * the target and the path.
 */
package unnamed;

public class ChaseTargetGoal extends Goal {

    World world;
    EntityLivingBase mob;
    EntityLivingBase target;
    int cooldown = 0;

    public ChaseTargetGoal(EntityLivingBase mob) {
        this.mob = mob;
        this.world = mob.worldObj;
        setFlags(3);
    }

    @Override
    public boolean canUse() {
        EntityLivingBase attackTarget = mob.getAttackTarget();
        if (attackTarget == null)
            return false;
        target = attackTarget;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        if (!target.isEntityAlive())
            return false;
        if (mob.getDistanceSqToEntity(target) > 225.0D)
            return false;
        return !mob.getNavigator().noPath() || canUse();
    }

    @Override
    public void stop() {
        target = null;
        mob.getNavigator().clearPath();
    }

    @Override
    public void tick() {
        mob.getLookHelper().setLookPositionWithEntity(target, 30F, 30F);
        // Reach is the square of twice the width; for width 0.6 that gives 1.44.
        double attackReachSq = mob.width * 2F * (mob.width * 2F);
        double distanceSq = mob.getDistanceSq(target.posX, target.boundingBox.minY, target.posZ);
        float speed = 0.23F;

        // Speed is 0.4 between reach and 4 blocks, 0.18 at any other distance under 15 blocks, and
        // otherwise stays 0.23.
        if (distanceSq > attackReachSq && distanceSq < 16D) {
            speed = 0.4F;
        } else if (distanceSq < 225D) {
            speed = 0.18F;
        }

        mob.getNavigator().moveToEntityLiving(target, speed);
        // The cooldown counts down on every tick, even when the target is out of reach.
        cooldown = Math.max(cooldown - 1, 0);

        if (distanceSq > attackReachSq) {
            return;
        }
        if (cooldown > 0) {
            return;
        }

        cooldown = 20;
        mob.attackEntity(target);
    }

}
