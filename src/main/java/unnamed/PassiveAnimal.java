/*
 * Base for non-hostile creatures: returns "none" for every sound, ignores fall updates, reports a
 * talk interval of 120 and refuses despawning through canDespawnNow.
 */
package unnamed;

public abstract class PassiveAnimal
        extends Creature
        implements Marker {
    public PassiveAnimal(World world) {
        super(world);
    }

    @Override
    protected void updateFallState(float distance) {
    }

    @Override
    protected String getAmbientSound() {
        return "none";
    }

    @Override
    protected String getHurtSound() {
        return "none";
    }

    @Override
    protected String getDeathSound() {
        return "none";
    }

    @Override
    public int getTalkInterval() {
        return 120;
    }

    @Override
    protected boolean canDespawnNow() {
        return false;
    }
}
