package unnamed;

/**
 * The nearest-target search is blocked while isTamed holds, the opposite of the owner-defending
 * goals.
 */
public class TamedNearestTargetGoal extends NearestAttackableTargetGoal {
    private TameableAnimal tamedOwner;

    public TamedNearestTargetGoal(TameableAnimal tamedOwner, Class
            targetClass, float range, int randomChance, boolean
            checkSight) {
        super(tamedOwner, targetClass, range, randomChance, checkSight);
        this.tamedOwner = tamedOwner;
    }

    @Override
    public boolean canUse() {
        if(this.tamedOwner.isTamed())
            return false;
        else
            return super.canUse();
    }
}
