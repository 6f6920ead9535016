/*
 * Keeps a fixed table of colours, each with a small index and a packed rgb int, and registers
 * every instance in byId under its index as it is built.
 */
package unnamed;

// unifies matching tint indexes across multiple materials
public class MaterialColor {
    /**
     * Declared before the constants, so the array exists when their constructors store into it.
     * Indexes must stay below 16, and a repeated index would overwrite the earlier entry.
     */
    public static final MaterialColor[] byId = new MaterialColor[16];
    public static final MaterialColor NONE = new MaterialColor(0, 0);
    public static final MaterialColor GREEN = new MaterialColor(1, 8368696);
    public static final MaterialColor BEIGE = new MaterialColor(2, 16247203);
    public static final MaterialColor GRAY = new MaterialColor(3, 10987431);
    public static final MaterialColor RED = new MaterialColor(4, 16711680);
    public static final MaterialColor LIGHT_BLUE = new MaterialColor(5, 10526975);
    /**
     * SILVER has the same rgb value as GRAY but a different index.
     */
    public static final MaterialColor SILVER = new MaterialColor(6, 10987431);
    public static final MaterialColor DARK_GREEN = new MaterialColor(7, 31744);
    public static final MaterialColor WHITE = new MaterialColor(8, 16777215);
    public static final MaterialColor STEEL = new MaterialColor(9, 10791096);
    public static final MaterialColor ORANGE = new MaterialColor(10, 12020271);
    public static final MaterialColor DARK_GRAY = new MaterialColor(11, 7368816);
    public static final MaterialColor DARK_BLUE = new MaterialColor(12, 4210943);
    public static final MaterialColor BROWN = new MaterialColor(13, 6837042);
    public final int rgb;
    public final int index;

    private MaterialColor(int index, int rgb) {
        this.index = index;
        this.rgb = rgb;
        byId[index] = this;
    }
}
