/*
 * Orders entities nearest-first by squared distance from the entity given at construction, for use
 * with Collections.sort.
 */
package unnamed;

import java.util.Comparator;

public class DistanceComparator implements Comparator {
    private Entity entity;

    final NearestAttackableTargetGoal outer;

    public DistanceComparator(NearestAttackableTargetGoal outer, Entity
            entity) {
        this.outer = outer;
        this.entity = entity;
    }

    public int compareDistances(Entity firstTarget, Entity
            secondTarget) {
        double firstDistance =
                this.entity.getDistanceSqToEntity(firstTarget);
        double secondDistance =
                this.entity.getDistanceSqToEntity(secondTarget);
        // Squared distances keep the same order as real ones, so no square root is needed; e.g.
        // 4.0 against 9.0 gives -1 for the first, and equal distances give 0.
        return firstDistance < secondDistance ? -1 : (firstDistance >
                secondDistance ? 1 : 0);
    }

    public int compare(Object o1, Object o2) {
        // Every element must be a Entity, otherwise the cast throws ClassCastException.
        return this.compareDistances((Entity)o1, (Entity)o2);
    }
}
