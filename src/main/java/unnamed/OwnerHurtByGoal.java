package unnamed;

/**
 * Attacks whatever last hurt the owner, only while isTamed holds. Range is 32 with no sight check.
 */
public class OwnerHurtByGoal extends TargetGoal {
    TameableAnimal owner;
    Entity ownerAttacker;

    public OwnerHurtByGoal(TameableAnimal owner) {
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

        this.ownerAttacker = ownerEntity.getRevengeTarget();
        return this.isSuitableTarget(this.ownerAttacker, false);
    }

    @Override
    public void start() {
        this.target.setAttackTarget(this.ownerAttacker);
        super.start();
    }
}
