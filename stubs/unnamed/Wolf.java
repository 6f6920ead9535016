// Stand-in for the game's wolf (host, not part of this project).
package unnamed;

public class Wolf extends TameableAnimal {
    public Wolf(World world) {
        super(world);
    }

    public float getShakeAngle(float partialTicks, float offset) {
        return 0.0F;
    }

    public float getBodyRoll(float partialTicks) {
        return 0.0F;
    }

    public float getInterpolatedShake(float partialTicks) {
        return 0.0F;
    }

    /**
     * Fixed 0 here, whereas the game's wolf bases the tail angle on anger, taming and health.
     */
    public float getTailAngle() {
        return 0.0F;
    }

    public boolean isAngry2() {
        return false;
    }

    public void setSitting2(boolean sitting) {
        this.setSitting(sitting);
    }

    public boolean isWetShaking() {
        return false;
    }
}
