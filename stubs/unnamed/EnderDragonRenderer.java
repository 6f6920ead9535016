// Stand-in for the game's ender dragon renderer (host, not part of this project).
package unnamed;

public class EnderDragonRenderer extends LivingRenderer {
    public EnderDragonRenderer() {
        super(null, 0.0F);
    }
}
