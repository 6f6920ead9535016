package unnamed;

public class LowercaseKey {
    public final String original;
    private final String lowercase;
    public int hits;

    public LowercaseKey(String original) {
        this.original = original;
        this.lowercase = original.toLowerCase();
    }
}
