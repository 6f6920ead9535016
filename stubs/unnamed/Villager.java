// Stand-in for the game's villager (host, not part of this project).
package unnamed;

public class Villager extends EntityMob {
    private int attackTimer;
    private int holdTimer;
    private boolean searching;

    public Villager(World world) {
        super(world);
    }

    public int getAttackTimer() {
        return this.attackTimer;
    }

    public int getHoldTimer() {
        return this.holdTimer;
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
    }
}
