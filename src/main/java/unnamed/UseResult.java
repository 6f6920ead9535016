/*
 * Enumerates six result codes; copyValues returns a fresh clone of values().
 */
package unnamed;

public enum UseResult {
    OK,
    NOT_POSSIBLE_HERE,
    NOT_POSSIBLE_NOW,
    TOO_FAR_AWAY,
    OTHER_PROBLEM,
    NOT_SAFE;

    public static UseResult[] copyValues() {
        return (UseResult[])values().clone();
    }
}
