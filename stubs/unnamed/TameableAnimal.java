// Stand-in for the game's tameable animal (host, not part of this project).
package unnamed;

public class TameableAnimal extends EntityMob {
    private boolean tamed;
    private boolean sitting;
    private EntityLivingBase owner;

    public TameableAnimal(World world) {
        super(world);
    }

    public boolean isTamed() {
        return this.tamed;
    }

    public boolean isSitting() {
        return this.sitting;
    }

    public void setSitting(boolean sitting) {
        this.sitting = sitting;
    }

    public EntityLivingBase getOwner() {
        return this.owner;
    }
}
