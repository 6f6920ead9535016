// Stand-in for the game's small mob renderer (host, not part of this project).
package unnamed;

public class SmallMobRenderer extends LivingRenderer {
    public SmallMobRenderer() {
        super(null, 0.0F);
    }
}
