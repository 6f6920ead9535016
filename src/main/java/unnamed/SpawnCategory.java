/*
 * Each constant binds an entity class, an integer weight, a Material and a peaceful flag, all
 * fixed at construction. They are read through getters, and getValues returns a copy of the
 * constants array.
 */
package unnamed;

/**
 *	Represents a list of mobs that can be spawned under a specific condition
 */
public enum SpawnCategory {
    /**
     * monster is the only constant with peaceful false, and waterCreature the only one using
     * DARK_BLUE_LIQUID.
     */
    monster(HostileMob3.class, 70, Material.NONE_REPLACEABLE, false),
    creature(AbstractBreedableAnimal.class, 15, Material.NONE_REPLACEABLE, true),
    waterCreature(AbstractMonster.class, 5, Material.DARK_BLUE_LIQUID, true);

    private final Class entityClass;
    private final int weight;
    private final Material material;
    private final boolean peaceful;

    public static SpawnCategory[] getValues() {
        return values().clone();
    }

    SpawnCategory(Class type, int weight, Material mat, boolean peaceful) {
        this.entityClass = type;
        this.weight = weight;
        this.material = mat;
        this.peaceful = peaceful;
    }

    public Class getEntityClass() {
        return entityClass;
    }

    public int getWeight() {
        return weight;
    }

    public Material getMaterial() {
        return material;
    }

    public boolean isPeaceful() {
        return peaceful;
    }

}
