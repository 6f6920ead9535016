// Stand-in for the game's scaled screen size (host, not part of this project).
package unnamed;

public class ScaledResolution {

    private final int scaledWidth;
    private final int scaledHeight;
    private final int scaleFactor;

    public ScaledResolution(GameSettings settings, int width, int height) {
        int scale = 1;
        int limit = settings == null ? 0 : settings.guiScale;
        if (limit == 0) {
            limit = 1000;
        }
        while (scale < limit && width / (scale + 1) >= 320 && height / (scale + 1) >= 240) {
            ++scale;
        }
        this.scaleFactor = scale;
        this.scaledWidth = width / scale;
        this.scaledHeight = height / scale;
    }

    public int getScaledWidth() {
        return this.scaledWidth;
    }

    public int getScaledHeight() {
        return this.scaledHeight;
    }

    public int getScaleFactor() {
        return this.scaleFactor;
    }
}
