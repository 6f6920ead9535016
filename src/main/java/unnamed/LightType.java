package unnamed;

/**
 * The two types of light: sky light and block light.
 */
public enum LightType {
    /**
     * lightValue is what light lookups return outside the horizontal world limits.
     */
    Sky(15),
    Block(0);

    public final int lightValue;

    public static LightType[] cloneValues() {
        return (LightType[])values().clone();
    }

    private LightType(int lightValue) {
        this.lightValue = lightValue;
    }
}
