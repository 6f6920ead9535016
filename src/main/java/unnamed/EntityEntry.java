/*
 * Holds an entity class with a weight passed to WeightedItem, plus two more integers stored as
 * trackingRange and updateFrequency.
 */
package unnamed;

public class EntityEntry extends WeightedItem {

    public Class entityClass;
    public int trackingRange;
    public int updateFrequency;

    public EntityEntry(Class clazz, int weight, int n1, int n2) {
        super(weight);
        entityClass = clazz;
        trackingRange = n1;
        updateFrequency = n2;
    }
}
