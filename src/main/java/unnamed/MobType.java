package unnamed;

/*
    Represents a mob's classification
*/
public enum MobType {
    UNDEFINED, UNDEAD, ARTHROPOD;

    public static MobType[] getValues() {
        // Returns a copy, so changing the returned array leaves the enum constants unaffected.
        return values().clone();
    }
}
