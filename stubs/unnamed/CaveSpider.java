// Stand-in for the game's cave spider (host, not part of this project).
package unnamed;

public class CaveSpider extends EntityMob {
    public CaveSpider(World world) {
        super(world);
    }
}
