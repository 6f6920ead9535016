// Stand-in for the game's mob MagmaCube (host, not part of this project).
package unnamed;

public class MagmaCube extends EntityMob {
    public MagmaCube(World world) {
        super(world);
    }
}
