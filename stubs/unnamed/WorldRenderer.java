// Stand-in for the game's world renderer (host, not part of this project).
package unnamed;

public class WorldRenderer {

    /** Rebuilds the rendered chunks (the client calls it after an X-ray or cave-finder change). */
    public void int_() {
    }
}
