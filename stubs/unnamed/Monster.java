// Stand-in for the game's monster (host, not part of this project).
package unnamed;

public class Monster extends EntityMob {
    public Monster(World world) {
        super(world);
    }
}
