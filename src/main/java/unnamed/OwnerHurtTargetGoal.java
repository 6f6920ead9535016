package unnamed;

/**
 * Attacks whatever the owner last attacked, only while isTamed holds. Range is 32 with no sight
 * check.
 */
public class OwnerHurtTargetGoal extends TargetGoal {
    TameableAnimal owner;
    Entity ownerTarget;

    public OwnerHurtTargetGoal(TameableAnimal owner) {
        super(owner, 32.0F, false);
        this.owner = owner;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        if(!this.owner.isTamed())
            return false;
        
        Entity ownerEntity = this.owner.getOwner();
        if(ownerEntity == null)
            return false;

        this.ownerTarget = ownerEntity.getLastAttacker();
        return this.isSuitableTarget(this.ownerTarget, false);
    }

    @Override
    public void start() {
        this.target.setAttackTarget(this.ownerTarget);
        super.start();
    }
}
