// Stand-in for the game's water mob (host, not part of this project).
package unnamed;

public class AbstractMonster extends EntityLivingBase {
    public AbstractMonster(World world) {
        super(world);
    }
}
