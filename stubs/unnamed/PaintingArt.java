// Stand-in for the game's painting motive (host, not part of this project).
package unnamed;

public class PaintingArt {
    public String title;

    public PaintingArt(String title) {
        this.title = title;
    }
}
