// Stand-in for the game's GL lighting state helper (host, not part of this project).
package unnamed;

import org.lwjgl.opengl.GL11;

public class GlStateHelper {

    public static void enable() {
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    public static void disable() {
        GL11.glDisable(GL11.GL_LIGHTING);
    }

    /**
     * Only switches GL lighting on here, while the game also sets up its light sources.
     */
    public static void enableItemLighting() {
        enable();
    }

    public static void disableItemLighting() {
        disable();
    }

    public static void enableGuiItemLighting() {
        enable();
    }

    public static void pushState() {
        GL11.glPushAttrib(GL11.GL_LIGHTING_BIT);
    }

    public static void popState() {
        GL11.glPopAttrib();
    }
}
