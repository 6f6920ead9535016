// Stand-in for the game's snowman renderer (host, not part of this project).
package unnamed;

public class HeldItemRenderer extends LivingRenderer {
    public HeldItemRenderer() {
        super(null, 0.0F);
    }
}
