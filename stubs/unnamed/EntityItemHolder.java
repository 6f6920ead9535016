// Stand-in for the game's item-holding mob (host, not part of this project).
package unnamed;

public class EntityItemHolder extends Creature {
    private int interactTicks;
    private int holdTime;
    private boolean interacting;
    private Village village;

    public EntityItemHolder(World world) {
        super(world);
    }

    public int getInteractTicks() {
        return this.interactTicks;
    }

    public int getHoldTime() {
        return this.holdTime;
    }

    public void setInteracting(boolean interacting) {
        this.interacting = interacting;
    }

    public Village getVillage() {
        return this.village;
    }
}
