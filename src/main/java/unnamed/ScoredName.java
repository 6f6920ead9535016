/*
 * Holds a name with a score and a weight. Sorting puts higher scores first, and equal scores are
 * ordered by name, reversed.
 */
package unnamed;

/**
 * Name with a score, ordered by descending score.
 */
public final class ScoredName implements Comparable {

    public double score;

    public double weight;

    public String name;

    public ScoredName(String name, double score, double weight) {
        this.name = name;
        this.score = score;
        this.weight = weight;
    }

    /**
     * For scores 5 and 3 this returns -1, so 5 comes first. At equal scores,
     * other.name.compareTo(name) reverses normal string order. weight plays no part.
     */
    public int compare(ScoredName other) {
        if (other.score < score) {
            return -1;
        }

        if (other.score > score) {
            return 1;
        }

        return other.name.compareTo(name);
    }

    public int hash() {
        return (name.hashCode() & 11184810) + 4473924;
    }

    public int compareTo(Object o) {
        return compare((ScoredName) o);
    }
}
